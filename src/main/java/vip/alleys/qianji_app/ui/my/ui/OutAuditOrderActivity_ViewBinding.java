/*
 * Finds the RecyclerView rv_order and the SmartRefreshLayout srl_order under the activity's decor
 * view, or under a given root, and stores them in the activity's recycler and srl_msg fields.
 * unbind nulls both fields and throws if called a second time.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class OutAuditOrderActivity_ViewBinding implements Unbinder {
    private OutAuditOrderActivity target;

    public OutAuditOrderActivity_ViewBinding(OutAuditOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutAuditOrderActivity_ViewBinding(OutAuditOrderActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
        target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OutAuditOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.srl_msg = null;
    }
}
