/*
 * Binds IssMuSuccessActivity's four views and sends debounced clicks on btn_go to its no-argument
 * onViewClicked. unbind reverses this once, nulling the fields and detaching the listener.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class IssMuSuccessActivity_ViewBinding implements Unbinder {
  private IssMuSuccessActivity target;

  private View view7f0800cf;

  public IssMuSuccessActivity_ViewBinding(IssMuSuccessActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IssMuSuccessActivity_ViewBinding(final IssMuSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Kept as a View so unbind can clear its listener; castView throws if the view is not a
    // ShapeButton.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IssMuSuccessActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.tvTip = null;
    target.tvNum = null;
    target.btnGo = null;

    // Removing the listener releases the anonymous class that captures target.
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
