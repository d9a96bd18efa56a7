/*
 * Binds MyDemandActivity's three view fields: the constructor looks up each required view by id
 * and casts it to the field's type, and unbind clears those fields.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class MyDemandActivity_ViewBinding implements Unbinder {
  private MyDemandActivity target;

  @UiThread
  public MyDemandActivity_ViewBinding(MyDemandActivity target) {
    // Uses the window's decor view as the root to search when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDemandActivity_ViewBinding(MyDemandActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDemandActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recycler = null;
    target.srl_msg = null;
  }
}
