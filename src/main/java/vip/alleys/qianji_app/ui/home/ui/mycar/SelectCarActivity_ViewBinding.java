/*
 * Looks up SelectCarActivity's two RecyclerViews by id into its rvContact and rvContactTag fields,
 * and fails during construction if either view is missing. unbind clears both fields and throws if
 * it is called a second time.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // Searches the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarActivity_ViewBinding(SelectCarActivity target, View source) {
    this.target = target;

    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvContact'", RecyclerView.class);
    target.rvContactTag = Utils.findRequiredViewAsType(source, R.id.rv_car_tag, "field 'rvContactTag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContact = null;
    target.rvContactTag = null;
  }
}
