/*
 * Binds the views of the volunteer index layout to the fields of a VolunteerIndexActivity, then
 * sends clicks on six of them to the activity's single onViewClicked method. The constructor looks
 * up each view by ID under a root view and casts it to the field's type. Six of the views also
 * keep a raw reference here, so their listeners can be removed later. unbind() must run at most
 * once per binding: it clears the activity's fields and those listeners, and a second call throws.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class VolunteerIndexActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null and uses that null to detect
     * a repeated unbind.
     */
    private VolunteerIndexActivity target;

    /**
     * Raw references to the clickable views, kept apart from the activity's fields so unbind can
     * still detach their listeners after it has nulled those fields.
     */
    private View llInfoView;
    private View rlMyOrderView;
    private View switchGoView;
    private View tvJoinProgressView;
    private View tvHomeAdAllView;
    private View btnSubmitView;


    /**
     * Uses the window's decor view as the search root, so it only works after the activity has set
     * its content view; otherwise the required lookups below fail.
     */
    public VolunteerIndexActivity_ViewBinding(VolunteerIndexActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public VolunteerIndexActivity_ViewBinding(final VolunteerIndexActivity target,
                                              View source) {
        this.target = target;

        // Each required lookup finds the ID under source and casts it; a missing view or a wrong
        // class throws IllegalStateException whose message includes the quoted field description.
        target.bannerVisit = Utils.findRequiredViewAsType(source, R.id.banner_visit,
                "field 'bannerVisit'", XBanner.class);
        target.volunterbanner = Utils.findRequiredViewAsType(source, R.id.volunter_banner,
                "field 'volunterbanner'", XBanner.class);
        target.tvServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_service_score,
                "field 'tvServiceScore'", TextView.class);
        target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number,
                "field 'tvServiceNumber'", TextView.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time,
                "field 'tvServiceTime'", TextView.class);

        // Clickable views are fetched as plain View first, because the same object is needed both
        // for the typed field and for attaching the listener.
        View llInfo = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
        target.llInfo = Utils.castView(llInfo, R.id.ll_info,
                "field 'llInfo'", LinearLayout.class);
        llInfoView = llInfo;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a quick double tap reaches onViewClicked once; all six listeners call that
        // same method, which must tell them apart by view ID.
        llInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View rlMyOrder = Utils.findRequiredView(source, R.id.rl_my_order, "field 'rlMyOrder' and method 'onViewClicked'");
        target.rlMyOrder = Utils.castView(rlMyOrder, R.id.rl_my_order,
                "field 'rlMyOrder'", RelativeLayout.class);
        rlMyOrderView = rlMyOrder;
        rlMyOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJoinTip = Utils.findRequiredViewAsType(source, R.id.tv_join_tip,
                "field 'tvJoinTip'", TextView.class);
        View switchGo = Utils.findRequiredView(source, R.id.switch_go, "field 'switchGo' and method 'onViewClicked'");
        target.switchGo = Utils.castView(switchGo, R.id.switch_go,
                "field 'switchGo'", Switch.class);
        switchGoView = switchGo;
        // The Switch gets a click listener, not a checked-change listener, so onViewClicked runs
        // on a tap and not when the checked state is set in code.
        switchGo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvJoinProgress = Utils.findRequiredView(source, R.id.tv_join_progress, "field 'tvJoinProgress' and method 'onViewClicked'");
        target.tvJoinProgress = Utils.castView(tvJoinProgress, R.id.tv_join_progress,
                "field 'tvJoinProgress'", TextView.class);
        tvJoinProgressView = tvJoinProgress;
        tvJoinProgress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvHomeAdAll = Utils.findRequiredView(source, R.id.tv_home_ad_all, "field 'tvHomeAdAll' and method 'onViewClicked'");
        target.tvHomeAdAll = Utils.castView(tvHomeAdAll, R.id.tv_home_ad_all,
                "field 'tvHomeAdAll'", TextView.class);
        tvHomeAdAllView = tvHomeAdAll;
        tvHomeAdAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv, like the other typed lookups without a listener, is only assigned and never routed
        // to onViewClicked.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        View btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(btnSubmit, R.id.btn_submit,
                "field 'btnSubmit'", ShapeTextView.class);
        btnSubmitView = btnSubmit;
        btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'",
                RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'",
                TitleBar.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
                SmartRefreshLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the field and clearing it before the rest makes a second unbind hit the null
        // check and throw instead of running twice.
        VolunteerIndexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to the views, so the view tree
        // is not held through these fields.
        target.bannerVisit = null;
        target.volunterbanner = null;
        target.tvServiceScore = null;
        target.tvServiceNumber = null;
        target.tvServiceTime = null;
        target.llInfo = null;
        target.rlMyOrder = null;
        target.tvJoinTip = null;
        target.switchGo = null;
        target.tvJoinProgress = null;
        target.tvHomeAdAll = null;
        target.iv = null;
        target.btnSubmit = null;
        target.rlEmpty = null;
        target.recyclerView = null;
        target.tbTitle = null;
        target.refresh = null;
        target.rlTop = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // keeping the activity reachable.
        llInfoView.setOnClickListener(null);
        llInfoView = null;
        rlMyOrderView.setOnClickListener(null);
        rlMyOrderView = null;
        switchGoView.setOnClickListener(null);
        switchGoView = null;
        tvJoinProgressView.setOnClickListener(null);
        tvJoinProgressView = null;
        tvHomeAdAllView.setOnClickListener(null);
        tvHomeAdAllView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
