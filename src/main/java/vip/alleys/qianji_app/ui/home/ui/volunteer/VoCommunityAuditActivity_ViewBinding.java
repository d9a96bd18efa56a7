/*
 * Connects the view fields of VoCommunityAuditActivity to their views in the layout and makes the
 * rl_vodetail row clickable. The constructor finds each required view by id, casts it and stores
 * it on the target. For the row it also keeps the view and attaches a debouncing listener that
 * calls the activity's onViewClicked. unbind clears the three fields, removes that listener and
 * forgets the target, so a second call throws.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vip.alleys.qianji_app.R;

public class VoCommunityAuditActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; null once unbound.
   */
  private VoCommunityAuditActivity target;

  /**
   * The row view, kept only so unbind can remove its click listener.
   */
  private View view7f080441;

  public VoCommunityAuditActivity_ViewBinding(VoCommunityAuditActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public VoCommunityAuditActivity_ViewBinding(final VoCommunityAuditActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method names if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rl_vodetail, "field 'rlVodetail' and method 'onViewClicked'");
    target.rlVodetail = Utils.castView(view, R.id.rl_vodetail, "field 'rlVodetail'", RelativeLayout.class);
    view7f080441 = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap opens the next
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpTolunPaper = Utils.findRequiredViewAsType(source, R.id.vp_tolun_paper, "field 'vpTolunPaper'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoCommunityAuditActivity target = this.target;
    // Throws on a second call, since the target and the row view are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVodetail = null;
    target.tabLayout = null;
    target.vpTolunPaper = null;

    // The listener references the target, so removing it keeps the row view from holding the
    // activity after unbinding.
    view7f080441.setOnClickListener(null);
    view7f080441 = null;
  }
}
