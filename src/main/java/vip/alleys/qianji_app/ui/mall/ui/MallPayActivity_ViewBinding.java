/*
 * Wires MallPayActivity's view fields to the views under a root view and sends clicks on the pay
 * and cancel buttons to its onViewClicked method. Each required view is looked up by id and cast
 * to its field's type, and the call throws an exception naming the field if the view is missing.
 * The two buttons are also stored in view7f0800cf and view7f0800bd. unbind may run only once: it
 * sets every field to null and then clears both button listeners.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class MallPayActivity_ViewBinding implements Unbinder {
  private MallPayActivity target;

  private View view7f0800cf;

  private View view7f0800bd;

  public MallPayActivity_ViewBinding(MallPayActivity target) {
    // The window's decor view serves as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MallPayActivity_ViewBinding(final MallPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvMallPayTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_time, "field 'tvMallPayTime'", TextView.class);
    target.tvMallPayName = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_name, "field 'tvMallPayName'", TextView.class);
    target.tvMallPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_price, "field 'tvMallPayPrice'", TextView.class);
    target.tvMallPayCode = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_code, "field 'tvMallPayCode'", TextView.class);
    target.llShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    target.tvMallPayBalance = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_balance, "field 'tvMallPayBalance'", TextView.class);
    target.rbOk = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    target.rgOk = Utils.findRequiredViewAsType(source, R.id.rg_ok, "field 'rgOk'", RadioGroup.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvMallOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_total, "field 'tvMallOrderTotal'", TextView.class);
    // The raw View is fetched first and then cast, because the listener field needs the uncast
    // view.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    view7f0800cf = view;
    // The debouncing listener drops extra clicks until the current one has been handled, so a
    // double tap on pay sends a single orderPay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ShapeButton.class);
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallPayActivity target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMallPayTime = null;
    target.tvMallPayName = null;
    target.tvMallPayPrice = null;
    target.tvMallPayCode = null;
    target.llShopInfo = null;
    target.tvMallPayBalance = null;
    target.rbOk = null;
    target.rgOk = null;
    target.tvHj = null;
    target.tvMallOrderTotal = null;
    target.btnGo = null;
    target.btnCancel = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
  }
}
