/*
 * Binds the order screen's views from the inflated layout into the activity's fields and wires
 * three of them (address, time and the submit button) to one shared click handler. Both
 * constructors do all lookups at once, so the layout must already be set. The three clicked views
 * are kept in fields so that unbind can detach their listeners. Unbind clears every bound field
 * and listener, and it may be called only once per binding.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import vip.alleys.qianji_app.R;

public class NeighborhoodOrderActivity_ViewBinding implements Unbinder {
  private NeighborhoodOrderActivity target;

  /**
   * Kept only so unbind can remove the listener from this exact view after the activity's field
   * has been cleared.
   */
  private View addressClickView;

  private View timeClickView;

  private View goClickView;

  @UiThread
  public NeighborhoodOrderActivity_ViewBinding(NeighborhoodOrderActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity content; setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborhoodOrderActivity_ViewBinding(final NeighborhoodOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has another class, so the layout must contain every id bound
    // here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivOrderInfo = Utils.findRequiredViewAsType(source, R.id.iv_order_info, "field 'ivOrderInfo'", CustomRoundAngleImageView.class);
    target.tvMallOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'tvMallOrderName'", TextView.class);
    target.tvMallOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'tvMallOrderPrice'", TextView.class);
    target.tvOrderRemarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_number, "field 'tvOrderRemarkNumber'", TextView.class);
    target.edtOrderRemark = Utils.findRequiredViewAsType(source, R.id.edt_order_remark, "field 'edtOrderRemark'", EditText.class);
    target.edtOrderName = Utils.findRequiredViewAsType(source, R.id.edt_order_name, "field 'edtOrderName'", EditText.class);
    target.edtOrderPhone = Utils.findRequiredViewAsType(source, R.id.edt_order_phone, "field 'edtOrderPhone'", EditText.class);
    // Found with findRequiredView and then cast separately, because the same view both fills the
    // field and receives a click listener.
    view = Utils.findRequiredView(source, R.id.edt_order_address, "field 'edtOrderAddress' and method 'onViewClicked'");
    target.edtOrderAddress = Utils.castView(view, R.id.edt_order_address, "field 'edtOrderAddress'", TextView.class);
    addressClickView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so double taps do not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity's single onViewClicked(View) can tell
        // address, time and submit apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_order_time, "field 'edtOrderTime' and method 'onViewClicked'");
    target.edtOrderTime = Utils.castView(view, R.id.edt_order_time, "field 'edtOrderTime'", TextView.class);
    timeClickView = view;
    // Same routing as the address view: any click lands in onViewClicked with this view as the
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvMallOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_total, "field 'tvMallOrderTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    goClickView = view;
    // The submit button shares the handler too, so any new clickable view needs its own id case in
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbPayJf = Utils.findRequiredViewAsType(source, R.id.rb_pay_jf, "field 'rbPayJf'", RadioButton.class);
    target.rbPayGy = Utils.findRequiredViewAsType(source, R.id.rb_pay_gy, "field 'rbPayGy'", RadioButton.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodOrderActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call hits this guard
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivOrderInfo = null;
    target.tvMallOrderName = null;
    target.tvMallOrderPrice = null;
    target.tvOrderRemarkNumber = null;
    target.edtOrderRemark = null;
    target.edtOrderName = null;
    target.edtOrderPhone = null;
    target.edtOrderAddress = null;
    target.edtOrderTime = null;
    target.tvHj = null;
    target.tvMallOrderTotal = null;
    target.btnGo = null;
    target.rbPayJf = null;
    target.rbPayGy = null;
    target.rgPay = null;

    // The anonymous listeners capture target, so they are detached here; otherwise the views would
    // keep the activity reachable after unbinding.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    goClickView.setOnClickListener(null);
    goClickView = null;
  }
}
