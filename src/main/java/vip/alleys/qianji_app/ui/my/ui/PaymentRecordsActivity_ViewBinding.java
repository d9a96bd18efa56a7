/*
 * Binds PaymentRecordsActivity to its layout in the ButterKnife style. The constructor looks up
 * each annotated view in a root view and assigns it to the matching field of the activity, and
 * connects the epidemic row and the pay button to onViewClicked. unbind reverses this: it clears
 * every field, detaches both listeners, and can run only once per binding.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

/**
 * Implements Unbinder so the owner can drop all view references with a single unbind call.
 */
public class PaymentRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as already cleared.
   */
  private PaymentRecordsActivity target;

  /**
   * The two clickable views are kept here, apart from the activity fields, so unbind can remove
   * their listeners after those fields are nulled.
   */
  private View llTitle2ClickView;
  private View btBujiaoClickView;

  public PaymentRecordsActivity_ViewBinding(PaymentRecordsActivity target) {
    // Searches the window's decor view, so every view of the activity's content can be found. The
    // layout therefore has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentRecordsActivity_ViewBinding(final PaymentRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted description names the field in that exception message.
    target.tvPaymentState = Utils.findRequiredViewAsType(source, R.id.tv_Payment_state, "field 'tvPaymentState'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_Payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvTitleRq = Utils.findRequiredViewAsType(source, R.id.tv_title_rq, "field 'tvTitleRq'", TextView.class);
    target.tvTitleRqData = Utils.findRequiredViewAsType(source, R.id.tv_title_rq_data, "field 'tvTitleRqData'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvFyfkName = Utils.findRequiredViewAsType(source, R.id.tv_fyfk_name, "field 'tvFyfkName'", TextView.class);
    target.tvFyfkNameData = Utils.findRequiredViewAsType(source, R.id.tv_fyfk_name_data, "field 'tvFyfkNameData'", TextView.class);
    target.tvFyfkNameDat = Utils.findRequiredViewAsType(source, R.id.tv_fyfk_name_dat, "field 'tvFyfkNameDat'", TextView.class);
    // The lookup and the cast are separate steps here because the raw view is needed both for the
    // field and for the click listener. The description names the field and the method so a
    // missing view can be traced to either one.
    view = Utils.findRequiredView(source, R.id.ll_title2, "field 'llTitle2' and method 'onViewClicked'");
    target.llTitle2 = Utils.castView(view, R.id.ll_title2, "field 'llTitle2'", LinearLayout.class);
    llTitle2ClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the row
    // or on the pay button leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiyouName = Utils.findRequiredViewAsType(source, R.id.tv_liyou_name, "field 'tvLiyouName'", TextView.class);
    target.tvLiyouNameData = Utils.findRequiredViewAsType(source, R.id.tv_liyou_name_data, "field 'tvLiyouNameData'", TextView.class);
    target.llTitle3 = Utils.findRequiredViewAsType(source, R.id.ll_title3, "field 'llTitle3'", LinearLayout.class);
    target.tvYuyueName = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_name, "field 'tvYuyueName'", TextView.class);
    target.tvYuyueNameData = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_name_data, "field 'tvYuyueNameData'", TextView.class);
    target.llTitle4 = Utils.findRequiredViewAsType(source, R.id.ll_title4, "field 'llTitle4'", LinearLayout.class);
    target.tvTitleChecode = Utils.findRequiredViewAsType(source, R.id.tv_title_checode, "field 'tvTitleChecode'", TextView.class);
    target.tvTitleCarCode = Utils.findRequiredViewAsType(source, R.id.tv_title_car_code, "field 'tvTitleCarCode'", TextView.class);
    target.llTitle5 = Utils.findRequiredViewAsType(source, R.id.ll_title5, "field 'llTitle5'", LinearLayout.class);
    target.tvInputChecode = Utils.findRequiredViewAsType(source, R.id.tv_input_checode, "field 'tvInputChecode'", TextView.class);
    target.tvInputData = Utils.findRequiredViewAsType(source, R.id.tv_input_data, "field 'tvInputData'", TextView.class);
    target.llTitle6 = Utils.findRequiredViewAsType(source, R.id.ll_title6, "field 'llTitle6'", LinearLayout.class);
    target.tvOutbound = Utils.findRequiredViewAsType(source, R.id.tv_outbound, "field 'tvOutbound'", TextView.class);
    target.tvOutboundData = Utils.findRequiredViewAsType(source, R.id.tv_outbound_data, "field 'tvOutboundData'", TextView.class);
    target.llTitle7 = Utils.findRequiredViewAsType(source, R.id.ll_title7, "field 'llTitle7'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvAgreementData = Utils.findRequiredViewAsType(source, R.id.tv_agreement_data, "field 'tvAgreementData'", TextView.class);
    target.llTitle8 = Utils.findRequiredViewAsType(source, R.id.ll_title8, "field 'llTitle8'", LinearLayout.class);
    target.tvWjf = Utils.findRequiredViewAsType(source, R.id.tv_wjf, "field 'tvWjf'", TextView.class);
    target.tvWjfData = Utils.findRequiredViewAsType(source, R.id.tv_wjf_data, "field 'tvWjfData'", TextView.class);
    target.tvOrderCodeName = Utils.findRequiredViewAsType(source, R.id.tv_order_code_name, "field 'tvOrderCodeName'", TextView.class);
    target.tvOrderCarCode = Utils.findRequiredViewAsType(source, R.id.tv_order_car_code, "field 'tvOrderCarCode'", TextView.class);
    target.tvCreadeName = Utils.findRequiredViewAsType(source, R.id.tv_creade_name, "field 'tvCreadeName'", TextView.class);
    target.tvCreadeData = Utils.findRequiredViewAsType(source, R.id.tv_creade_data, "field 'tvCreadeData'", TextView.class);
    // The pay button is declared as a TextView, so castView checks for TextView, and any clickable
    // TextView in the layout will do.
    view = Utils.findRequiredView(source, R.id.bt_bujiao, "field 'btBujiao' and method 'onViewClicked'");
    target.btBujiao = Utils.castView(view, R.id.bt_bujiao, "field 'btBujiao'", TextView.class);
    btBujiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, with no listener. The activity never reads this scroll view.
    target.nescrollView = Utils.findRequiredViewAsType(source, R.id.nescrollView, "field 'nescrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PaymentRecordsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity, even though the local
    // copy is still used below.
    this.target = null;

    // Nulling every field releases the views, so the activity cannot keep its view tree after
    // unbinding.
    target.tvPaymentState = null;
    target.tvPaymentTime = null;
    target.tvCommunity = null;
    target.tvCommunityName = null;
    target.tvTitleRq = null;
    target.tvTitleRqData = null;
    target.llTitle = null;
    target.tvFyfkName = null;
    target.tvFyfkNameData = null;
    target.tvFyfkNameDat = null;
    target.llTitle2 = null;
    target.tvLiyouName = null;
    target.tvLiyouNameData = null;
    target.llTitle3 = null;
    target.tvYuyueName = null;
    target.tvYuyueNameData = null;
    target.llTitle4 = null;
    target.tvTitleChecode = null;
    target.tvTitleCarCode = null;
    target.llTitle5 = null;
    target.tvInputChecode = null;
    target.tvInputData = null;
    target.llTitle6 = null;
    target.tvOutbound = null;
    target.tvOutboundData = null;
    target.llTitle7 = null;
    target.tvAgreement = null;
    target.tvAgreementData = null;
    target.llTitle8 = null;
    target.tvWjf = null;
    target.tvWjfData = null;
    target.tvOrderCodeName = null;
    target.tvOrderCarCode = null;
    target.tvCreadeName = null;
    target.tvCreadeData = null;
    target.btBujiao = null;
    target.nescrollView = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    llTitle2ClickView.setOnClickListener(null);
    llTitle2ClickView = null;
    btBujiaoClickView.setOnClickListener(null);
    btBujiaoClickView = null;
  }
}
