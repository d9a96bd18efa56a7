/*
 * Binds the views of ArtisanReceivedOrderDetailActivity's layout into that activity's fields with
 * ButterKnife, and sends clicks on the client phone number, the back button and the cancel-order
 * button to the activity's onViewClicked. The one-argument constructor searches the window's decor
 * view, so it only finds views once the activity's content view has been set. The two-argument
 * constructor does the actual lookups. unbind undoes the work: it nulls every bound field and
 * detaches the three click listeners, and it can succeed only once.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.view.View;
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
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import vip.alleys.qianji_app.R;

public class ArtisanReceivedOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind can clear its fields; unbind sets it to null, and that null
   * is how a repeated unbind is detected.
   */
  private ArtisanReceivedOrderDetailActivity target;

  /**
   * Each click-bound view is also kept here, because unbind removes the listeners only after it
   * has nulled the activity's fields.
   */
  private View view7f080131;

  private View view7f0800b9;

  private View view7f0800be;

  @UiThread
  public ArtisanReceivedOrderDetailActivity_ViewBinding(
      ArtisanReceivedOrderDetailActivity target) {
    // Delegates with the decor view as the search root, so every id below must be somewhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtisanReceivedOrderDetailActivity_ViewBinding(
      final ArtisanReceivedOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error. Every lookup below follows this rule, so a layout
    // without any one of these ids fails at construction, not at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvVoStatus = Utils.findRequiredViewAsType(source, R.id.tv_vo_status, "field 'tvVoStatus'", TextView.class);
    target.tvStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tvStatusTag'", ShapeButton.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'clientName'", TextView.class);
    // Click-bound views take four steps: a single lookup, a cast into the field, storage in a
    // binding field, and a listener; the description names both the field and the method so an
    // error points at either.
    view = Utils.findRequiredView(source, R.id.client_mobile, "field 'clientMobile' and method 'onViewClicked'");
    target.clientMobile = Utils.castView(view, R.id.client_mobile, "field 'clientMobile'", TextView.class);
    view7f080131 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has moved on,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, and the activity tells them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    target.clientAddress = Utils.findRequiredViewAsType(source, R.id.client_address, "field 'clientAddress'", TextView.class);
    target.tvMallOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'tvMallOrderName'", TextView.class);
    target.tvMallOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'tvMallOrderPrice'", TextView.class);
    target.tvOrderHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_order_hope_time, "field 'tvOrderHopeTime'", TextView.class);
    target.tvOrderHopeRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_hope_remark, "field 'tvOrderHopeRemark'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvCancelDate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_date, "field 'tvCancelDate'", TextView.class);
    target.llCancelDate = Utils.findRequiredViewAsType(source, R.id.ll_cancel_date, "field 'llCancelDate'", LinearLayout.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.llCancelReason = Utils.findRequiredViewAsType(source, R.id.ll_cancel_reason, "field 'llCancelReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ShapeButton.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onViewClicked'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", ShapeButton.class);
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'llShopInfo'", RelativeLayout.class);
    target.ivOrderInfo = Utils.findRequiredViewAsType(source, R.id.iv_order_info, "field 'ivOrderInfo'", CustomRoundAngleImageView.class);
    target.rrJifen = Utils.findRequiredViewAsType(source, R.id.rr_jifen, "field 'rrJifen'", RelativeLayout.class);
    target.rlSm = Utils.findRequiredViewAsType(source, R.id.rl_sm, "field 'rlSm'", RelativeLayout.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.tvCancelTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_hint, "field 'tvCancelTimeHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtisanReceivedOrderDetailActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so later calls see the bindings as gone even if one
    // of the following steps throws.
    this.target = null;

    target.titleBar = null;
    target.tvVoStatus = null;
    target.tvStatusTag = null;
    target.clientName = null;
    target.clientMobile = null;
    target.clientAddress = null;
    target.tvMallOrderName = null;
    target.tvMallOrderPrice = null;
    target.tvOrderHopeTime = null;
    target.tvOrderHopeRemark = null;
    target.tvCodeName = null;
    target.tvOrderCode = null;
    target.tvCreateName = null;
    target.tvCreateDate = null;
    target.tvCancelDate = null;
    target.llCancelDate = null;
    target.tvCancelReason = null;
    target.llCancelReason = null;
    target.btnBack = null;
    target.btnCancelOrder = null;
    target.llShopInfo = null;
    target.ivOrderInfo = null;
    target.rrJifen = null;
    target.rlSm = null;
    target.rlCode = null;
    target.rlBtn = null;
    target.tvCancelTimeHint = null;

    // The listeners are removed through the kept references, because the activity's fields for
    // these views are already null at this point.
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
  }
}
