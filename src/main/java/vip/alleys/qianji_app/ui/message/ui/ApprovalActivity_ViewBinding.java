/*
 * Wires an ApprovalActivity to its layout under ButterKnife's Unbinder contract. The constructor
 * looks up each view by resource id, stores it in the activity's field and attaches click
 * handlers, and unbind later reverses all of that. Every lookup is required, so the layout must
 * contain each id with a compatible view type or construction fails. The submit button, the refuse
 * button and the rlFyfk layout share one handler, target.onViewClicked, which receives the clicked
 * view and must tell them apart by id. unbind may run only once, after the constructor.
 */
package vip.alleys.qianji_app.ui.message.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. unbind sets it to null, which is how a second
   * call is detected.
   */
  private ApprovalActivity target;

  /**
   * This field and the two below keep the clickable views, so unbind can remove their listeners
   * after the activity's own fields are already null.
   */
  private View btnVisitSubmitView;

  private View btnVisitRefusedView;

  private View rlFyfkView;

  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has an incompatible type. The
    // quoted text names the field and only appears in that exception's message.
    target.bannerOrderTop = Utils.findRequiredViewAsType(source, R.id.banner_visit, "field 'bannerOrderTop'", XBanner.class);
    target.tvVisitHome = Utils.findRequiredViewAsType(source, R.id.tv_visit_home, "field 'tvVisitHome'", TextView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvVivtName1 = Utils.findRequiredViewAsType(source, R.id.tv_vivt_name1, "field 'tvVivtName1'", TextView.class);
    target.tvVisitPeople1 = Utils.findRequiredViewAsType(source, R.id.tv_visit_people1, "field 'tvVisitPeople1'", TextView.class);
    target.tvVisitReason = Utils.findRequiredViewAsType(source, R.id.tv_visit_reason, "field 'tvVisitReason'", TextView.class);
    target.tvVisitCar = Utils.findRequiredViewAsType(source, R.id.tv_visit_car, "field 'tvVisitCar'", TextView.class);
    // The clickable view is fetched as a plain View first, so the same reference serves the cast
    // field, the listener and the field saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_visit_submit, "field 'btnVisitSubmit' and method 'onViewClicked'");
    target.btnVisitSubmit = Utils.castView(view, R.id.btn_visit_submit, "field 'btnVisitSubmit'", Button.class);
    btnVisitSubmitView = view;
    // The debouncing listener drops a click that arrives before the re-enable step it posts after
    // the previous click has run. Otherwise it forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit_refused, "field 'btnVisitRefused' and method 'onViewClicked'");
    target.btnVisitRefused = Utils.castView(view, R.id.btn_visit_refused, "field 'btnVisitRefused'", Button.class);
    btnVisitRefusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fyfk, "field 'rlFyfk' and method 'onViewClicked'");
    target.rlFyfk = Utils.castView(view, R.id.rl_fyfk, "field 'rlFyfk'", RelativeLayout.class);
    rlFyfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only stored and get no click handler.
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tvDataTitle'", TextView.class);
    target.tvPaikTitle = Utils.findRequiredViewAsType(source, R.id.tv_paik_title, "field 'tvPaikTitle'", TextView.class);
    target.tvvisitnamedata = Utils.findRequiredViewAsType(source, R.id.tv_visit_name_data, "field 'tvvisitnamedata'", TextView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.llVisitName = Utils.findRequiredViewAsType(source, R.id.ll_visit_name, "field 'llVisitName'", LinearLayout.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.rlCause = Utils.findRequiredViewAsType(source, R.id.rl_cause, "field 'rlCause'", RelativeLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvVisitDepartment = Utils.findRequiredViewAsType(source, R.id.tv_visit_department, "field 'tvVisitDepartment'", TextView.class);
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'rlDepartment'", RelativeLayout.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ApprovalActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any later call.
    this.target = null;

    target.bannerOrderTop = null;
    target.tvVisitHome = null;
    target.tvVisitTime = null;
    target.tvVivtName1 = null;
    target.tvVisitPeople1 = null;
    target.tvVisitReason = null;
    target.tvVisitCar = null;
    target.btnVisitSubmit = null;
    target.btnVisitRefused = null;
    target.rlFyfk = null;
    target.rlButton = null;
    target.tbTitle = null;
    target.tvDataTitle = null;
    target.tvPaikTitle = null;
    target.tvvisitnamedata = null;
    target.tvVisitName = null;
    target.llVisitName = null;
    target.tvCause = null;
    target.rlCause = null;
    target.tvDepartment = null;
    target.tvVisitDepartment = null;
    target.rlDepartment = null;
    target.ivFlag = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the activity, so
    // the views no longer keep it reachable. The saved view references are used because the
    // activity's button fields were nulled just above.
    btnVisitSubmitView.setOnClickListener(null);
    btnVisitSubmitView = null;
    btnVisitRefusedView.setOnClickListener(null);
    btnVisitRefusedView = null;
    rlFyfkView.setOnClickListener(null);
    rlFyfkView = null;
  }
}
