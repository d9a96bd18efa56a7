/*
 * Connects the neighborhood fragment's layout to the fragment's fields and sends clicks on seven
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * under the given root and stores it on the target, casting it to the field's widget type. For the
 * clickable views it keeps its own reference and installs a debouncing listener. unbind must run
 * once, after construction: it clears every target field, then removes each listener through the
 * kept references.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class NeighborhoodNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind call is
   * detected.
   */
  private NeighborhoodNewFragment target;

  /**
   * These references exist so unbind can detach listeners, including from rl_list_type and
   * rl_list_class, which have no field on the target.
   */
  private View ivOrderClick;
  private View tvAddressClick;
  private View ivJoinNeighborClick;
  private View rlInfoClick;
  private View llJoinNeighborOverClick;
  private View rlListTypeClick;
  private View rlListClassClick;

  /**
   * source is the root under which every id is searched; each lookup is a required one, so the
   * layout must contain all of these ids.
   */
  public NeighborhoodNewFragment_ViewBinding(final NeighborhoodNewFragment target, View source) {
    this.target = target;

    View view;
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The description string names both the field and the method because this one view serves
    // both, and it is only used to word the error when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onViewClicked'");
    target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    ivOrderClick = view;
    // The debouncing base class suppresses rapid repeat clicks before doClick runs, so a double
    // tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view routes to this same method, so the fragment has to tell the views apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.recyclerViewRank = Utils.findRequiredViewAsType(source, R.id.recyclerView_rank, "field 'recyclerViewRank'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_neighbor, "field 'ivJoinNeighbor' and method 'onViewClicked'");
    target.ivJoinNeighbor = Utils.castView(view, R.id.iv_join_neighbor, "field 'ivJoinNeighbor'", AppCompatImageView.class);
    ivJoinNeighborClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHall = Utils.findRequiredViewAsType(source, R.id.rl_hall, "field 'rlHall'", RelativeLayout.class);
    target.rlFree = Utils.findRequiredViewAsType(source, R.id.rl_free, "field 'rlFree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_join_neighbor_over, "field 'llJoinNeighborOver' and method 'onViewClicked'");
    target.llJoinNeighborOver = Utils.castView(view, R.id.ll_join_neighbor_over, "field 'llJoinNeighborOver'", LinearLayout.class);
    llJoinNeighborOverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvListType = Utils.findRequiredViewAsType(source, R.id.tv_list_type, "field 'tvListType'", TextView.class);
    target.tvListClass = Utils.findRequiredViewAsType(source, R.id.tv_list_class, "field 'tvListClass'", TextView.class);
    target.recyclerViewClassify = Utils.findRequiredViewAsType(source, R.id.recyclerView_classify, "field 'recyclerViewClassify'", RecyclerView.class);
    // Bound only for its click; the fragment keeps no field for this view, so it is reachable here
    // only through rlListTypeClick.
    view = Utils.findRequiredView(source, R.id.rl_list_type, "method 'onViewClicked'");
    rlListTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_list_class, "method 'onViewClicked'");
    rlListClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeighborhoodNewFragment target = this.target;
    // target is cleared before anything else is touched, so a repeated call fails here instead of
    // dereferencing null fields partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivOrder = null;
    target.tvOrderNumber = null;
    target.banner = null;
    target.tvList = null;
    target.recyclerViewRank = null;
    target.recyclerView = null;
    target.refresh = null;
    target.tvAddress = null;
    target.ivJoinNeighbor = null;
    target.rlInfo = null;
    target.rlHall = null;
    target.rlFree = null;
    target.llJoinNeighborOver = null;
    target.tvListType = null;
    target.tvListClass = null;
    target.recyclerViewClassify = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    ivOrderClick.setOnClickListener(null);
    ivOrderClick = null;
    tvAddressClick.setOnClickListener(null);
    tvAddressClick = null;
    ivJoinNeighborClick.setOnClickListener(null);
    ivJoinNeighborClick = null;
    rlInfoClick.setOnClickListener(null);
    rlInfoClick = null;
    llJoinNeighborOverClick.setOnClickListener(null);
    llJoinNeighborOverClick = null;
    rlListTypeClick.setOnClickListener(null);
    rlListTypeClick = null;
    rlListClassClick.setOnClickListener(null);
    rlListClassClick = null;
  }
}
