/*
 * Binds an OrderDetailsActivity's view fields to views found by id and later releases them. The
 * constructor looks up each id under a root view, checks it is the field's type, and assigns it to
 * the activity. It also attaches a debounced click handler to the ll_title2 row that forwards to
 * the activity's onViewClicked. Call unbind exactly once after binding: it nulls every field the
 * constructor set, detaches that click listener, and throws if called again.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

/**
 * Keeps the activity and the one clickable view so that unbind can undo exactly what the
 * constructor set up.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are still live; unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private OrderDetailsActivity target;

    /**
     * Held apart from target.lltitle2 because unbind nulls that field but still needs this
     * reference to remove the click listener.
     */
    private View view7f0802de;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below find nothing and fail.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails if its id is missing under source or the view has another type,
     * and the quoted string only names the field in that error. Lookups run in order, so a failure
     * partway through leaves the earlier fields assigned.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        target.parkingname = Utils.findRequiredViewAsType(source, R.id.tv_title_parkingname, "field 'parkingname'", TextView.class);
        target.tvtitlerq = Utils.findRequiredViewAsType(source, R.id.tv_title_rq, "field 'tvtitlerq'", TextView.class);
        target.rq_data = Utils.findRequiredViewAsType(source, R.id.tv_title_rq_data, "field 'rq_data'", TextView.class);
        target.visit_name = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'visit_name'", TextView.class);
        target.visit_name_data = Utils.findRequiredViewAsType(source, R.id.tv_visit_name_data, "field 'visit_name_data'", TextView.class);
        target.fyfk_name_data = Utils.findRequiredViewAsType(source, R.id.tv_fyfk_name_data, "field 'fyfk_name_data'", TextView.class);
        target.liyou_name_data = Utils.findRequiredViewAsType(source, R.id.tv_liyou_name_data, "field 'liyou_name_data'", TextView.class);
        target.yuyue_name = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_name, "field 'yuyue_name'", TextView.class);
        target.yuyue_name_data = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_name_data, "field 'yuyue_name_data'", TextView.class);
        target.car_code = Utils.findRequiredViewAsType(source, R.id.tv_title_car_code, "field 'car_code'", TextView.class);
        target.order_car_code = Utils.findRequiredViewAsType(source, R.id.tv_order_car_code, "field 'order_car_code'", TextView.class);
        target.creade_data = Utils.findRequiredViewAsType(source, R.id.tv_creade_data, "field 'creade_data'", TextView.class);
        target.lltitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'lltitle'", LinearLayout.class);
        target.lltitle1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'lltitle1'", LinearLayout.class);
        // ll_title2 is fetched once as a plain View and then cast, so one instance serves both as
        // the lltitle2 field and as the click source.
        view7f0802de = Utils.findRequiredView(source, R.id.ll_title2, "field 'lltitle2' and method 'onViewClicked'");
        target.lltitle2 = Utils.castView(view7f0802de, R.id.ll_title2, "field 'lltitle2'", LinearLayout.class);
        target.lltitle3 = Utils.findRequiredViewAsType(source, R.id.ll_title3, "field 'lltitle3'", LinearLayout.class);
        target.llcar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llcar'", LinearLayout.class);
        target.lltitle9 = Utils.findRequiredViewAsType(source, R.id.ll_title9, "field 'lltitle9'", LinearLayout.class);
        target.llmoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llmoney'", LinearLayout.class);
        target.tbtitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbtitle'", TitleBar.class);
        target.tvchecktitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tvchecktitle'", TextView.class);
        target.tvclearingdata = Utils.findRequiredViewAsType(source, R.id.tv_clearing_data, "field 'tvclearingdata'", TextView.class);
        target.tvmoneydata = Utils.findRequiredViewAsType(source, R.id.tv_money_data, "field 'tvmoneydata'", TextView.class);
        target.nescrollView = Utils.findRequiredViewAsType(source, R.id.nescrollView, "field 'nescrollView'", NestedScrollView.class);
        target.tvcheckdata = Utils.findRequiredViewAsType(source, R.id.tv_check_data, "field 'tvcheckdata'", TextView.class);
        target.tvinputdata = Utils.findRequiredViewAsType(source, R.id.tv_input_data, "field 'tvinputdata'", TextView.class);
        target.tvoutbounddata = Utils.findRequiredViewAsType(source, R.id.tv_outbound_data, "field 'tvoutbounddata'", TextView.class);
        target.tvagreementdata = Utils.findRequiredViewAsType(source, R.id.tv_agreement_data, "field 'tvagreementdata'", TextView.class);
        target.llTitle5 = Utils.findRequiredViewAsType(source, R.id.ll_title5, "field 'llTitle5'", LinearLayout.class);
        target.tvInputChecode = Utils.findRequiredViewAsType(source, R.id.tv_input_checode, "field 'tvInputChecode'", TextView.class);
        target.llTitle6 = Utils.findRequiredViewAsType(source, R.id.ll_title6, "field 'llTitle6'", LinearLayout.class);
        target.tvOutbound = Utils.findRequiredViewAsType(source, R.id.tv_outbound, "field 'tvOutbound'", TextView.class);
        target.llTitle7 = Utils.findRequiredViewAsType(source, R.id.ll_title7, "field 'llTitle7'", LinearLayout.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.llTitle8 = Utils.findRequiredViewAsType(source, R.id.ll_title8, "field 'llTitle8'", LinearLayout.class);
        target.tvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'tvClearingForm'", TextView.class);
        target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
        target.tvOrderCodeName = Utils.findRequiredViewAsType(source, R.id.tv_order_code_name, "field 'tvOrderCodeName'", TextView.class);
        target.tvCreadeName = Utils.findRequiredViewAsType(source, R.id.tv_creade_name, "field 'tvCreadeName'", TextView.class);
        // Line separators are bound as plain View with no cast, so any view type at that id
        // satisfies the lookup.
        target.lineTitle1 = Utils.findRequiredView(source, R.id.line_title1, "field 'lineTitle1'");
        target.llTitle4 = Utils.findRequiredViewAsType(source, R.id.ll_title4, "field 'llTitle4'", LinearLayout.class);
        target.tvLiyouName = Utils.findRequiredViewAsType(source, R.id.tv_liyou_name, "field 'tvLiyouName'", TextView.class);
        target.lineTitle3 = Utils.findRequiredView(source, R.id.line_title3, "field 'lineTitle3'");
        target.tvFyfkName = Utils.findRequiredViewAsType(source, R.id.tv_fyfk_name, "field 'tvFyfkName'", TextView.class);
        target.tvFyfkNameDat = Utils.findRequiredViewAsType(source, R.id.tv_fyfk_name_dat, "field 'tvFyfkNameDat'", TextView.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.tvTitleChecode = Utils.findRequiredViewAsType(source, R.id.tv_title_checode, "field 'tvTitleChecode'", TextView.class);
        target.tvTitleParking = Utils.findRequiredViewAsType(source, R.id.tv_title_parking, "field 'tvTitleParking'", TextView.class);
        target.lineTitle9 = Utils.findRequiredView(source, R.id.line_title9, "field 'lineTitle9'");
        target.lineCheck2 = Utils.findRequiredView(source, R.id.line_check2, "field 'lineCheck2'");
        target.tvCheckTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_check_title2, "field 'tvCheckTitle2'", TextView.class);
        target.tvCheckData2 = Utils.findRequiredViewAsType(source, R.id.tv_check_data2, "field 'tvCheckData2'", TextView.class);
        target.llCheck2 = Utils.findRequiredViewAsType(source, R.id.ll_check2, "field 'llCheck2'", LinearLayout.class);
        target.tvVisitName2 = Utils.findRequiredViewAsType(source, R.id.tv_visit_name2, "field 'tvVisitName2'", TextView.class);
        target.tvVisitNameData2 = Utils.findRequiredViewAsType(source, R.id.tv_visit_name_data2, "field 'tvVisitNameData2'", TextView.class);
        // The field llTitle12 maps to id ll_title1_2 and lineTitle12 to line_title1_2. Renaming
        // either id in the layout must be mirrored here, or binding fails at startup.
        target.llTitle12 = Utils.findRequiredViewAsType(source, R.id.ll_title1_2, "field 'llTitle12'", LinearLayout.class);
        target.lineTitle12 = Utils.findRequiredView(source, R.id.line_title1_2, "field 'lineTitle12'");

        // The debouncing listener ignores clicks that arrive too soon after the previous one, so
        // rapid taps on ll_title2 reach onViewClicked only once.
        view7f0802de.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the activity's fields.
        OrderDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments any activity code that touches these fields sees null, so it
        // must not run after unbind.
        target.parkingname = null;
        target.tvtitlerq = null;
        target.rq_data = null;
        target.visit_name = null;
        target.visit_name_data = null;
        target.fyfk_name_data = null;
        target.liyou_name_data = null;
        target.yuyue_name = null;
        target.yuyue_name_data = null;
        target.car_code = null;
        target.order_car_code = null;
        target.creade_data = null;
        target.lltitle = null;
        target.lltitle1 = null;
        target.lltitle2 = null;
        target.lltitle3 = null;
        target.llcar = null;
        target.lltitle9 = null;
        target.llmoney = null;
        target.tbtitle = null;
        target.tvchecktitle = null;
        target.tvclearingdata = null;
        target.tvmoneydata = null;
        target.nescrollView = null;
        target.tvcheckdata = null;
        target.tvinputdata = null;
        target.tvoutbounddata = null;
        target.tvagreementdata = null;
        target.llTitle5 = null;
        target.tvInputChecode = null;
        target.llTitle6 = null;
        target.tvOutbound = null;
        target.llTitle7 = null;
        target.tvAgreement = null;
        target.llTitle8 = null;
        target.tvClearingForm = null;
        target.tvMoneyTitle = null;
        target.tvOrderCodeName = null;
        target.tvCreadeName = null;
        target.lineTitle1 = null;
        target.llTitle4 = null;
        target.tvLiyouName = null;
        target.lineTitle3 = null;
        target.tvFyfkName = null;
        target.tvFyfkNameDat = null;
        target.llCheck = null;
        target.tvTitleChecode = null;
        target.tvTitleParking = null;
        target.lineTitle9 = null;
        target.lineCheck2 = null;
        target.tvCheckTitle2 = null;
        target.tvCheckData2 = null;
        target.llCheck2 = null;
        target.tvVisitName2 = null;
        target.tvVisitNameData2 = null;
        target.llTitle12 = null;
        target.lineTitle12 = null;

        // Removing the listener drops the view's reference back to the activity through the
        // anonymous click handler.
        view7f0802de.setOnClickListener(null);
        view7f0802de = null;
    }
}
