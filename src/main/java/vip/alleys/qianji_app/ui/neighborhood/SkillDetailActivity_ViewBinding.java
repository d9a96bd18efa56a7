/*
 * Looks up every view the skill detail screen needs in a layout tree, stores each into a field of
 * the activity, and routes clicks on six of them (the artisan mobile text and five buttons) to the
 * activity's single onViewClicked handler. The constructor does all lookups and listener wiring at
 * once, so a missing id or a wrong view type fails before the activity uses any field. The six
 * clickable views are also kept here so that unbind can detach their listeners after it nulls the
 * activity fields. Construct once, then unbind once; a second unbind throws.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import vip.alleys.qianji_app.R;

public class SkillDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, and that null is also the sign
     * that the bindings were already cleared.
     */
    private SkillDetailActivity target;

    /**
     * Each of these six holds a clicked view only so unbind can remove its listener; the activity
     * field for the same view is nulled separately.
     */
    private View artisanMobileView;
    private View btnBackView;
    private View btnCancelOrderView;
    private View btnFinishOrderView;
    private View btnReadEvaluateView;
    private View btnToEvaluateView;

    /**
     * Binds against the window's decor view, so ids are searched through the whole activity
     * window; the content must already be inflated there, or the required lookups throw.
     */
    public SkillDetailActivity_ViewBinding(SkillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, for callers that inflate the layout elsewhere; target is final
     * because the anonymous click listeners capture it.
     */
    public SkillDetailActivity_ViewBinding(final SkillDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent, and it also fails when the view is not the requested class, for example if
        // titleBar in the layout were a plain TextView.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvVoStatus = Utils.findRequiredViewAsType(source, R.id.tv_vo_status, "field 'tvVoStatus'", TextView.class);
        target.clientName = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'clientName'", TextView.class);
        target.clientAddress = Utils.findRequiredViewAsType(source, R.id.client_address, "field 'clientAddress'", TextView.class);
        target.ivOrderInfo = Utils.findRequiredViewAsType(source, R.id.iv_order_info, "field 'ivOrderInfo'", CustomRoundAngleImageView.class);
        target.tvMallOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'tvMallOrderName'", TextView.class);
        target.tvMallOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'tvMallOrderPrice'", TextView.class);
        target.tvOrderHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_order_hope_time, "field 'tvOrderHopeTime'", TextView.class);
        target.tvOrderHopeRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_hope_remark, "field 'tvOrderHopeRemark'", TextView.class);
        target.tvArtisanName = Utils.findRequiredViewAsType(source, R.id.tv_artisan_name, "field 'tvArtisanName'", TextView.class);
        // A clickable view is first found untyped because the same object is used three ways: cast
        // into the activity field, kept in artisanMobileView, and given the listener. The
        // description names both the field and the method, so an error for a missing id mentions
        // both bindings.
        view = Utils.findRequiredView(source, R.id.tv_artisan_mobile, "field 'tvArtisanMobile' and method 'onViewClicked'");
        target.tvArtisanMobile = Utils.castView(view, R.id.tv_artisan_mobile, "field 'tvArtisanMobile'", TextView.class);
        artisanMobileView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // waiting for its reset on the main thread, so a fast double tap calls onViewClicked only
        // once; the view passed in lets the activity tell the six sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlArtisanInfo = Utils.findRequiredViewAsType(source, R.id.rl_artisan_info, "field 'rlArtisanInfo'", RelativeLayout.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvCancelDate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_date, "field 'tvCancelDate'", TextView.class);
        target.llCancelDate = Utils.findRequiredViewAsType(source, R.id.ll_cancel_date, "field 'llCancelDate'", LinearLayout.class);
        target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
        target.llCancelReason = Utils.findRequiredViewAsType(source, R.id.ll_cancel_reason, "field 'llCancelReason'", LinearLayout.class);
        // The five button bindings from here on repeat the same find, cast, keep and listen
        // sequence, and all of them call onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ShapeButton.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onViewClicked'");
        target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", ShapeButton.class);
        btnCancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_finish_order, "field 'btnFinishOrder' and method 'onViewClicked'");
        target.btnFinishOrder = Utils.castView(view, R.id.btn_finish_order, "field 'btnFinishOrder'", ShapeButton.class);
        btnFinishOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_read_evaluate, "field 'btnReadEvaluate' and method 'onViewClicked'");
        target.btnReadEvaluate = Utils.castView(view, R.id.btn_read_evaluate, "field 'btnReadEvaluate'", ShapeButton.class);
        btnReadEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_evaluate, "field 'btnToEvaluate' and method 'onViewClicked'");
        target.btnToEvaluate = Utils.castView(view, R.id.btn_to_evaluate, "field 'btnToEvaluate'", ShapeButton.class);
        btnToEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvStatusTag is also a ShapeButton but gets no listener, so it is bound like a plain
        // field and is not kept for unbind.
        target.tvStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tvStatusTag'", ShapeButton.class);
        // llShopInfo and rrJifen are bound as RelativeLayout; the layout views must be
        // RelativeLayout or a subclass, or the cast check throws.
        target.llShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'llShopInfo'", RelativeLayout.class);
        target.rrJifen = Utils.findRequiredViewAsType(source, R.id.rr_jifen, "field 'rrJifen'", RelativeLayout.class);
        target.rlSm = Utils.findRequiredViewAsType(source, R.id.rl_sm, "field 'rlSm'", RelativeLayout.class);
        target.tvArtisanNameHint = Utils.findRequiredViewAsType(source, R.id.tv_artisan_name_hint, "field 'tvArtisanNameHint'", TextView.class);
        target.tvArtisanMobileHint = Utils.findRequiredViewAsType(source, R.id.tv_artisan_mobile_hint, "field 'tvArtisanMobileHint'", TextView.class);
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
        target.tvCancelTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_hint, "field 'tvCancelTimeHint'", TextView.class);
    }

    @Override
    public void unbind() {
        SkillDetailActivity target = this.target;
        // Reading target into a local and checking it first makes a second unbind throw instead of
        // writing into an activity it has already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the guard above trips on any later call.
        this.target = null;

        // Nulling each field lets the views be collected even while the activity object lives on;
        // the activity must not read these fields after unbind.
        target.titleBar = null;
        target.tvVoStatus = null;
        target.clientName = null;
        target.clientAddress = null;
        target.ivOrderInfo = null;
        target.tvMallOrderName = null;
        target.tvMallOrderPrice = null;
        target.tvOrderHopeTime = null;
        target.tvOrderHopeRemark = null;
        target.tvArtisanName = null;
        target.tvArtisanMobile = null;
        target.rlArtisanInfo = null;
        target.tvCodeName = null;
        target.tvOrderCode = null;
        target.tvCreateName = null;
        target.tvCreateDate = null;
        target.tvCancelDate = null;
        target.llCancelDate = null;
        target.tvCancelReason = null;
        target.llCancelReason = null;
        target.btnBack = null;
        target.btnCancelOrder = null;
        target.btnFinishOrder = null;
        target.btnReadEvaluate = null;
        target.btnToEvaluate = null;
        target.tvStatusTag = null;
        target.llShopInfo = null;
        target.rrJifen = null;
        target.rlSm = null;
        target.tvArtisanNameHint = null;
        target.tvArtisanMobileHint = null;
        target.rlCode = null;
        target.rlBtn = null;
        target.tvCancelTimeHint = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity. Each kept view is non-null here because the constructor
        // either set all six or threw.
        artisanMobileView.setOnClickListener(null);
        artisanMobileView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnCancelOrderView.setOnClickListener(null);
        btnCancelOrderView = null;
        btnFinishOrderView.setOnClickListener(null);
        btnFinishOrderView = null;
        btnReadEvaluateView.setOnClickListener(null);
        btnReadEvaluateView = null;
        btnToEvaluateView.setOnClickListener(null);
        btnToEvaluateView = null;
    }
}
