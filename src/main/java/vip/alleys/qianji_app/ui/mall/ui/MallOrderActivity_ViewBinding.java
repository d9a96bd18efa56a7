/*
 * Wires MallOrderActivity's view fields to the views under a root view and sends clicks on two of
 * them to its onViewClicked method. The constructor looks up each view by resource id, casts it to
 * the field's type and stores it on the target. The two clickable views are also kept in
 * view7f080641 and view7f0800cf so that unbind can detach their listeners. unbind may run only
 * once after construction: it clears every field it set, then removes both listeners.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import vip.alleys.qianji_app.R;

public class MallOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MallOrderActivity target;

  private View view7f080641;

  private View view7f0800cf;

  public MallOrderActivity_ViewBinding(MallOrderActivity target) {
    // With only an activity, the window's decor view is used as the root, so the activity's layout
    // must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderActivity_ViewBinding(final MallOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view has
    // another type; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvMallDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_shop_name, "field 'tvMallDetailShopName'", TextView.class);
    // findRequiredView and castView are used as separate calls here because the raw View is also
    // needed for the listener field below.
    view = Utils.findRequiredView(source, R.id.tv_mall_detail_shop_info, "field 'tvMallDetailShopInfo' and method 'onViewClicked'");
    target.tvMallDetailShopInfo = Utils.castView(view, R.id.tv_mall_detail_shop_info, "field 'tvMallDetailShopInfo'", TextView.class);
    view7f080641 = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMallDetailShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_shop_address, "field 'tvMallDetailShopAddress'", TextView.class);
    target.tvMallDetailShopTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_shop_time, "field 'tvMallDetailShopTime'", TextView.class);
    target.llShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    target.ivOrderInfo = Utils.findRequiredViewAsType(source, R.id.iv_order_info, "field 'ivOrderInfo'", CustomRoundAngleImageView.class);
    target.tvMallOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'tvMallOrderName'", TextView.class);
    target.tvMallOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'tvMallOrderPrice'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvMallOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_total, "field 'tvMallOrderTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallOrderActivity target = this.target;
    // A second call fails here instead of running on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMallDetailShopName = null;
    target.tvMallDetailShopInfo = null;
    target.tvMallDetailShopAddress = null;
    target.tvMallDetailShopTime = null;
    target.llShopInfo = null;
    target.ivOrderInfo = null;
    target.tvMallOrderName = null;
    target.tvMallOrderPrice = null;
    target.tvHj = null;
    target.tvMallOrderTotal = null;
    target.btnGo = null;

    // Listeners are detached so the views no longer hold the anonymous classes that reference the
    // activity.
    view7f080641.setOnClickListener(null);
    view7f080641 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
