/*
 * Connects NoPayActivity's bound fields, and the click handler shared by the get-more icon and the
 * pay button, to the inflated layout, then releases them in unbind. The constructor resolves each
 * view by id and fails at once on a missing or wrongly typed view. The two clickable views also
 * get listeners that forward to onViewClicked. unbind may run once, and afterwards every bound
 * field is null.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class NoPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind so that a repeat call can be detected.
   */
  private NoPayActivity target;

  /**
   * Saved so that unbind can remove the listener from the exact view it was set on.
   */
  private View ivPayGoClickView;

  private View btnGoClickView;

  /**
   * Resolves ids within the window's decor view, so the content view must already be set.
   */
  @UiThread
  public NoPayActivity_ViewBinding(NoPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPayActivity_ViewBinding(final NoPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view is of another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // The same view object supplies the ivPayGo field and carries the click listener.
    view = Utils.findRequiredView(source, R.id.iv_pay_go, "field 'ivPayGo' and method 'onViewClicked'");
    target.ivPayGo = Utils.castView(view, R.id.iv_pay_go, "field 'ivPayGo'", ImageView.class);
    ivPayGoClickView = view;
    // Debounced, so rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    btnGoClickView = view;
    // The pay button is debounced too, which limits repeat payBill calls from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPayActivity target = this.target;
    // A second unbind throws instead of carrying on with cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed even while the activity object is still
    // referenced.
    target.titleBar = null;
    target.banner = null;
    target.llTop = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPayNumber = null;
    target.llInfo = null;
    target.ivPayGo = null;
    target.tvPayTotal = null;
    target.btnGo = null;
    target.rlPay = null;

    // The listeners reference the activity, so they are detached along with the views that hold
    // them.
    ivPayGoClickView.setOnClickListener(null);
    ivPayGoClickView = null;
    btnGoClickView.setOnClickListener(null);
    btnGoClickView = null;
  }
}
