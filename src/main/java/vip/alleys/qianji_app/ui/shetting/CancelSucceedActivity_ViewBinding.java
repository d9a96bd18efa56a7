/*
 * Binds the single confirmation button of CancelSucceedActivity and forwards its clicks to the
 * no-argument onViewClicked. The button view is kept privately so unbind can detach its listener
 * after setting the target's field to null. A second unbind throws IllegalStateException.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class CancelSucceedActivity_ViewBinding implements Unbinder {
  private CancelSucceedActivity target;

  private View view2131232153;

  public CancelSucceedActivity_ViewBinding(CancelSucceedActivity target) {
    // With no explicit source, the activity window's decor view is searched for the button.
    this(target, target.getWindow().getDecorView());
  }

  public CancelSucceedActivity_ViewBinding(final CancelSucceedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout has no such id, so a renamed view surfaces
    // at once rather than as a null field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_succes_button, "field 'tvCancelSuccesButton' and method 'onViewClicked'");
    target.tvCancelSuccesButton = Utils.castView(view, R.id.tv_cancel_succes_button, "field 'tvCancelSuccesButton'", TextView.class);
    view2131232153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.tvCancelSuccesButton = null;

    view2131232153.setOnClickListener(null);
    view2131232153 = null;
  }
}
