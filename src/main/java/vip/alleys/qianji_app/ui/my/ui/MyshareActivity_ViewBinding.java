/*
 * Finds the banner, list and refresh layout of a MyshareActivity by id, assigns them to its
 * fields, and sets those fields back to null on unbind.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MyshareActivity_ViewBinding implements Unbinder {
  private MyshareActivity target;

  public MyshareActivity_ViewBinding(MyshareActivity target) {
    // The decor view of the activity's window is the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  public MyshareActivity_ViewBinding(MyshareActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type; the string names the field
    // in the error message.
    target.bannerOrderTop = Utils.findRequiredViewAsType(source, R.id.banner_order_top, "field 'bannerOrderTop'", XBanner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyshareActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerOrderTop = null;
    target.recycler = null;
    target.srl_msg = null;
  }
}
