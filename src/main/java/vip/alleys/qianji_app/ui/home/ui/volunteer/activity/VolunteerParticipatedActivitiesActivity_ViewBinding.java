/*
 * Connects VolunteerParticipatedActivitiesActivity to its layout. The constructor looks up the
 * title bar, five tab text views, the list and the refresh layout by id, and writes them into the
 * activity's fields. unbind later clears those fields. All five tabs forward debounced clicks to
 * the activity's single onViewClicked, so that method must tell them apart by the view it
 * receives. The tab views are also kept here, because unbind still needs them to remove the
 * listeners after the activity's fields are nulled. unbind may run only once per binding.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class VolunteerParticipatedActivitiesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private VolunteerParticipatedActivitiesActivity target;

  /**
   * Holds the tab view itself rather than relying on target.tvAll, so its click listener can still
   * be removed in unbind. The next four fields do the same for the other tabs.
   */
  private View tvAllBound;

  private View tvLoadingBound;

  private View tvGoingBound;

  private View tvOverBound;

  private View tvCancelBound;

  public VolunteerParticipatedActivitiesActivity_ViewBinding(
      VolunteerParticipatedActivitiesActivity target) {
    // Uses the window's decor view as the search root, so every id must be inside the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerParticipatedActivitiesActivity_ViewBinding(
      final VolunteerParticipatedActivitiesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    View view;
    // findRequiredView throws an exception naming the field and method if the layout has no
    // tv_all. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllBound = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on a tab triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loading, "field 'tvLoading' and method 'onViewClicked'");
    target.tvLoading = Utils.castView(view, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    tvLoadingBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_going, "field 'tvGoing' and method 'onViewClicked'");
    target.tvGoing = Utils.castView(view, R.id.tv_going, "field 'tvGoing'", TextView.class);
    tvGoingBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
    target.tvOver = Utils.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
    tvOverBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VolunteerParticipatedActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any views means a repeated unbind hits the exception above
    // instead of nulling the fields again.
    this.target = null;

    target.titleBar = null;
    target.tvAll = null;
    target.tvLoading = null;
    target.tvGoing = null;
    target.tvOver = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.refresh = null;

    // Listeners are removed because the anonymous classes capture the activity, and the views
    // would otherwise keep holding it.
    tvAllBound.setOnClickListener(null);
    tvAllBound = null;
    tvLoadingBound.setOnClickListener(null);
    tvLoadingBound = null;
    tvGoingBound.setOnClickListener(null);
    tvGoingBound = null;
    tvOverBound.setOnClickListener(null);
    tvOverBound = null;
    tvCancelBound.setOnClickListener(null);
    tvCancelBound = null;
  }
}
