/*
 * Connects the four @BindView fields of MyOrder2Activity to views found by resource id and clears
 * them on unbind. A required view that is missing or of the wrong type throws during binding.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MyOrder2Activity_ViewBinding implements Unbinder {
  private MyOrder2Activity target;

  /**
   * Searches the activity's whole window, through its decor view.
   */
  public MyOrder2Activity_ViewBinding(MyOrder2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrder2Activity_ViewBinding(MyOrder2Activity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.bannerOrderTop = Utils.findRequiredViewAsType(source, R.id.banner_order_top, "field 'bannerOrderTop'", XBanner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
  }

  /**
   * Clears target before the fields, so a second unbind throws IllegalStateException instead of
   * running again.
   */
  @Override
  public void unbind() {
    MyOrder2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.bannerOrderTop = null;
    target.recycler = null;
    target.srl_msg = null;
  }
}
