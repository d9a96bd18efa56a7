/*
 * Looks up the title bar, list, refresh layout, submit button, empty-state layout and banner of
 * MutualSquareVolunteerActivity by resource id and stores them in its fields. Clicks on the submit
 * button and the empty-state layout go to the activity's onViewClicked, which acts only for the
 * submit button. The one-argument constructor searches from the window's decor view, so the layout
 * must already be inflated when it runs. unbind clears all six fields and both listeners, and can
 * run only once per binding.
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
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MutualSquareVolunteerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which lets a second unbind be detected.
     */
    private MutualSquareVolunteerActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's fields have been cleared.
     */
    private View btnSubmitView;
    private View rlEmptyView;

    @UiThread
    public MutualSquareVolunteerActivity_ViewBinding(MutualSquareVolunteerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MutualSquareVolunteerActivity_ViewBinding(final MutualSquareVolunteerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing or the view has the
        // wrong type.
        target.calculusTitlebar = Utils.findRequiredViewAsType(source, R.id.calculus_titlebar, "field 'calculusTitlebar'", TitleBar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.rl_vo_list, "field 'recycler'", RecyclerView.class);
        target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeTextView.class);
        btnSubmitView = view;
        // The debouncing listener drops a click that follows too closely on a previous one, so a
        // double tap does not open the publish screen twice.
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
        // The banner gets no click listener here; it is only assigned so that getBanner can pass a
        // non-null view to initBanner.
        target.askbanner = Utils.findRequiredViewAsType(source, R.id.ask_banner, "field 'askbanner'", XBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MutualSquareVolunteerActivity target = this.target;
        // A second call fails here instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calculusTitlebar = null;
        target.recycler = null;
        target.srl_msg = null;
        target.btnSubmit = null;
        target.rlEmpty = null;
        target.askbanner = null;

        // Detaching the listeners stops the views from keeping the activity reachable after
        // unbinding.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        rlEmptyView.setOnClickListener(null);
        rlEmptyView = null;
    }
}
