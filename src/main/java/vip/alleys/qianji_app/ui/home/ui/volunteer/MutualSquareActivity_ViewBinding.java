/*
 * Binds views of MutualSquareActivity by resource id into the activity's fields, and routes clicks
 * on the submit button and the empty-state layout to its onViewClicked method. The two-argument
 * constructor does the lookups. The one-argument constructor searches from the window's decor
 * view, so the content view must already be set when it runs. unbind undoes the work and can run
 * only once per binding.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class MutualSquareActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private MutualSquareActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still detach the click listeners after
     * clearing those fields.
     */
    private View btnSubmitView;
    private View rlEmptyView;

    @UiThread
    public MutualSquareActivity_ViewBinding(MutualSquareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MutualSquareActivity_ViewBinding(final MutualSquareActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type; the quoted text only names the field in that error.
        target.calculusTitlebar = Utils.findRequiredViewAsType(source, R.id.calculus_titlebar, "field 'calculusTitlebar'", TitleBar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.rl_vo_list, "field 'recycler'", RecyclerView.class);
        target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeTextView.class);
        btnSubmitView = view;
        // The debouncing listener drops a click that follows too closely on a previous one, so
        // both views share onViewClicked without a double tap firing it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
        target.rlEmpty = Utils.castView(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        rlEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MutualSquareActivity target = this.target;
        // A second call fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calculusTitlebar = null;
        target.recycler = null;
        target.srl_msg = null;
        target.btnSubmit = null;
        target.rlEmpty = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners after unbinding.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        rlEmptyView.setOnClickListener(null);
        rlEmptyView = null;
    }
}
