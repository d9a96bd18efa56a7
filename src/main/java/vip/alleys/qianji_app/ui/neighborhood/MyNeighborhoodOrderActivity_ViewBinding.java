/*
 * Looks up the order screen's list, refresh layout and five status tabs in a root view, stores
 * them on the activity's fields, and sends every tab click to the activity's onViewClicked. The
 * view references kept here exist so that unbind can later detach those click listeners. unbind
 * must be called at most once, since a second call finds the target already cleared and throws.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class MyNeighborhoodOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MyNeighborhoodOrderActivity target;
    private View tvAllViewRef;
    private View tvCancelViewRef;
    private View tvGoingViewRef;
    private View tvLoadingViewRef;
    private View tvOverViewRef;

    public MyNeighborhoodOrderActivity_ViewBinding(MyNeighborhoodOrderActivity target) {
        // Uses the activity window's decor view as the root to search, so the content view must
        // already be set before this constructor runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MyNeighborhoodOrderActivity_ViewBinding(final MyNeighborhoodOrderActivity target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException, naming the field from the description
        // string, when the id is absent from the tree; castView and findRequiredViewAsType
        // likewise fail if the view is not the declared type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
        target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        this.tvAllViewRef = view;
        // The debouncing listener ignores a click that arrives while another debounced click is
        // still pending on the main thread, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five tabs route to the same onViewClicked, passing the clicked view itself.
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_loading, "field 'tvLoading' and method 'onViewClicked'");
        target.tvLoading = Utils.castView(view2, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        this.tvLoadingViewRef = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_going, "field 'tvGoing' and method 'onViewClicked'");
        target.tvGoing = Utils.castView(view3, R.id.tv_going, "field 'tvGoing'", TextView.class);
        this.tvGoingViewRef = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View clicked4 = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
        target.tvOver = Utils.castView(clicked4, R.id.tv_over, "field 'tvOver'", TextView.class);
        this.tvOverViewRef = clicked4;
        clicked4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View clicked5 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(clicked5, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelViewRef = clicked5;
        clicked5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyNeighborhoodOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw, while the remaining steps keep
        // working through the local copy.
        this.target = null;
        target.recycler = null;
        target.srl_msg = null;
        target.tvAll = null;
        target.tvLoading = null;
        target.tvGoing = null;
        target.tvOver = null;
        target.tvCancel = null;
        // Removing the listeners drops their captured reference to the activity, so a view that
        // outlives the activity does not keep it reachable.
        this.tvAllViewRef.setOnClickListener(null);
        this.tvAllViewRef = null;
        this.tvLoadingViewRef.setOnClickListener(null);
        this.tvLoadingViewRef = null;
        this.tvGoingViewRef.setOnClickListener(null);
        this.tvGoingViewRef = null;
        this.tvOverViewRef.setOnClickListener(null);
        this.tvOverViewRef = null;
        this.tvCancelViewRef.setOnClickListener(null);
        this.tvCancelViewRef = null;
    }
}
