/*
 * Connects MallIndexActivity's annotated fields and click handlers to the views of a layout. The
 * constructor looks up each view by id under the source view, stores it in the target's field, and
 * attaches debounced click listeners that forward to the activity. unbind reverses this by nulling
 * the target's view fields and detaching the listeners, and it can succeed only once per binding.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MallIndexActivity_ViewBinding implements Unbinder {
  private MallIndexActivity target;

  /**
   * Each clickable view is kept here as well as in the target, so unbind can still remove its
   * listener after the target's fields are cleared.
   */
  private View tvSortView;

  private View ivSortView;

  private View ivCloseView;

  private View ivOrderView;

  private View tvOrderNumberView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's content.
   */
  public MallIndexActivity_ViewBinding(MallIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallIndexActivity_ViewBinding(final MallIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.bannerClassify = Utils.findRequiredViewAsType(source, R.id.banner_classify, "field 'bannerClassify'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    // The sort label and the sort icon both call the no-argument onViewClicked, which moves to the
    // next sort order. DebouncingOnClickListener drops clicks that arrive too close to one already
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Close, the order icon and the badge call onViewClicked(View) with the clicked view, and the
    // activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onViewClicked'");
    target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    ivOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    tvOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallIndexActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bannerClassify = null;
    target.tvSort = null;
    target.recyclerView = null;
    target.refresh = null;
    target.ivSort = null;
    target.ivClose = null;
    target.ivOrder = null;
    target.tvOrderNumber = null;

    // Listeners are removed through the stored views, since the target's own fields are already
    // null at this point.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivOrderView.setOnClickListener(null);
    ivOrderView = null;
    tvOrderNumberView.setOnClickListener(null);
    tvOrderNumberView = null;
  }
}
