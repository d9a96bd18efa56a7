/*
 * Binds SignActivity's four annotated views by resource id and clears them again on unbind. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType fails when a
 * view is missing or has another type. unbind may run only once.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recyclerViewSign = Utils.findRequiredViewAsType(source, R.id.recyclerView_sign, "field 'recyclerViewSign'", RecyclerView.class);
    target.recyclerViewTask = Utils.findRequiredViewAsType(source, R.id.recyclerView_task, "field 'recyclerViewTask'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerViewSign = null;
    target.recyclerViewTask = null;
    target.refresh = null;
  }
}
