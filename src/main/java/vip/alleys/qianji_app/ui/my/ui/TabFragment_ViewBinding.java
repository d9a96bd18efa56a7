/*
 * Wires TabFragment's banner, order list and refresh-layout fields to views inside a given root
 * view, and sets them back to null on unbind so the fragment stops holding those views.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  /**
   * The source must be the fragment's inflated root; each lookup throws if its id is missing there
   * or the view has a different type.
   */
  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    target.bannerOrderTop = Utils.findRequiredViewAsType(source, R.id.banner_order_top, "field 'bannerOrderTop'", XBanner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabFragment target = this.target;
    // Unbind works once: the target is cleared first, so any repeat call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerOrderTop = null;
    target.recycler = null;
    target.srl_msg = null;
  }
}
