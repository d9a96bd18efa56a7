/*
 * Binds ShareEarningsActivity's list and refresh layout to its fields, searching the window's
 * decor view unless another root is given. A missing id or a view of another type throws an
 * exception naming the field. unbind clears both fields and the target, so calling it twice
 * throws.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class ShareEarningsActivity_ViewBinding implements Unbinder {
    private ShareEarningsActivity target;

    @UiThread
    public ShareEarningsActivity_ViewBinding(ShareEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareEarningsActivity_ViewBinding(ShareEarningsActivity target, View source) {
        this.target = target;

        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShareEarningsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind hit the check above.
        this.target = null;

        target.rvOrder = null;
        target.refresh = null;
    }
}
