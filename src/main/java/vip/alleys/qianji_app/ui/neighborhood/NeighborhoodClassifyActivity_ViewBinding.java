/*
 * Binds the category list screen's recycler view, refresh layout, top bar, sort row with its label
 * and arrow, and online label onto the activity's fields, and routes clicks on the sort row and
 * the online label to onViewClicked. Only those two clickable views are kept in fields, so unbind
 * can detach their listeners after nulling every bound field.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class NeighborhoodClassifyActivity_ViewBinding implements Unbinder {
    private NeighborhoodClassifyActivity target;
    private View rlSortViewRef;
    private View tvOnlineViewRef;

    public NeighborhoodClassifyActivity_ViewBinding(NeighborhoodClassifyActivity target) {
        // The window's decor view is the search root, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public NeighborhoodClassifyActivity_ViewBinding(final NeighborhoodClassifyActivity target, View source) {
        this.target = target;
        // Every lookup here is required and throws IllegalStateException when the id is missing or
        // the view is of another type than the one requested.
        View view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
        target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
        this.tvOnlineViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        View clicked2 = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onViewClicked'");
        target.rlSort = Utils.castView(clicked2, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
        this.rlSortViewRef = clicked2;
        // Debounced like the online label, so a fast double tap on the sort row advances the sort
        // cycle once rather than twice.
        clicked2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NeighborhoodClassifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw.
        this.target = null;
        target.tvOnline = null;
        target.tvSort = null;
        target.ivSort = null;
        target.rlSort = null;
        target.recyclerView = null;
        target.refresh = null;
        target.llTop = null;
        // Detaching the listeners releases their captured reference to the activity.
        this.tvOnlineViewRef.setOnClickListener(null);
        this.tvOnlineViewRef = null;
        this.rlSortViewRef.setOnClickListener(null);
        this.rlSortViewRef = null;
    }
}
