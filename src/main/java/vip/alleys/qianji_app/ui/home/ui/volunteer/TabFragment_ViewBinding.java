/*
 * Looks up TabFragment's three view fields by id in the inflated layout and assigns them, and
 * unbind clears them again. findRequiredViewAsType fails if an id is missing from the layout or
 * the view there has another type, so a layout change must keep these ids and types.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  @UiThread
  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recycler = null;
    target.srl_msg = null;
  }
}
