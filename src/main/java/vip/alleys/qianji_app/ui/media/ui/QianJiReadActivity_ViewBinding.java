/*
 * Connects the view fields of QianJiReadActivity to views in a layout and sends clicks on the read
 * button to onViewClicked. Every lookup is required, so a missing id or a wrong view type fails at
 * construction. The button view is kept so that unbind can remove its click listener after
 * clearing the fields.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class QianJiReadActivity_ViewBinding implements Unbinder {
  private QianJiReadActivity target;

  /**
   * Held only so unbind can detach the listener it set.
   */
  private View btnReadView;

  public QianJiReadActivity_ViewBinding(QianJiReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QianJiReadActivity_ViewBinding(final QianJiReadActivity target, View source) {
    this.target = target;

    target.bannerRead = Utils.findRequiredViewAsType(source, R.id.banner_read, "field 'bannerRead'", XBanner.class);
    target.titlereadbar = Utils.findRequiredViewAsType(source, R.id.title_read_bar, "field 'titlereadbar'", TitleBar.class);
    target.tvReadTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_title, "field 'tvReadTitle'", TextView.class);
    target.tvReadContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tvReadContent'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
    View view;
    // Found as a plain View first so the same object can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'btnRead' and method 'onViewClicked'");
    target.btnRead = Utils.castView(view, R.id.btn_read, "field 'btnRead'", Button.class);
    btnReadView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled; onViewClicked adds its own ClickUtils check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.btnReadPay = Utils.findRequiredViewAsType(source, R.id.btn_read_pay, "field 'btnReadPay'", Button.class);
  }

  @Override
  public void unbind() {
    QianJiReadActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRead = null;
    target.titlereadbar = null;
    target.tvReadTitle = null;
    target.tvReadContent = null;
    target.tvReadTime = null;
    target.btnRead = null;
    target.btnReadPay = null;

    // Removing the listener drops the button's reference to the activity captured by the anonymous
    // listener.
    btnReadView.setOnClickListener(null);
    btnReadView = null;
  }
}
