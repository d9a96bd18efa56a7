/*
 * Binds the detail screen's view fields by id from a root view and sends taps on the go button to
 * the activity's onViewClicked(). unbind() undoes this. Each required lookup throws if its id is
 * missing from the root or the view has the wrong type, so the layout and these fields must change
 * together. unbind() may run only once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class CommunityActivitiesDetailActivity_ViewBinding implements Unbinder {
  private CommunityActivitiesDetailActivity target;

  /**
   * Holds the button as a plain View so unbind() can still detach its listener after the
   * activity's btnGo field has been cleared.
   */
  private View btnGoView;

  public CommunityActivitiesDetailActivity_ViewBinding(
      CommunityActivitiesDetailActivity target) {
    // The window's decor view lets the lookups search the whole window, so this constructor works
    // only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityActivitiesDetailActivity_ViewBinding(
      final CommunityActivitiesDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_activities_time, "field 'tvActivitiesTime'", TextView.class);
    target.tvActivitiesCommunity = Utils.findRequiredViewAsType(source, R.id.tv_activities_community, "field 'tvActivitiesCommunity'", TextView.class);
    target.tvActivitiesDuration = Utils.findRequiredViewAsType(source, R.id.tv_activities_duration, "field 'tvActivitiesDuration'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The button is looked up once and used both for the btnGo field and for the click handler,
    // which is why the description names both.
    View view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    btnGoView = view;
    // The debouncing listener keeps a burst of quick taps from calling onViewClicked() several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityActivitiesDetailActivity target = this.target;
    // A second unbind() call fails here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivTop = null;
    target.tvTitle = null;
    target.tvActivitiesTime = null;
    target.tvActivitiesCommunity = null;
    target.tvActivitiesDuration = null;
    target.recyclerView = null;
    target.webView = null;
    target.btnGo = null;

    // Detaching the listener drops the anonymous class, and with it the captured activity, from
    // the button, so the view no longer keeps the activity reachable.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
