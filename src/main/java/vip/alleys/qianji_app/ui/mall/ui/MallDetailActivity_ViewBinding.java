/*
 * Connects MallDetailActivity's annotated fields to views in its layout and routes taps on three
 * of them to onViewClicked. The constructor looks up each id under the source view, failing if one
 * is missing, and assigns the field. For the shop-info text, the exchange button and the expand
 * icon, it also keeps the view and sets a debouncing listener that forwards the tap. unbind clears
 * every field and removes the three listeners, and may run only once.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MallDetailActivity_ViewBinding implements Unbinder {
  private MallDetailActivity target;

  private View view7f080641;

  private View view7f0800cf;

  private View view7f08020d;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public MallDetailActivity_ViewBinding(MallDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallDetailActivity_ViewBinding(final MallDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvMallDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_price, "field 'tvMallDetailPrice'", TextView.class);
    target.tvMallDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_shop_name, "field 'tvMallDetailShopName'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast to TextView, kept
    // for unbind and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_mall_detail_shop_info, "field 'tvMallDetailShopInfo' and method 'onViewClicked'");
    target.tvMallDetailShopInfo = Utils.castView(view, R.id.tv_mall_detail_shop_info, "field 'tvMallDetailShopInfo'", TextView.class);
    view7f080641 = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMallDetailShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_shop_address, "field 'tvMallDetailShopAddress'", TextView.class);
    target.tvMallDetailShopTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_shop_time, "field 'tvMallDetailShopTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMallDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_info, "field 'tvMallDetailInfo'", TextView.class);
    // The exchange button follows the same pattern; its tap starts the credit check in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The expand icon follows the same pattern; its tap toggles the attribute list.
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'ivAll' and method 'onViewClicked'");
    target.ivAll = Utils.castView(view, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view7f08020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopInfoSize = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_size, "field 'tvShopInfoSize'", TextView.class);
    target.tvMallDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_title, "field 'tvMallDetailTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvSaleCountdown = Utils.findRequiredViewAsType(source, R.id.tv_sale_countdown, "field 'tvSaleCountdown'", TextView.class);
  }

  @Override
  public void unbind() {
    MallDetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbind.
    target.titleBar = null;
    target.banner = null;
    target.tvMallDetailPrice = null;
    target.tvMallDetailShopName = null;
    target.tvMallDetailShopInfo = null;
    target.tvMallDetailShopAddress = null;
    target.tvMallDetailShopTime = null;
    target.recyclerView = null;
    target.tvMallDetailInfo = null;
    target.btnGo = null;
    target.scrollView = null;
    target.ivAll = null;
    target.tvShopInfoSize = null;
    target.tvMallDetailTitle = null;
    target.webView = null;
    target.tvSaleCountdown = null;

    // Removing the listeners stops them from calling back into the activity after unbind.
    view7f080641.setOnClickListener(null);
    view7f080641 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
  }
}
