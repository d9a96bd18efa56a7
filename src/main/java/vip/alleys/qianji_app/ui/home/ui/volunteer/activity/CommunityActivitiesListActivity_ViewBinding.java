/*
 * Binds the list screen's title bar, banner, recycler view and refresh layout by id from a root
 * view, and clears them again in unbind(). No click handlers are attached. A missing or mistyped
 * view makes the constructor throw.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class CommunityActivitiesListActivity_ViewBinding implements Unbinder {
  private CommunityActivitiesListActivity target;

  public CommunityActivitiesListActivity_ViewBinding(
      CommunityActivitiesListActivity target) {
    // The decor view covers the whole window, so this constructor works only after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityActivitiesListActivity_ViewBinding(
      CommunityActivitiesListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommunityActivitiesListActivity target = this.target;
    // unbind() works only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
