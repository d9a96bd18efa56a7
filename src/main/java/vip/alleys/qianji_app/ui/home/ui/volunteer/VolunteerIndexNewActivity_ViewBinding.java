/*
 * Connects a VolunteerIndexNewActivity to the views of its layout and removes that link again. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. Eight of the views also get a click listener that forwards to the activity's single
 * onViewClicked(View) handler. Each clickable view is kept in a field here so that unbind can
 * remove its listener later. unbind may run only once, and afterwards the activity's view fields
 * are null.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class VolunteerIndexNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the binding as cleared, so
   * a second unbind call fails.
   */
  private VolunteerIndexNewActivity target;

  /**
   * These fields hold the views that received a click listener, kept only so unbind can detach it.
   * Each is the same object as the matching activity field, except rlVolunteerMoreClickView, which
   * has no activity field.
   */
  private View rlMoreAcClickView;

  private View rlMoreCommunityClickView;

  private View btnEditInfoClickView;

  private View btnRefuseClickView;

  private View btnGoingClickView;

  private View ivJoinVolunteerClickView;

  private View rlTopClickView;

  /**
   * This view is bound for its click only, because the activity has no field for it.
   */
  private View rlVolunteerMoreClickView;

  public VolunteerIndexNewActivity_ViewBinding(VolunteerIndexNewActivity target) {
    // The window's decor view is the root, so every id below is searched in the whole window
    // content. The activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerIndexNewActivity_ViewBinding(final VolunteerIndexNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, and the quoted text names the field in
    // that error message. The AsType form also checks the view's class, so it fails when the
    // layout has a view of a different type under that id.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.tvVolunteerNo = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_no, "field 'tvVolunteerNo'", TextView.class);
    target.tvVolunteerName = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_name, "field 'tvVolunteerName'", TextView.class);
    target.tvVolunteerDurationHint = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_duration_hint, "field 'tvVolunteerDurationHint'", TextView.class);
    target.tvVolunteerDuration = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_duration, "field 'tvVolunteerDuration'", TextView.class);
    target.tvVolunteerCommunityHint = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_community_hint, "field 'tvVolunteerCommunityHint'", TextView.class);
    target.tvVolunteerCommunity = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_community, "field 'tvVolunteerCommunity'", TextView.class);
    // A clickable view is found once, cast for its field and then given a listener. The
    // description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_more_ac, "field 'rlMoreAc' and method 'onViewClicked'");
    target.rlMoreAc = Utils.castView(view, R.id.rl_more_ac, "field 'rlMoreAc'", RelativeLayout.class);
    rlMoreAcClickView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same handler, and the passed view is the only way the
        // handler can tell which one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_community, "field 'rlMoreCommunity' and method 'onViewClicked'");
    target.rlMoreCommunity = Utils.castView(view, R.id.rl_more_community, "field 'rlMoreCommunity'", RelativeLayout.class);
    rlMoreCommunityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_info, "field 'btnEditInfo' and method 'onViewClicked'");
    target.btnEditInfo = Utils.castView(view, R.id.btn_edit_info, "field 'btnEditInfo'", ShapeButton.class);
    btnEditInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", ShapeButton.class);
    btnRefuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_going, "field 'btnGoing' and method 'onViewClicked'");
    target.btnGoing = Utils.castView(view, R.id.btn_going, "field 'btnGoing'", ShapeButton.class);
    btnGoingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_volunteer, "field 'ivJoinVolunteer' and method 'onViewClicked'");
    target.ivJoinVolunteer = Utils.castView(view, R.id.iv_join_volunteer, "field 'ivJoinVolunteer'", AppCompatImageView.class);
    ivJoinVolunteerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    rlTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here through refresh are plain view references and get no listener.
    target.tvVolunteerAll = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_all, "field 'tvVolunteerAll'", TextView.class);
    target.volunteerBanner = Utils.findRequiredViewAsType(source, R.id.volunteer_banner, "field 'volunteerBanner'", XBanner.class);
    target.llVolunteerAction = Utils.findRequiredViewAsType(source, R.id.ll_volunteer_action, "field 'llVolunteerAction'", LinearLayout.class);
    target.rvEssay = Utils.findRequiredViewAsType(source, R.id.rv_essay, "field 'rvEssay'", RecyclerView.class);
    target.llEssay = Utils.findRequiredViewAsType(source, R.id.ll_essay, "field 'llEssay'", LinearLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_volunteer_more, "method 'onViewClicked'");
    rlVolunteerMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerIndexNewActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so that the binding no longer holds the activity.
    this.target = null;

    // Dropping these references lets the views be released even if the activity object outlives
    // them. Reading any of these fields after this point gives null.
    target.tbTitle = null;
    target.tvVolunteerNo = null;
    target.tvVolunteerName = null;
    target.tvVolunteerDurationHint = null;
    target.tvVolunteerDuration = null;
    target.tvVolunteerCommunityHint = null;
    target.tvVolunteerCommunity = null;
    target.rlMoreAc = null;
    target.rlMoreCommunity = null;
    target.btnEditInfo = null;
    target.btnRefuse = null;
    target.btnGoing = null;
    target.ivJoinVolunteer = null;
    target.rlTop = null;
    target.tvVolunteerAll = null;
    target.volunteerBanner = null;
    target.llVolunteerAction = null;
    target.rvEssay = null;
    target.llEssay = null;
    target.rlInfo = null;
    target.refresh = null;

    // Listeners are removed because each one captures the activity. Leaving them on the views
    // would keep the activity reachable from the view tree.
    rlMoreAcClickView.setOnClickListener(null);
    rlMoreAcClickView = null;
    rlMoreCommunityClickView.setOnClickListener(null);
    rlMoreCommunityClickView = null;
    btnEditInfoClickView.setOnClickListener(null);
    btnEditInfoClickView = null;
    btnRefuseClickView.setOnClickListener(null);
    btnRefuseClickView = null;
    btnGoingClickView.setOnClickListener(null);
    btnGoingClickView = null;
    ivJoinVolunteerClickView.setOnClickListener(null);
    ivJoinVolunteerClickView = null;
    rlTopClickView.setOnClickListener(null);
    rlTopClickView = null;
    rlVolunteerMoreClickView.setOnClickListener(null);
    rlVolunteerMoreClickView = null;
  }
}
