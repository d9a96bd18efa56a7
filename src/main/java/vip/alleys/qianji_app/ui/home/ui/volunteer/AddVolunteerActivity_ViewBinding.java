/*
 * Binds the add-volunteer form's views to the fields of an AddVolunteerActivity and sends clicks
 * on ten of them to the activity's single onViewClicked(View) handler. The constructor looks up
 * each view by resource id under a root view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind()
 * reverses all of this: it nulls every field it set on the activity and detaches each listener,
 * and a binding can be unbound only once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds the bound activity until unbind(), plus one reference per clickable view so that unbind()
 * can remove the listeners attached in the constructor.
 */
public class AddVolunteerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private AddVolunteerActivity target;

  /**
   * These views receive listeners in the constructor. They are kept separately from the activity's
   * fields because unbind() nulls those fields before it removes the listeners.
   */
  private View btnVisitSubmitClickedView;

  private View llVolunteerNameClickedView;

  private View llVolunteerIDClickedView;

  private View llVolunteerSexClickedView;

  private View llPoliticsStatusClickedView;

  private View llVolunteerPhoneClickedView;

  private View llVolunteerCommunityClickedView;

  private View llVolunteerSkillClickedView;

  private View rlPothoClickedView;

  private View tvWebRuleClickedView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's inflated layout
   * can be found. The content view must already be set when this runs.
   */
  public AddVolunteerActivity_ViewBinding(AddVolunteerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous click listener below captures it. The
   * listeners call the activity directly, not through this.target, so they keep working until
   * unbind() detaches them.
   */
  public AddVolunteerActivity_ViewBinding(final AddVolunteerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View, cast into the activity
    // field, stored in its ...ClickedView field, and then given a listener.
    View view;
    // findRequiredView fails with an exception naming this description if the id is missing from
    // the layout, so a layout without this button cannot be bound.
    view = Utils.findRequiredView(source, R.id.btn_visit_submit, "field 'btnVisitSubmit' and method 'onViewClicked'");
    target.btnVisitSubmit = Utils.castView(view, R.id.btn_visit_submit, "field 'btnVisitSubmit'", Button.class);
    btnVisitSubmitClickedView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks into one doClick
    // call. The clicked view is passed on so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field and no click handling are found and cast in one step by
    // findRequiredViewAsType.
    target.llVisitTop = Utils.findRequiredViewAsType(source, R.id.ll_visit_top, "field 'llVisitTop'", LinearLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvVisitHome = Utils.findRequiredViewAsType(source, R.id.tv_visit_home, "field 'tvVisitHome'", EditText.class);
    // The name row is also clickable and goes to the same onViewClicked(View) as the submit
    // button, so the handler has to tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_volunteer_name, "field 'llVolunteerName' and method 'onViewClicked'");
    target.llVolunteerName = Utils.castView(view, R.id.ll_volunteer_name, "field 'llVolunteerName'", LinearLayout.class);
    llVolunteerNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ID-number input is an EditText, while most neighbouring value fields are TextViews; the
    // cast type must match the layout or binding fails.
    target.tvVolunterID = Utils.findRequiredViewAsType(source, R.id.tv_volunter_ID, "field 'tvVolunterID'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer_ID, "field 'llVolunteerID' and method 'onViewClicked'");
    target.llVolunteerID = Utils.castView(view, R.id.ll_volunteer_ID, "field 'llVolunteerID'", LinearLayout.class);
    llVolunteerIDClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVolunteerSex = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_sex, "field 'tvVolunteerSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer_sex, "field 'llVolunteerSex' and method 'onViewClicked'");
    target.llVolunteerSex = Utils.castView(view, R.id.ll_volunteer_sex, "field 'llVolunteerSex'", LinearLayout.class);
    llVolunteerSexClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPolitics = Utils.findRequiredViewAsType(source, R.id.tv_politics, "field 'tvPolitics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_politics_status, "field 'llPoliticsStatus' and method 'onViewClicked'");
    target.llPoliticsStatus = Utils.castView(view, R.id.ll_politics_status, "field 'llPoliticsStatus'", LinearLayout.class);
    llPoliticsStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvVolunPhone = Utils.findRequiredViewAsType(source, R.id.tv_volun_phone, "field 'tvVolunPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer_phone, "field 'llVolunteerPhone' and method 'onViewClicked'");
    target.llVolunteerPhone = Utils.castView(view, R.id.ll_volunteer_phone, "field 'llVolunteerPhone'", LinearLayout.class);
    llVolunteerPhoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCheckCommunity = Utils.findRequiredViewAsType(source, R.id.tv_check_community, "field 'tvCheckCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer_community, "field 'llVolunteerCommunity' and method 'onViewClicked'");
    target.llVolunteerCommunity = Utils.castView(view, R.id.ll_volunteer_community, "field 'llVolunteerCommunity'", LinearLayout.class);
    llVolunteerCommunityClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCheckSkill = Utils.findRequiredViewAsType(source, R.id.tv_check_skill, "field 'tvCheckSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer_skill, "field 'llVolunteerSkill' and method 'onViewClicked'");
    target.llVolunteerSkill = Utils.castView(view, R.id.ll_volunteer_skill, "field 'llVolunteerSkill'", LinearLayout.class);
    llVolunteerSkillClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field is named rlpotho in lower case, while the id and the listener holder say
    // rl_potho/rlPotho; renaming any of them must keep the activity's field name in step.
    view = Utils.findRequiredView(source, R.id.rl_potho, "field 'rlpotho' and method 'onViewClicked'");
    target.rlpotho = Utils.castView(view, R.id.rl_potho, "field 'rlpotho'", RelativeLayout.class);
    rlPothoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A mismatch between any of these declared types and the layout's real view class makes the
    // cast fail during construction, before the activity can use the form.
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    target.tvCheckCommun = Utils.findRequiredViewAsType(source, R.id.tv_check_commun, "field 'tvCheckCommun'", TextView.class);
    target.tvCheckCo = Utils.findRequiredViewAsType(source, R.id.tv_check_co, "field 'tvCheckCo'", TextView.class);
    target.tvVersionNumber = Utils.findRequiredViewAsType(source, R.id.tv_version_number, "field 'tvVersionNumber'", TextView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.tvCheckSkillTip = Utils.findRequiredViewAsType(source, R.id.tv_check_skill_tip, "field 'tvCheckSkillTip'", TextView.class);
    // These two are bound as plain View, so no cast is made and any view type in the layout is
    // accepted.
    target.lineFriend = Utils.findRequiredView(source, R.id.line_friend, "field 'lineFriend'");
    target.linePhoto = Utils.findRequiredView(source, R.id.line_photo, "field 'linePhoto'");
    target.ckRead = Utils.findRequiredViewAsType(source, R.id.ck_read, "field 'ckRead'", CheckBox.class);
    // The rule-text link is the last view that gets a listener; it goes to the same
    // onViewClicked(View) as the others.
    view = Utils.findRequiredView(source, R.id.tv_web_rule, "field 'tvWebRule' and method 'onViewClicked'");
    target.tvWebRule = Utils.castView(view, R.id.tv_web_rule, "field 'tvWebRule'", TextView.class);
    tvWebRuleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners, for example when the activity is being
   * destroyed, so the views no longer hold the activity through their listeners.
   */
  @Override
  public void unbind() {
    AddVolunteerActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding is already marked as unbound.
    this.target = null;

    // Each field set in the constructor is nulled. A click that arrives after this point cannot
    // reach the activity, because the listeners are removed just below.
    target.btnVisitSubmit = null;
    target.llVisitTop = null;
    target.tbTitle = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvVisitHome = null;
    target.llVolunteerName = null;
    target.tvVolunterID = null;
    target.llVolunteerID = null;
    target.tvVolunteerSex = null;
    target.llVolunteerSex = null;
    target.tvPolitics = null;
    target.llPoliticsStatus = null;
    target.llTop = null;
    target.tvVolunPhone = null;
    target.llVolunteerPhone = null;
    target.tvCheckCommunity = null;
    target.llVolunteerCommunity = null;
    target.tvCheckSkill = null;
    target.llVolunteerSkill = null;
    target.rlpotho = null;
    target.imgCamera = null;
    target.tvCheckCommun = null;
    target.tvCheckCo = null;
    target.tvVersionNumber = null;
    target.recyclerViewPhoto = null;
    target.tvCancelReason = null;
    target.llCancel = null;
    target.tvCheckSkillTip = null;
    target.lineFriend = null;
    target.linePhoto = null;
    target.ckRead = null;
    target.tvWebRule = null;

    // Listeners are detached before the holder fields are dropped. Without this, each view would
    // keep its listener and with it a reference to the activity.
    btnVisitSubmitClickedView.setOnClickListener(null);
    btnVisitSubmitClickedView = null;
    llVolunteerNameClickedView.setOnClickListener(null);
    llVolunteerNameClickedView = null;
    llVolunteerIDClickedView.setOnClickListener(null);
    llVolunteerIDClickedView = null;
    llVolunteerSexClickedView.setOnClickListener(null);
    llVolunteerSexClickedView = null;
    llPoliticsStatusClickedView.setOnClickListener(null);
    llPoliticsStatusClickedView = null;
    llVolunteerPhoneClickedView.setOnClickListener(null);
    llVolunteerPhoneClickedView = null;
    llVolunteerCommunityClickedView.setOnClickListener(null);
    llVolunteerCommunityClickedView = null;
    llVolunteerSkillClickedView.setOnClickListener(null);
    llVolunteerSkillClickedView = null;
    rlPothoClickedView.setOnClickListener(null);
    rlPothoClickedView = null;
    tvWebRuleClickedView.setOnClickListener(null);
    tvWebRuleClickedView = null;
  }
}
