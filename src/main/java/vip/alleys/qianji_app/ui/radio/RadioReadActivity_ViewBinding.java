/*
 * Wires RadioReadActivity's banner, three text views and two buttons to the views with matching
 * ids under a root view. Only the read button gets a debounced click listener, which calls
 * onViewClicked; the pay button is bound as a field only. unbind clears the fields and the
 * listener and throws if it is called twice.
 */
package vip.alleys.qianji_app.ui.radio;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class RadioReadActivity_ViewBinding implements Unbinder {

  private RadioReadActivity target;

  /**
   * Kept so that unbind can detach the read button's listener.
   */
  private View view;

  public RadioReadActivity_ViewBinding(final RadioReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RadioReadActivity_ViewBinding(final RadioReadActivity target, View source) {
    this.target = target;

      target.bannerRead = Utils.findRequiredViewAsType(source, R.id.banner_read, "field 'bannerRead'", XBanner.class);
      target.tvReadTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_title, "field 'tvReadTitle'", TextView.class);
      target.tvReadContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tvReadContent'", TextView.class);
      target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_read, "field 'btnRead' and method 'onViewClicked'");
        target.btnRead = Utils.castView(view, R.id.btn_read, "field 'btnRead'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked();
          }
        });
        // Bound with no click handler.
        target.btnReadPay = Utils.findRequiredViewAsType(source, R.id.btn_read_pay, "field 'btnReadPay'", Button.class);
  }

  @Override
  public void unbind() {
    RadioReadActivity target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.bannerRead = null;
      target.tvReadTitle = null;
      target.tvReadContent = null;
      target.tvReadTime = null;
      target.btnRead = null;
      target.btnReadPay = null;

      view.setOnClickListener(null);
      view = null;
  }
}
