/*
 * Finds the fragment's list, refresh layout and root container by id inside the inflated view and
 * stores them in its fields, then sets them back to null on unbind.
 */
package vip.alleys.qianji_app.ui.mall.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class OrderAllFragment_ViewBinding implements Unbinder {
  private OrderAllFragment target;

  @UiThread
  public OrderAllFragment_ViewBinding(OrderAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.recyclerViewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerView_order, "field 'recyclerViewOrder'", RecyclerView.class);
    target.refreshLayoutOrder = Utils.findRequiredViewAsType(source, R.id.refreshLayout_order, "field 'refreshLayoutOrder'", SmartRefreshLayout.class);
    target.orderFragment = Utils.findRequiredViewAsType(source, R.id.order_fragment, "field 'orderFragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllFragment target = this.target;
    // A second unbind throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOrder = null;
    target.refreshLayoutOrder = null;
    target.orderFragment = null;
  }
}
