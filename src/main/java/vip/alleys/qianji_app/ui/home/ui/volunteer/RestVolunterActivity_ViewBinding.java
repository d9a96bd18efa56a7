/*
 * Wires the views of a RestVolunterActivity layout into that activity's fields. It also routes
 * clicks on the sex, political-status and skill rows and on the submit button to the activity's
 * single onViewClicked(View). The constructor must run after the activity's content view is set,
 * because every lookup is a required one and fails when its id is absent. unbind() reverses both
 * the field assignments and the four click listeners, and it can succeed only once per instance.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

/**
 * Implements Unbinder so the owner can release the bound views and listeners through one unbind()
 * call.
 */
public class RestVolunterActivity_ViewBinding implements Unbinder {
  private RestVolunterActivity target;

  /**
   * Each of these four views keeps the row or button that got a click listener, so that unbind()
   * can detach the listener later.
   */
  private View sexClickView;

  private View politicsClickView;

  private View skillClickView;

  private View submitClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up anywhere in the
   * activity's whole view tree.
   */
  public RestVolunterActivity_ViewBinding(RestVolunterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id below. The target's fields are written
   * directly, so they must not be private in the activity.
   */
  public RestVolunterActivity_ViewBinding(RestVolunterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // the message, when the id is missing or the view is not of the given class.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvVisitHome = Utils.findRequiredViewAsType(source, R.id.tv_visit_home, "field 'tvVisitHome'", EditText.class);
    target.llVolunteerName = Utils.findRequiredViewAsType(source, R.id.ll_volunteer_name, "field 'llVolunteerName'", LinearLayout.class);
    target.tvVolunterID = Utils.findRequiredViewAsType(source, R.id.tv_volunter_ID, "field 'tvVolunterID'", EditText.class);
    target.llVolunteerID = Utils.findRequiredViewAsType(source, R.id.ll_volunteer_ID, "field 'llVolunteerID'", LinearLayout.class);
    target.tvVolunteerSex = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_sex, "field 'tvVolunteerSex'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so one View reference serves as the
    // typed field, the stored click view and the listener's owner.
    view = Utils.findRequiredView(source, R.id.ll_volunteer_sex, "field 'llVolunteerSex' and method 'onViewClicked'");
    target.llVolunteerSex = Utils.castView(view, R.id.ll_volunteer_sex, "field 'llVolunteerSex'", LinearLayout.class);
    sexClickView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been
    // released, so rapid repeated taps reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked has to tell the sources apart
        // by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.lineFriend = Utils.findRequiredView(source, R.id.line_friend, "field 'lineFriend'");
    target.tvPolitics = Utils.findRequiredViewAsType(source, R.id.tv_politics, "field 'tvPolitics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_politics_status, "field 'llPoliticsStatus' and method 'onViewClicked'");
    target.llPoliticsStatus = Utils.castView(view, R.id.ll_politics_status, "field 'llPoliticsStatus'", LinearLayout.class);
    politicsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvCheckSkill = Utils.findRequiredViewAsType(source, R.id.tv_check_skill, "field 'tvCheckSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer_skill, "field 'llVolunteerSkill' and method 'onViewClicked'");
    target.llVolunteerSkill = Utils.castView(view, R.id.ll_volunteer_skill, "field 'llVolunteerSkill'", LinearLayout.class);
    skillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVolunterImg = Utils.findRequiredViewAsType(source, R.id.rl_volunter_img, "field 'rlVolunterImg'", RecyclerView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llVisitTop = Utils.findRequiredViewAsType(source, R.id.ll_visit_top, "field 'llVisitTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_visit_submit, "field 'btnVisitSubmit' and method 'onViewClicked'");
    target.btnVisitSubmit = Utils.castView(view, R.id.btn_visit_submit, "field 'btnVisitSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlpotho = Utils.findRequiredViewAsType(source, R.id.rl_potho, "field 'rlpotho'", RelativeLayout.class);
    target.tvCheckSkillTip = Utils.findRequiredViewAsType(source, R.id.tv_Check_SkillTip, "field 'tvCheckSkillTip'", TextView.class);
  }

  @Override
  public void unbind() {
    RestVolunterActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing the already cleared click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes this binding unusable for any further unbind.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy; any later
    // use of these fields in the activity gets null.
    target.tbTitle = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvVisitHome = null;
    target.llVolunteerName = null;
    target.tvVolunterID = null;
    target.llVolunteerID = null;
    target.tvVolunteerSex = null;
    target.llVolunteerSex = null;
    target.lineFriend = null;
    target.tvPolitics = null;
    target.llPoliticsStatus = null;
    target.llTop = null;
    target.tvCheckSkill = null;
    target.llVolunteerSkill = null;
    target.rlVolunterImg = null;
    target.tvCancelReason = null;
    target.llCancel = null;
    target.llVisitTop = null;
    target.btnVisitSubmit = null;
    target.scrollView = null;
    target.rlpotho = null;
    target.tvCheckSkillTip = null;

    // The anonymous listeners capture the target activity, so removing them stops the views from
    // keeping the activity reachable.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    politicsClickView.setOnClickListener(null);
    politicsClickView = null;
    skillClickView.setOnClickListener(null);
    skillClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
