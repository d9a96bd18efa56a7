/*
 * Looks up every view VoDetailsActivity needs from a root view and stores each one in the
 * activity's matching field. It also routes clicks on five of those views (ll_clearing_form,
 * btn_jj_order, btn_qr_order, btn_begin_serve, btn_end_serve) to the activity's single
 * onViewClicked(View). The constructor does every lookup at once and throws if an id is missing
 * from the root or has another type, so it has to run after the layout is in place. unbind()
 * reverses the work: it nulls the activity's fields, detaches the five listeners and may run only
 * once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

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

/**
 * Holds the bound activity and the five click-source views so that unbind() can reach them again.
 * The activity's own fields are written directly from here, so they cannot be private.
 */
public class VoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); a null value marks the bindings as
   * already released.
   */
  private VoDetailsActivity target;

  /**
   * Each of these five fields keeps one view that got a click listener, so unbind() can remove
   * that listener; the other views are only stored on the activity.
   */
  private View view7f0802aa;

  private View view7f0800d3;

  private View view7f0800e9;

  private View view7f0800ba;

  private View view7f0800c7;

  /**
   * Binds against the window's decor view, which contains the content view. This form therefore
   * needs setContentView to have run already, or the first lookup throws.
   */
  public VoDetailsActivity_ViewBinding(VoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. The first id not found under source, or found with an unexpected
   * class, stops binding with an exception, and the quoted text in each call names the field in
   * that error.
   */
  public VoDetailsActivity_ViewBinding(final VoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the class check in one step; it is used for every
    // view that only needs a field and no listener.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvVoStatus = Utils.findRequiredViewAsType(source, R.id.tv_vo_status, "field 'tvVoStatus'", TextView.class);
    target.tvVoCountdown = Utils.findRequiredViewAsType(source, R.id.tv_vo_countdown, "field 'tvVoCountdown'", TextView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'clientName'", TextView.class);
    target.clientPhone = Utils.findRequiredViewAsType(source, R.id.client_phone, "field 'clientPhone'", TextView.class);
    target.clientAddress = Utils.findRequiredViewAsType(source, R.id.client_address, "field 'clientAddress'", TextView.class);
    target.llShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'llShopInfo'", RelativeLayout.class);
    target.ivOrderInfo = Utils.findRequiredViewAsType(source, R.id.iv_order_info, "field 'ivOrderInfo'", CustomRoundAngleImageView.class);
    target.tvVoSum = Utils.findRequiredViewAsType(source, R.id.tv_vo_sum, "field 'tvVoSum'", TextView.class);
    target.tvVoSumData = Utils.findRequiredViewAsType(source, R.id.tv_vo_sum_data, "field 'tvVoSumData'", TextView.class);
    target.tvVoActualpayment = Utils.findRequiredViewAsType(source, R.id.tv_vo_actualpayment, "field 'tvVoActualpayment'", TextView.class);
    target.tvVoActualpaymentData = Utils.findRequiredViewAsType(source, R.id.tv_vo_actualpayment_data, "field 'tvVoActualpaymentData'", TextView.class);
    target.tvMallOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'tvMallOrderName'", TextView.class);
    target.tvMallOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'tvMallOrderPrice'", TextView.class);
    target.rrJifen = Utils.findRequiredViewAsType(source, R.id.rr_jifen, "field 'rrJifen'", RelativeLayout.class);
    target.tvOrderCodeName = Utils.findRequiredViewAsType(source, R.id.tv_order_code_name, "field 'tvOrderCodeName'", TextView.class);
    target.tvVoData = Utils.findRequiredViewAsType(source, R.id.tv_vo_data, "field 'tvVoData'", TextView.class);
    target.tvCreadeName1 = Utils.findRequiredViewAsType(source, R.id.tv_creade_name1, "field 'tvCreadeName1'", TextView.class);
    target.tvVoYq = Utils.findRequiredViewAsType(source, R.id.tv_vo_yq, "field 'tvVoYq'", TextView.class);
    target.rlSm = Utils.findRequiredViewAsType(source, R.id.rl_sm, "field 'rlSm'", RelativeLayout.class);
    target.tvInputChecode = Utils.findRequiredViewAsType(source, R.id.tv_input_checode, "field 'tvInputChecode'", TextView.class);
    target.tvInputData = Utils.findRequiredViewAsType(source, R.id.tv_input_data, "field 'tvInputData'", TextView.class);
    target.llTitle6 = Utils.findRequiredViewAsType(source, R.id.ll_title6, "field 'llTitle6'", LinearLayout.class);
    target.tvOutbound = Utils.findRequiredViewAsType(source, R.id.tv_outbound, "field 'tvOutbound'", TextView.class);
    target.tvOutboundData = Utils.findRequiredViewAsType(source, R.id.tv_outbound_data, "field 'tvOutboundData'", TextView.class);
    target.llTitle7 = Utils.findRequiredViewAsType(source, R.id.ll_title7, "field 'llTitle7'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvAgreementData = Utils.findRequiredViewAsType(source, R.id.tv_agreement_data, "field 'tvAgreementData'", TextView.class);
    target.llTitle8 = Utils.findRequiredViewAsType(source, R.id.ll_title8, "field 'llTitle8'", LinearLayout.class);
    target.tvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'tvClearingForm'", TextView.class);
    target.tvClearingData = Utils.findRequiredViewAsType(source, R.id.tv_clearing_data, "field 'tvClearingData'", TextView.class);
    // For a view that also takes clicks, the view is found once as a plain View and then cast for
    // the field. That way the same instance receives the listener and is remembered for unbind().
    view = Utils.findRequiredView(source, R.id.ll_clearing_form, "field 'llClearingForm' and method 'onViewClicked'");
    target.llClearingForm = Utils.castView(view, R.id.ll_clearing_form, "field 'llClearingForm'", LinearLayout.class);
    view7f0802aa = view;
    // From the moment one click is handled, clicks are ignored until a runnable posted to the
    // view's queue re-enables them, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method; the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.llServe = Utils.findRequiredViewAsType(source, R.id.ll_serve, "field 'llServe'", LinearLayout.class);
    target.tvVoCodeName = Utils.findRequiredViewAsType(source, R.id.tv_vo_code_name, "field 'tvVoCodeName'", TextView.class);
    target.tvOrderCarCode = Utils.findRequiredViewAsType(source, R.id.tv_order_car_code, "field 'tvOrderCarCode'", TextView.class);
    target.tvCreadeName = Utils.findRequiredViewAsType(source, R.id.tv_creade_name, "field 'tvCreadeName'", TextView.class);
    target.tvCreadeData = Utils.findRequiredViewAsType(source, R.id.tv_creade_data, "field 'tvCreadeData'", TextView.class);
    // btn_jj_order, btn_qr_order, btn_begin_serve and btn_end_serve follow the same three steps:
    // store the cast button, remember the view, and attach a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_jj_order, "field 'btnJjOrder' and method 'onViewClicked'");
    target.btnJjOrder = Utils.castView(view, R.id.btn_jj_order, "field 'btnJjOrder'", ShapeButton.class);
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qr_order, "field 'btnQrOrder' and method 'onViewClicked'");
    target.btnQrOrder = Utils.castView(view, R.id.btn_qr_order, "field 'btnQrOrder'", ShapeButton.class);
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_begin_serve, "field 'btnBeginServe' and method 'onViewClicked'");
    target.btnBeginServe = Utils.castView(view, R.id.btn_begin_serve, "field 'btnBeginServe'", ShapeButton.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_serve, "field 'btnEndServe' and method 'onViewClicked'");
    target.btnEndServe = Utils.castView(view, R.id.btn_end_serve, "field 'btnEndServe'", ShapeButton.class);
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.tvCancelData = Utils.findRequiredViewAsType(source, R.id.tv_cancel_data, "field 'tvCancelData'", TextView.class);
    target.llGb = Utils.findRequiredViewAsType(source, R.id.ll_gb, "field 'llGb'", LinearLayout.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing this.target before touching the fields makes a second call
    // fail at the null check instead of nulling the fields again.
    VoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its view tree once unbound. The
    // fields are null afterwards, so code that runs later must not use them.
    target.titleBar = null;
    target.tvVoStatus = null;
    target.tvVoCountdown = null;
    target.clientName = null;
    target.clientPhone = null;
    target.clientAddress = null;
    target.llShopInfo = null;
    target.ivOrderInfo = null;
    target.tvVoSum = null;
    target.tvVoSumData = null;
    target.tvVoActualpayment = null;
    target.tvVoActualpaymentData = null;
    target.tvMallOrderName = null;
    target.tvMallOrderPrice = null;
    target.rrJifen = null;
    target.tvOrderCodeName = null;
    target.tvVoData = null;
    target.tvCreadeName1 = null;
    target.tvVoYq = null;
    target.rlSm = null;
    target.tvInputChecode = null;
    target.tvInputData = null;
    target.llTitle6 = null;
    target.tvOutbound = null;
    target.tvOutboundData = null;
    target.llTitle7 = null;
    target.tvAgreement = null;
    target.tvAgreementData = null;
    target.llTitle8 = null;
    target.tvClearingForm = null;
    target.tvClearingData = null;
    target.llClearingForm = null;
    target.llServe = null;
    target.tvVoCodeName = null;
    target.tvOrderCarCode = null;
    target.tvCreadeName = null;
    target.tvCreadeData = null;
    target.btnJjOrder = null;
    target.btnQrOrder = null;
    target.btnBeginServe = null;
    target.btnEndServe = null;
    target.rlCode = null;
    target.tvCancelData = null;
    target.llGb = null;
    target.rlBtn = null;

    // Each listener captures target, so the listeners are detached before the view references are
    // cleared; after this nothing here points at the activity.
    view7f0802aa.setOnClickListener(null);
    view7f0802aa = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
  }
}
