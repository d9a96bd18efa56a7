/*
 * Connects NeighbourhoodActivity's six view fields to views looked up by id in a source view, and
 * sends clicks on the read button to onViewClicked. The one-argument constructor searches the
 * activity window's decor view, and each lookup requires the view to exist with the field's type.
 * Only the read button gets a listener, so only that view is kept for unbind. unbind clears the
 * fields and the listener and may run only once.
 */
package vip.alleys.qianji_app.ui.media.ui.neighbourhood;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class NeighbourhoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private NeighbourhoodActivity target;

  private View view7f0800ea;

  public NeighbourhoodActivity_ViewBinding(NeighbourhoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NeighbourhoodActivity_ViewBinding(final NeighbourhoodActivity target, View source) {
    this.target = target;

    View view;
    target.bannerRead = Utils.findRequiredViewAsType(source, R.id.banner_read, "field 'bannerRead'", XBanner.class);
    target.tvReadTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_title, "field 'tvReadTitle'", TextView.class);
    target.tvReadContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tvReadContent'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
    // A single lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'btnRead' and method 'onViewClicked'");
    target.btnRead = Utils.castView(view, R.id.btn_read, "field 'btnRead'", Button.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.btnReadPay = Utils.findRequiredViewAsType(source, R.id.btn_read_pay, "field 'btnReadPay'", Button.class);
  }

  @Override
  public void unbind() {
    NeighbourhoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRead = null;
    target.tvReadTitle = null;
    target.tvReadContent = null;
    target.tvReadTime = null;
    target.btnRead = null;
    target.btnReadPay = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
  }
}
