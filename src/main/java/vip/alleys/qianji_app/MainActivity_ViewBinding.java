/*
 * Binds MainActivity's view pager and navigation list from a view tree and fails if either view is
 * missing. The one-argument constructor uses the window's decor view as that tree. unbind clears
 * both fields and may run only once; a second call throws IllegalStateException.
 */
package vip.alleys.qianji_app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syletro.mylibrary.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.vpHomePaper = Utils.findRequiredViewAsType(source, R.id.vp_home_paper, "field 'vpHomePaper'", NoScrollViewPager.class);
    target.rvHomeNavigation = Utils.findRequiredViewAsType(source, R.id.rv_home_navigation, "field 'rvHomeNavigation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHomePaper = null;
    target.rvHomeNavigation = null;
  }
}
