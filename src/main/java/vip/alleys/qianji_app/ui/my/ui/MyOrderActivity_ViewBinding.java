/*
 * Finds MyOrderActivity's four bound views in its layout, assigns them to its fields, and clears
 * them again on unbind.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Uses the activity window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the view is missing or of the wrong type, naming the field in its
     * message.
     */
    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.bannerOrderTop = Utils.findRequiredViewAsType(source, R.id.banner_order_top, "field 'bannerOrderTop'", XBanner.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
        target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind throws, because the first one nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.bannerOrderTop = null;
        target.recycler = null;
        target.srl_msg = null;
    }
}
