/*
 * Connects the fragment's annotated fields and its click method to views in the inflated layout.
 * The constructor looks up each id in source, casts it and stores it in the target's field. It
 * attaches debouncing click listeners to the two filter rows, and each forwards to onViewClicked.
 * The constructor must run before the fragment uses those fields, and unbind may run only once.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class ArtisanReceivingOrdersHallFragment_ViewBinding implements Unbinder {
    private ArtisanReceivingOrdersHallFragment target;

    /**
     * The click rows are kept here so unbind can remove their listeners after the target fields
     * are set to null.
     */
    private View rlListTypeClickView;
    private View rlListClassClickView;

    @UiThread
    public ArtisanReceivingOrdersHallFragment_ViewBinding(ArtisanReceivingOrdersHallFragment target,
            View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view has the wrong type, and the
        // message names the field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvListType = Utils.findRequiredViewAsType(source, R.id.tv_list_type, "field 'tvListType'", TextView.class);
        // One view serves as both the field value and the click source.
        view = Utils.findRequiredView(source, R.id.rl_list_type, "field 'rlListType' and method 'onViewClicked'");
        target.rlListType = Utils.castView(view, R.id.rl_list_type, "field 'rlListType'", RelativeLayout.class);
        rlListTypeClickView = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks, so a quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvListClass = Utils.findRequiredViewAsType(source, R.id.tv_list_class, "field 'tvListClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_list_class, "field 'rlListClass' and method 'onViewClicked'");
        target.rlListClass = Utils.castView(view, R.id.rl_list_class, "field 'rlListClass'", RelativeLayout.class);
        rlListClassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtisanReceivingOrdersHallFragment target = this.target;
        // A second call throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvListType = null;
        target.rlListType = null;
        target.tvListClass = null;
        target.rlListClass = null;
        target.recyclerView = null;
        target.refresh = null;

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // keeping it alive.
        rlListTypeClickView.setOnClickListener(null);
        rlListTypeClickView = null;
        rlListClassClickView.setOnClickListener(null);
        rlListClassClickView = null;
    }
}
