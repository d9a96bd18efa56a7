/*
 * Finds the activity's tab strip and pager by id and stores them in its fields, then sets those
 * fields back to null on unbind.
 */
package vip.alleys.qianji_app.ui.mall.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import vip.alleys.qianji_app.R;

public class MyMallOrderActivity_ViewBinding implements Unbinder {
  private MyMallOrderActivity target;

  @UiThread
  public MyMallOrderActivity_ViewBinding(MyMallOrderActivity target) {
    // When only the activity is given, the views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMallOrderActivity_ViewBinding(MyMallOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field name appears in the error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMallOrderActivity target = this.target;
    // Target is set to null on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
