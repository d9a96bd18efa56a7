/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view
 * under source and stores it in the matching field of the fragment. For eight of those views it
 * also installs a debounced click listener that forwards to target.onViewClicked, so that one
 * fragment method handles all these clicks and must tell them apart by the view it receives. The
 * clickable views are kept in private fields here so unbind can later detach their listeners.
 * unbind may run only once; afterwards both the fragment fields and these references are null.
 */
package vip.alleys.qianji_app.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled in. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private HomeFragment target;

    /**
     * References to the views that were given click listeners, held only so unbind can remove
     * those listeners. The fragment also gets its own typed copy of each, except for
     * rlVolunteerMoreView.
     */
    private View ivOrderView;
    private View ivHelpView;
    private View ivNeighbourhoodView;
    private View ivHomeTipsMoreView;
    private View llSearchView;
    private View tvHomeAdAllView;
    private View tvHomeMallAllView;
    private View rlVolunteerMoreView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. A layout change that drops or retypes one of these views therefore fails
        // here, at bind time, and the string names the field in the error message.
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", XBanner.class);
        target.rvHomeGv = Utils.findRequiredViewAsType(source, R.id.rv_home_gv, "field 'rvHomeGv'", RecyclerView.class);
        View view;
        // Views that are both stored and clickable are first fetched untyped. That way the same
        // View can carry the listener and be kept in ivOrderView, and castView then checks the
        // AppCompatImageView type for the field.
        view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onViewClicked'");
        target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", AppCompatImageView.class);
        ivOrderView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after an accepted one, so
        // rapid taps reach onViewClicked once. doClick receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
        target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", AppCompatImageView.class);
        ivHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_neighbourhood, "field 'ivNeighbourhood' and method 'onViewClicked'");
        target.ivNeighbourhood = Utils.castView(view, R.id.iv_neighbourhood, "field 'ivNeighbourhood'", AppCompatImageView.class);
        ivNeighbourhoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field rvHomeBottomAd is bound to the view with id rv_essay. The field name and the
        // id differ, so look the view up in the layout by its id.
        target.rvHomeBottomAd = Utils.findRequiredViewAsType(source, R.id.rv_essay, "field 'rvHomeBottomAd'", RecyclerView.class);
        target.vfHomeTip = Utils.findRequiredViewAsType(source, R.id.vf_home_tip, "field 'vfHomeTip'", ViewFlipper.class);
        view = Utils.findRequiredView(source, R.id.iv_home_tips_more, "field 'ivHomeTipsMore' and method 'onViewClicked'");
        target.ivHomeTipsMore = Utils.castView(view, R.id.iv_home_tips_more, "field 'ivHomeTipsMore'", AppCompatImageView.class);
        ivHomeTipsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_ad_all, "field 'tvHomeAdAll' and method 'onViewClicked'");
        target.tvHomeAdAll = Utils.castView(view, R.id.tv_home_ad_all, "field 'tvHomeAdAll'", TextView.class);
        tvHomeAdAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewAd = Utils.findRequiredViewAsType(source, R.id.recyclerView_ad, "field 'recyclerViewAd'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llEssay = Utils.findRequiredViewAsType(source, R.id.ll_essay, "field 'llEssay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_home_mall_all, "field 'tvHomeMallAll' and method 'onViewClicked'");
        target.tvHomeMallAll = Utils.castView(view, R.id.tv_home_mall_all, "field 'tvHomeMallAll'", TextView.class);
        tvHomeMallAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewMall = Utils.findRequiredViewAsType(source, R.id.recyclerView_mall, "field 'recyclerViewMall'", RecyclerView.class);
        target.llHotMall = Utils.findRequiredViewAsType(source, R.id.ll_hot_mall, "field 'llHotMall'", LinearLayout.class);
        target.llHotSkill = Utils.findRequiredViewAsType(source, R.id.ll_hot_skill, "field 'llHotSkill'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvVolunteerAll = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_all, "field 'tvVolunteerAll'", TextView.class);
        target.volunteerBanner = Utils.findRequiredViewAsType(source, R.id.volunteer_banner, "field 'volunteerBanner'", XBanner.class);
        target.llVolunteerAction = Utils.findRequiredViewAsType(source, R.id.ll_volunteer_action, "field 'llVolunteerAction'", LinearLayout.class);
        // Only a click handler is bound here. The fragment has no field for this view, and the
        // lookup message names just the method.
        view = Utils.findRequiredView(source, R.id.rl_volunteer_more, "method 'onViewClicked'");
        rlVolunteerMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the fragment.
        HomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields lets the view tree be released while the fragment
        // object stays alive.
        target.bannerHome = null;
        target.rvHomeGv = null;
        target.ivOrder = null;
        target.ivHelp = null;
        target.ivNeighbourhood = null;
        target.rvHomeBottomAd = null;
        target.vfHomeTip = null;
        target.ivHomeTipsMore = null;
        target.llSearch = null;
        target.tvHomeAdAll = null;
        target.recyclerViewAd = null;
        target.refresh = null;
        target.llEssay = null;
        target.tvHomeMallAll = null;
        target.recyclerViewMall = null;
        target.llHotMall = null;
        target.llHotSkill = null;
        target.llTop = null;
        target.tvVolunteerAll = null;
        target.volunteerBanner = null;
        target.llVolunteerAction = null;

        // Each listener holds the fragment, so it is removed from its view before the reference
        // here is dropped. The constructor either sets all eight of these fields or throws, so
        // none is null at this point.
        ivOrderView.setOnClickListener(null);
        ivOrderView = null;
        ivHelpView.setOnClickListener(null);
        ivHelpView = null;
        ivNeighbourhoodView.setOnClickListener(null);
        ivNeighbourhoodView = null;
        ivHomeTipsMoreView.setOnClickListener(null);
        ivHomeTipsMoreView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        tvHomeAdAllView.setOnClickListener(null);
        tvHomeAdAllView = null;
        tvHomeMallAllView.setOnClickListener(null);
        tvHomeMallAllView = null;
        rlVolunteerMoreView.setOnClickListener(null);
        rlVolunteerMoreView = null;
    }
}
