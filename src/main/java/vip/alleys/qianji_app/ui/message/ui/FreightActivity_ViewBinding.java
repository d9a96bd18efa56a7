/*
 * Ties a FreightActivity to its layout under ButterKnife's Unbinder contract. The constructor
 * finds the nine text views, the three buttons and the button row by id and assigns them to the
 * activity, and unbind clears them again. Only the agree and refuse buttons get click handlers;
 * both forward the clicked view to onViewClicked, which tells them apart by id. The single status
 * button btnFreightSubmit1 is bound without a handler. unbind may be called once, after the
 * constructor.
 */
package vip.alleys.qianji_app.ui.message.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class FreightActivity_ViewBinding implements Unbinder {
  private FreightActivity target;

  /**
   * This field and the one below keep the two clickable buttons, so unbind can detach their
   * listeners after the activity's fields are nulled.
   */
  private View btnFreightSubmitView;

  private View btnFreightRefusedView;

  public FreightActivity_ViewBinding(FreightActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public FreightActivity_ViewBinding(final FreightActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or has an incompatible
    // type. The quoted text only feeds that error message.
    target.tvSubData = Utils.findRequiredViewAsType(source, R.id.tv_sub_data, "field 'tvSubData'", TextView.class);
    target.tvSubData1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data1, "field 'tvSubData1'", TextView.class);
    target.tvSubData2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data2, "field 'tvSubData2'", TextView.class);
    target.tvSubData3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data3, "field 'tvSubData3'", TextView.class);
    target.tvSubData4 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data4, "field 'tvSubData4'", TextView.class);
    target.tvSubData5 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data5, "field 'tvSubData5'", TextView.class);
    target.tvSubData6 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data6, "field 'tvSubData6'", TextView.class);
    target.tvSubData7 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data7, "field 'tvSubData7'", TextView.class);
    target.tvSubData8 = Utils.findRequiredViewAsType(source, R.id.tv_sub_data8, "field 'tvSubData8'", TextView.class);
    target.btnFreightSubmit1 = Utils.findRequiredViewAsType(source, R.id.btn_freight_submit1, "field 'btnFreightSubmit1'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_freight_submit, "field 'btnFreightSubmit' and method 'onViewClicked'");
    target.btnFreightSubmit = Utils.castView(view, R.id.btn_freight_submit, "field 'btnFreightSubmit'", Button.class);
    btnFreightSubmitView = view;
    // Forwards the view so the activity's switch on view id can choose between agree and refuse.
    // The debouncing wrapper drops a click that comes before the re-enable step, posted after the
    // previous click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_freight_refused, "field 'btnFreightRefused' and method 'onViewClicked'");
    target.btnFreightRefused = Utils.castView(view, R.id.btn_freight_refused, "field 'btnFreightRefused'", Button.class);
    btnFreightRefusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FreightActivity target = this.target;
    // Fails on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubData = null;
    target.tvSubData1 = null;
    target.tvSubData2 = null;
    target.tvSubData3 = null;
    target.tvSubData4 = null;
    target.tvSubData5 = null;
    target.tvSubData6 = null;
    target.tvSubData7 = null;
    target.tvSubData8 = null;
    target.btnFreightSubmit1 = null;
    target.btnFreightSubmit = null;
    target.btnFreightRefused = null;
    target.rlButton = null;

    // Removing the listeners drops handlers that capture the activity, so the buttons no longer
    // keep it reachable.
    btnFreightSubmitView.setOnClickListener(null);
    btnFreightSubmitView = null;
    btnFreightRefusedView.setOnClickListener(null);
    btnFreightRefusedView = null;
  }
}
