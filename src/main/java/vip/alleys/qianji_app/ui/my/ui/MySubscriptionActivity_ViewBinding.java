/*
 * Finds the RecyclerView and SmartRefreshLayout in a MySubscriptionActivity's view tree by id,
 * stores them in its fields, and clears those fields again when unbind is called.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class MySubscriptionActivity_ViewBinding implements Unbinder {
  private MySubscriptionActivity target;

  public MySubscriptionActivity_ViewBinding(MySubscriptionActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MySubscriptionActivity_ViewBinding(MySubscriptionActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view has another type, naming the field from
    // the description string.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srlMsg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'srlMsg'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySubscriptionActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.srlMsg = null;
  }
}
