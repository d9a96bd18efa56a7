/*
 * Binds the payment result screen's image, two text views and button into the activity's fields,
 * and sends button clicks to its handler. The single-argument constructor searches the window's
 * decor view, and the two-argument form takes any root view. Unbind clears the fields, then
 * detaches the stored button's listener, and it throws if called a second time.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class NeighborhoodSuccessActivity_ViewBinding implements Unbinder {
  private NeighborhoodSuccessActivity target;

  /**
   * Held so unbind can clear the listener after btnGo itself has been nulled on the activity.
   */
  private View goClickView;

  @UiThread
  public NeighborhoodSuccessActivity_ViewBinding(NeighborhoodSuccessActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborhoodSuccessActivity_ViewBinding(final NeighborhoodSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another type.
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    goClickView = view;
    // The debouncing listener drops a second tap that comes before the first is handled, which
    // keeps the detail screen from being opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, because the activity's handler takes no view and
        // serves only this button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodSuccessActivity target = this.target;
    // Guards against double unbinding: target is nulled right after this check, so a repeat call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.tvTip = null;
    target.tvNum = null;
    target.btnGo = null;

    // Removes the listener, which captures the activity, so the button no longer keeps it
    // reachable.
    goClickView.setOnClickListener(null);
    goClickView = null;
  }
}
