/*
 * Finds each view field of DemDdetailActivity by id under a root view, checks its type, and stores
 * it into the activity. It also wires two clickable views, rlServeEvaluate and btnCancelOrder, to
 * the activity's single onViewClicked(View) handler through debouncing listeners. The constructor
 * can only work once the activity's layout is in place, because every lookup is required and fails
 * when an id is absent or has the wrong type. unbind() undoes the binding: it nulls every field it
 * set, detaches both listeners and drops the target, so a second call throws.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class DemDdetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind(), which then treats null as the
   * already-unbound marker.
   */
  private DemDdetailActivity target;

  /**
   * Keeps the evaluate row so unbind() can remove the click listener set on it; no other code
   * reads it.
   */
  private View view7f080434;

  /**
   * Keeps the cancel-order button for the same reason, so its listener can be removed in unbind().
   */
  private View view7f0800be;

  /**
   * Searches the window's decor view, so any view in the activity's window can be found, but only
   * after the content view has been set.
   */
  public DemDdetailActivity_ViewBinding(DemDdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if its id is missing from source or the view is not of the
   * given class. The quoted text names the field so the error message points at it.
   */
  public DemDdetailActivity_ViewBinding(final DemDdetailActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a listener, because the raw View is
    // needed after the cast.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvVoStatus = Utils.findRequiredViewAsType(source, R.id.tv_vo_status, "field 'tvVoStatus'", TextView.class);
    target.tvVoCountdown = Utils.findRequiredViewAsType(source, R.id.tv_vo_countdown, "field 'tvVoCountdown'", TextView.class);
    target.tvVoSum = Utils.findRequiredViewAsType(source, R.id.tv_vo_sum, "field 'tvVoSum'", TextView.class);
    target.tvDemAddress = Utils.findRequiredViewAsType(source, R.id.tv_dem_address, "field 'tvDemAddress'", TextView.class);
    target.tvDemAddressData = Utils.findRequiredViewAsType(source, R.id.tv_dem_address_data, "field 'tvDemAddressData'", TextView.class);
    target.tvVoSumData = Utils.findRequiredViewAsType(source, R.id.tv_vo_sum_data, "field 'tvVoSumData'", TextView.class);
    target.tvVoActualpayment = Utils.findRequiredViewAsType(source, R.id.tv_vo_actualpayment, "field 'tvVoActualpayment'", TextView.class);
    target.tvVoActualpaymentData = Utils.findRequiredViewAsType(source, R.id.tv_vo_actualpayment_data, "field 'tvVoActualpaymentData'", TextView.class);
    target.tvJfen2 = Utils.findRequiredViewAsType(source, R.id.tv_jfen2, "field 'tvJfen2'", TextView.class);
    target.tvMallOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'tvMallOrderName'", TextView.class);
    target.tvMallOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'tvMallOrderPrice'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rrJifen = Utils.findRequiredViewAsType(source, R.id.rr_jifen, "field 'rrJifen'", RelativeLayout.class);
    target.tvVoNumber = Utils.findRequiredViewAsType(source, R.id.tv_vo_number, "field 'tvVoNumber'", TextView.class);
    target.tvVoNumberData = Utils.findRequiredViewAsType(source, R.id.tv_vo_number_data, "field 'tvVoNumberData'", TextView.class);
    target.tvVoName = Utils.findRequiredViewAsType(source, R.id.tv_vo_name, "field 'tvVoName'", TextView.class);
    target.tvVoNameData = Utils.findRequiredViewAsType(source, R.id.tv_vo_name_data, "field 'tvVoNameData'", TextView.class);
    target.tvVoMobile = Utils.findRequiredViewAsType(source, R.id.tv_vo_mobile, "field 'tvVoMobile'", TextView.class);
    target.tvVoMobileData = Utils.findRequiredViewAsType(source, R.id.tv_vo_mobile_data, "field 'tvVoMobileData'", TextView.class);
    target.tvVoScore = Utils.findRequiredViewAsType(source, R.id.tv_vo_score, "field 'tvVoScore'", TextView.class);
    target.tvVoScoreData = Utils.findRequiredViewAsType(source, R.id.tv_vo_score_data, "field 'tvVoScoreData'", TextView.class);
    target.tvServeTime = Utils.findRequiredViewAsType(source, R.id.tv_serve_time, "field 'tvServeTime'", TextView.class);
    target.tvServeTimeData = Utils.findRequiredViewAsType(source, R.id.tv_serve_time_data, "field 'tvServeTimeData'", TextView.class);
    target.tvInputChecode = Utils.findRequiredViewAsType(source, R.id.tv_input_checode, "field 'tvInputChecode'", TextView.class);
    target.tvInputData = Utils.findRequiredViewAsType(source, R.id.tv_input_data, "field 'tvInputData'", TextView.class);
    target.llTitle6 = Utils.findRequiredViewAsType(source, R.id.ll_title6, "field 'llTitle6'", LinearLayout.class);
    target.tvOutbound = Utils.findRequiredViewAsType(source, R.id.tv_outbound, "field 'tvOutbound'", TextView.class);
    target.tvOutboundData = Utils.findRequiredViewAsType(source, R.id.tv_outbound_data, "field 'tvOutboundData'", TextView.class);
    target.llTitle7 = Utils.findRequiredViewAsType(source, R.id.ll_title7, "field 'llTitle7'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvAgreementData = Utils.findRequiredViewAsType(source, R.id.tv_agreement_data, "field 'tvAgreementData'", TextView.class);
    target.llTitle8 = Utils.findRequiredViewAsType(source, R.id.ll_title8, "field 'llTitle8'", LinearLayout.class);
    target.llServe = Utils.findRequiredViewAsType(source, R.id.ll_serve, "field 'llServe'", LinearLayout.class);
    // The view is looked up and cast in separate steps so the same object can also receive the
    // click listener. The description names both the field and the method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.rl_serve_evaluate, "field 'rlServeEvaluate' and method 'onViewClicked'");
    target.rlServeEvaluate = Utils.castView(view, R.id.rl_serve_evaluate, "field 'rlServeEvaluate'", RelativeLayout.class);
    view7f080434 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the shared handler can tell the evaluate row from
        // the cancel button by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvVoCodeName = Utils.findRequiredViewAsType(source, R.id.tv_vo_code_name, "field 'tvVoCodeName'", TextView.class);
    target.tvOrderCarCode = Utils.findRequiredViewAsType(source, R.id.tv_order_car_code, "field 'tvOrderCarCode'", TextView.class);
    target.tvCreadeName = Utils.findRequiredViewAsType(source, R.id.tv_creade_name, "field 'tvCreadeName'", TextView.class);
    target.tvCreadeData = Utils.findRequiredViewAsType(source, R.id.tv_creade_data, "field 'tvCreadeData'", TextView.class);
    target.tvGbi = Utils.findRequiredViewAsType(source, R.id.tv_gbi, "field 'tvGbi'", TextView.class);
    target.tvCancelData = Utils.findRequiredViewAsType(source, R.id.tv_cancel_data, "field 'tvCancelData'", TextView.class);
    target.llGb = Utils.findRequiredViewAsType(source, R.id.ll_gb, "field 'llGb'", LinearLayout.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This follows the same pattern as the evaluate row. The cancel button feeds the same
    // onViewClicked(View), so both clicks end in one method that branches on the view.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onViewClicked'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", ShapeButton.class);
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  /**
   * Can be called only once per binding; it must run before the activity's views go away if the
   * activity should stop holding them.
   */
  @Override
  public void unbind() {
    DemDdetailActivity target = this.target;
    // A second unbind(), or one made after the target was cleared, lands here instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first ensures that any later call hits the guard above.
    this.target = null;

    // After this point every bound field in the activity is null, so activity code that touches a
    // view after unbinding would fail with a NullPointerException.
    target.titleBar = null;
    target.tvVoStatus = null;
    target.tvVoCountdown = null;
    target.tvVoSum = null;
    target.tvDemAddress = null;
    target.tvDemAddressData = null;
    target.tvVoSumData = null;
    target.tvVoActualpayment = null;
    target.tvVoActualpaymentData = null;
    target.tvJfen2 = null;
    target.tvMallOrderName = null;
    target.tvMallOrderPrice = null;
    target.rlTitle = null;
    target.rrJifen = null;
    target.tvVoNumber = null;
    target.tvVoNumberData = null;
    target.tvVoName = null;
    target.tvVoNameData = null;
    target.tvVoMobile = null;
    target.tvVoMobileData = null;
    target.tvVoScore = null;
    target.tvVoScoreData = null;
    target.tvServeTime = null;
    target.tvServeTimeData = null;
    target.tvInputChecode = null;
    target.tvInputData = null;
    target.llTitle6 = null;
    target.tvOutbound = null;
    target.tvOutboundData = null;
    target.llTitle7 = null;
    target.tvAgreement = null;
    target.tvAgreementData = null;
    target.llTitle8 = null;
    target.llServe = null;
    target.rlServeEvaluate = null;
    target.tvVoCodeName = null;
    target.tvOrderCarCode = null;
    target.tvCreadeName = null;
    target.tvCreadeData = null;
    target.tvGbi = null;
    target.tvCancelData = null;
    target.llGb = null;
    target.rlCode = null;
    target.rlBtn = null;
    target.recyclerView = null;
    target.btnCancelOrder = null;
    target.tvRemark = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // keeping it reachable. The stored views are then dropped too.
    view7f080434.setOnClickListener(null);
    view7f080434 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
  }
}
