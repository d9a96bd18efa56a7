/*
 * Binds the views of one visit-booking layout to fields of the given VisitBookActivity and wires
 * its clickable views to that activity's single click handler. The constructor resolves each
 * required id under a root view, casts it to the field's type and stores it. For ten clickable
 * views it also attaches a debouncing listener that passes the clicked view to
 * target.onViewClicked. unbind reverses this: it clears the assigned fields, detaches every
 * listener and drops the target, and it may run only once per binding.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class VisitBookActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private VisitBookActivity target;

  /**
   * Clickable views are also kept here so unbind can remove their listeners after the target's
   * fields are nulled; views without a listener need no such reference.
   */
  private View tvVisitHomeView;

  private View tvVisitTimeView;

  private View tvVisitPeopleView;

  private View tvVisitProtectView;

  private View tvVisitCarView;

  private View btnVisitSubmitView;

  private View tvVisitView;

  private View tvVisitDepartmentView;

  private View tvVisitMarryView;

  /**
   * This view and tvVisitMarryView have no field on the activity, so these references are the only
   * handle unbind has for detaching their listeners.
   */
  private View llVisitMarryView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; call it
   * only after the activity's content view is set, or the first required lookup throws.
   */
  public VisitBookActivity_ViewBinding(VisitBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired or castView call throws if the id is absent under source or the view is not
   * of the named class, so a layout missing any of these ids fails here rather than leaving a null
   * field for later code.
   */
  public VisitBookActivity_ViewBinding(final VisitBookActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the lookup or cast fails.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.bannerVisit = Utils.findRequiredViewAsType(source, R.id.banner_visit, "field 'bannerVisit'", XBanner.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvVisitAccount = Utils.findRequiredViewAsType(source, R.id.tv_visit_account, "field 'tvVisitAccount'", TextView.class);
    target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.iv_visit_photo, "field 'ivVisitPhoto'", ImageView.class);
    // Reused for each clickable view: it is looked up once as a plain View, so the same object can
    // be cast into the typed field, saved for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_visit_home, "field 'tvVisitHome' and method 'onViewClicked'");
    target.tvVisitHome = Utils.castView(view, R.id.tv_visit_home, "field 'tvVisitHome'", TextView.class);
    tvVisitHomeView = view;
    // The anonymous listener captures the final target, so the activity stays reachable from the
    // view until unbind clears the listener. DebouncingOnClickListener suppresses repeated clicks
    // in quick succession, and doClick passes the clicked view through, so onViewClicked must tell
    // the ten sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_time, "field 'tvVisitTime' and method 'onViewClicked'");
    target.tvVisitTime = Utils.castView(view, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    tvVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_people, "field 'tvVisitPeople' and method 'onViewClicked'");
    target.tvVisitPeople = Utils.castView(view, R.id.tv_visit_people, "field 'tvVisitPeople'", TextView.class);
    tvVisitPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_protect, "field 'tvVisitProtect' and method 'onViewClicked'");
    target.tvVisitProtect = Utils.castView(view, R.id.tv_visit_protect, "field 'tvVisitProtect'", TextView.class);
    tvVisitProtectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_car, "field 'tvVisitCar' and method 'onViewClicked'");
    target.tvVisitCar = Utils.castView(view, R.id.tv_visit_car, "field 'tvVisitCar'", TextView.class);
    tvVisitCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit_submit, "field 'btnVisitSubmit' and method 'onViewClicked'");
    target.btnVisitSubmit = Utils.castView(view, R.id.btn_visit_submit, "field 'btnVisitSubmit'", Button.class);
    btnVisitSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted; lineCause and
    // lineDepartment are bound the same way.
    target.lineFriend = Utils.findRequiredView(source, R.id.line_friend, "field 'lineFriend'");
    target.tvVersionNumber = Utils.findRequiredViewAsType(source, R.id.tv_version_number, "field 'tvVersionNumber'", TextView.class);
    target.tvFy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tvFy'", TextView.class);
    target.ivFy = Utils.findRequiredViewAsType(source, R.id.iv_fy, "field 'ivFy'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llVisitTop = Utils.findRequiredViewAsType(source, R.id.ll_visit_top, "field 'llVisitTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_visit, "field 'tvVisit' and method 'onViewClicked'");
    target.tvVisit = Utils.castView(view, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    tvVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lineCause = Utils.findRequiredView(source, R.id.line_cause, "field 'lineCause'");
    target.llVisitCause = Utils.findRequiredViewAsType(source, R.id.ll_visit_cause, "field 'llVisitCause'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_department, "field 'tvVisitDepartment' and method 'onViewClicked'");
    target.tvVisitDepartment = Utils.castView(view, R.id.tv_visit_department, "field 'tvVisitDepartment'", TextView.class);
    tvVisitDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVisitDepartment = Utils.findRequiredViewAsType(source, R.id.ll_visit_department, "field 'llVisitDepartment'", LinearLayout.class);
    target.lineDepartment = Utils.findRequiredView(source, R.id.line_department, "field 'lineDepartment'");
    // Only the click handler is bound for this id, so the error text names the method instead of a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_visit_marry, "method 'onViewClicked'");
    tvVisitMarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visit_marry, "method 'onViewClicked'");
    llVisitMarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call fails on the null check instead of clearing views twice.
    VisitBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released while the activity object lives on; activity
    // code that reads them after unbind sees null.
    target.tbTitle = null;
    target.bannerVisit = null;
    target.tvVisitName = null;
    target.tvVisitAccount = null;
    target.ivVisitPhoto = null;
    target.tvVisitHome = null;
    target.tvVisitTime = null;
    target.tvVisitPeople = null;
    target.tvVisitProtect = null;
    target.tvVisitCar = null;
    target.btnVisitSubmit = null;
    target.llFriend = null;
    target.lineFriend = null;
    target.tvVersionNumber = null;
    target.tvFy = null;
    target.ivFy = null;
    target.llTop = null;
    target.llVisitTop = null;
    target.tvVisit = null;
    target.scrollView = null;
    target.lineCause = null;
    target.llVisitCause = null;
    target.tvVisitDepartment = null;
    target.llVisitDepartment = null;
    target.lineDepartment = null;

    // Each clickable view drops its listener, which releases the captured activity reference;
    // every one is dereferenced without a null check, so this relies on the constructor having
    // completed.
    tvVisitHomeView.setOnClickListener(null);
    tvVisitHomeView = null;
    tvVisitTimeView.setOnClickListener(null);
    tvVisitTimeView = null;
    tvVisitPeopleView.setOnClickListener(null);
    tvVisitPeopleView = null;
    tvVisitProtectView.setOnClickListener(null);
    tvVisitProtectView = null;
    tvVisitCarView.setOnClickListener(null);
    tvVisitCarView = null;
    btnVisitSubmitView.setOnClickListener(null);
    btnVisitSubmitView = null;
    tvVisitView.setOnClickListener(null);
    tvVisitView = null;
    tvVisitDepartmentView.setOnClickListener(null);
    tvVisitDepartmentView = null;
    tvVisitMarryView.setOnClickListener(null);
    tvVisitMarryView = null;
    llVisitMarryView.setOnClickListener(null);
    llVisitMarryView = null;
  }
}
