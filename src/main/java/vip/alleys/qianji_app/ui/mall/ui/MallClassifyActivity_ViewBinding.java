/*
 * Binds MallClassifyActivity's six views and routes debounced clicks on tv_online and rl_sort to
 * its onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class MallClassifyActivity_ViewBinding implements Unbinder {
    private MallClassifyActivity target;

    /**
     * view7f080665 keeps the tv_online view and view7f080439 the rl_sort view, so unbind can
     * remove their listeners.
     */
    private View view7f080665;
    private View view7f080439;

    public MallClassifyActivity_ViewBinding(MallClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallClassifyActivity_ViewBinding(final MallClassifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is missing, and castView throws
        // if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
        target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
        view7f080665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onViewClicked'");
        target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
        view7f080439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // recyclerView and refresh must also exist with matching types, or binding fails here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallClassifyActivity target = this.target;
        // A second unbind throws, since the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOnline = null;
        target.tvSort = null;
        target.ivSort = null;
        target.rlSort = null;
        target.recyclerView = null;
        target.refresh = null;

        // The listeners capture target, so they are removed to release the activity.
        view7f080665.setOnClickListener(null);
        view7f080665 = null;
        view7f080439.setOnClickListener(null);
        view7f080439 = null;
    }
}
