/*
 * Binds the tab row and pager of a VolunteerOrderActivity to the activity's fields and clears them
 * again. Both views are required: the constructor throws if either id is missing or has another
 * view type, and unbind throws if the binding was already cleared.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syletro.mylibrary.widget.NoScrollViewPager;

import vip.alleys.qianji_app.R;

public class VolunteerOrderActivity_ViewBinding implements Unbinder {
  private VolunteerOrderActivity target;

  public VolunteerOrderActivity_ViewBinding(VolunteerOrderActivity target) {
    // The search covers the whole window from its decor view, so the content layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerOrderActivity_ViewBinding(VolunteerOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpTolunPaper = Utils.findRequiredViewAsType(source, R.id.vp_tolun_paper, "field 'vpTolunPaper'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    VolunteerOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing these two fields is all unbind has to undo.
    target.tabLayout = null;
    target.vpTolunPaper = null;
  }
}
