/*
 * Binds an order screen's views to the fields of an OrderPayOverActivity and routes clicks on four
 * of them to its onViewClicked. The constructor looks up each view by id under a root view, casts
 * it to the field's type and stores it on the target. It also keeps its own references to the four
 * clickable views. unbind reverses this: it nulls every bound field, removes the four click
 * listeners and drops the target. It may be called only once per binding.
 */
package vip.alleys.qianji_app.ui.mall.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class OrderPayOverActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and the null value is how a
     * second unbind call is detected.
     */
    private OrderPayOverActivity target;

    /**
     * These four fields keep the clickable views: view7f0802c5 holds ll_order_top, view7f0800e3
     * holds btn_pay, view7f0800d8 holds btn_mall_delete and view7f0800d7 holds btn_mall_cancel.
     * unbind needs them to take the listeners off again.
     */
    private View view7f0802c5;
    private View view7f0800e3;
    private View view7f0800d7;
    private View view7f0800d8;

    public OrderPayOverActivity_ViewBinding(OrderPayOverActivity target) {
        // With no root given, the search covers the whole window through its decor view, so any id
        // in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: Utils.findRequiredView throws IllegalStateException when the
     * id is absent under source, so a layout missing any of these ids fails at bind time rather
     * than later.
     */
    public OrderPayOverActivity_ViewBinding(final OrderPayOverActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description goes into the exception message when the view is missing, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_order_top, "field 'llOrderTop' and method 'onViewClicked'");
        // castView checks that the found view really is a RelativeLayout before assigning it, so a
        // type mismatch in the layout fails here too.
        target.llOrderTop = Utils.castView(view, R.id.ll_order_top, "field 'llOrderTop'", RelativeLayout.class);
        view7f0802c5 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. The surviving click is passed on
        // with the view that was clicked, so one onViewClicked handler serves all four buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Fields that need no click handling are found and cast in one call by
        // findRequiredViewAsType.
        target.mallTitle = Utils.findRequiredViewAsType(source, R.id.mall_title, "field 'mallTitle'", TextView.class);
        target.mallTitleData = Utils.findRequiredViewAsType(source, R.id.mall_title_data, "field 'mallTitleData'", TextView.class);
        target.mallAddress = Utils.findRequiredViewAsType(source, R.id.mall_address, "field 'mallAddress'", TextView.class);
        target.mallAddressData = Utils.findRequiredViewAsType(source, R.id.mall_address_data, "field 'mallAddressData'", TextView.class);
        target.mallTime = Utils.findRequiredViewAsType(source, R.id.mall_time, "field 'mallTime'", TextView.class);
        target.mallTimeData = Utils.findRequiredViewAsType(source, R.id.mall_time_data, "field 'mallTimeData'", TextView.class);
        target.mallPhone = Utils.findRequiredViewAsType(source, R.id.mall_phone, "field 'mallPhone'", TextView.class);
        target.mallPhoneData = Utils.findRequiredViewAsType(source, R.id.mall_phone_data, "field 'mallPhoneData'", TextView.class);
        target.imgVerification = Utils.findRequiredViewAsType(source, R.id.img_verification, "field 'imgVerification'", ImageView.class);
        target.rrVerification = Utils.findRequiredViewAsType(source, R.id.rr_verification, "field 'rrVerification'", RelativeLayout.class);
        target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
        target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'commodityName'", TextView.class);
        target.rrlCount = Utils.findRequiredViewAsType(source, R.id.rrl_count, "field 'rrlCount'", RelativeLayout.class);
        target.tvMallCode = Utils.findRequiredViewAsType(source, R.id.tv_mall_code, "field 'tvMallCode'", TextView.class);
        target.tvMallCreade = Utils.findRequiredViewAsType(source, R.id.tv_mall_creade, "field 'tvMallCreade'", TextView.class);
        // The pay button follows the same pattern: find, cast to Button, remember in view7f0800e3,
        // then forward debounced clicks.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        view7f0800e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mall_delete, "field 'btnmalldelete' and method 'onViewClicked'");
        target.btnmalldelete = Utils.castView(view, R.id.btn_mall_delete, "field 'btnmalldelete'", Button.class);
        // The delete button goes into view7f0800d8, not the next field in declaration order;
        // unbind relies on the same pairing.
        view7f0800d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
        target.tvMallStatus = Utils.findRequiredViewAsType(source, R.id.tv_mall_status, "field 'tvMallStatus'", TextView.class);
        target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.imgMallStatus = Utils.findRequiredViewAsType(source, R.id.img_mall_status, "field 'imgMallStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_mall_cancel, "field 'btnMallCancel' and method 'onViewClicked'");
        // The cancel button is cast to ShapeButton, so the layout must use that view type for
        // btn_mall_cancel.
        target.btnMallCancel = Utils.castView(view, R.id.btn_mall_cancel, "field 'btnMallCancel'", ShapeButton.class);
        view7f0800d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvVerificationQma = Utils.findRequiredViewAsType(source, R.id.tv_verification_qma, "field 'tvVerificationQma'", TextView.class);
        target.tvVerificationData = Utils.findRequiredViewAsType(source, R.id.tv_verification_data, "field 'tvVerificationData'", TextView.class);
        target.tvVerificationStaus = Utils.findRequiredViewAsType(source, R.id.tv_verification_staus, "field 'tvVerificationStaus'", TextView.class);
        target.commoditydata = Utils.findRequiredViewAsType(source, R.id.commodity_data, "field 'commoditydata'", TextView.class);
        target.commoditydata1 = Utils.findRequiredViewAsType(source, R.id.commodity_data1, "field 'commoditydata1'", TextView.class);
        target.commoditydata2 = Utils.findRequiredViewAsType(source, R.id.commodity_data2, "field 'commoditydata2'", TextView.class);
        target.tvdataverification = Utils.findRequiredViewAsType(source, R.id.tv_data_verification, "field 'tvdataverification'", TextView.class);
        target.llverification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llverification'", RelativeLayout.class);
        // bgverificatio is bound as a plain View with no cast, so any view type with this id is
        // accepted.
        target.bgverificatio = Utils.findRequiredView(source, R.id.bg_verificatio, "field 'bgverificatio'");
    }

    @Override
    public void unbind() {
        OrderPayOverActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is nulled so the activity no longer holds the view
        // hierarchy.
        target.llOrderTop = null;
        target.mallTitle = null;
        target.mallTitleData = null;
        target.mallAddress = null;
        target.mallAddressData = null;
        target.mallTime = null;
        target.mallTimeData = null;
        target.mallPhone = null;
        target.mallPhoneData = null;
        target.imgVerification = null;
        target.rrVerification = null;
        target.imgCommodity = null;
        target.commodityName = null;
        target.rrlCount = null;
        target.tvMallCode = null;
        target.tvMallCreade = null;
        target.btnPay = null;
        target.btnmalldelete = null;
        target.llBottom = null;
        target.tvMallStatus = null;
        target.tvCountTitle = null;
        target.tvCountDown = null;
        target.imgMallStatus = null;
        target.btnMallCancel = null;
        target.tvVerificationQma = null;
        target.tvVerificationData = null;
        target.tvVerificationStaus = null;
        target.commoditydata = null;
        target.commoditydata1 = null;
        target.commoditydata2 = null;
        target.tvdataverification = null;
        target.llverification = null;
        target.bgverificatio = null;

        // Each anonymous listener captures target, so leaving a listener attached would keep the
        // activity reachable through its view; removing them breaks that link.
        view7f0802c5.setOnClickListener(null);
        view7f0802c5 = null;
        view7f0800e3.setOnClickListener(null);
        view7f0800e3 = null;
        view7f0800d8.setOnClickListener(null);
        view7f0800d8 = null;
        view7f0800d7.setOnClickListener(null);
        view7f0800d7 = null;
    }
}
