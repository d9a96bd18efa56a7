/*
 * Binds the cancel button of CancelVolunteerActivity to its field and sends clicks on it to the
 * activity's no-argument onViewClicked(). unbind() clears the field and removes the listener, and
 * can run only once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class CancelVolunteerActivity_ViewBinding implements Unbinder {
  private CancelVolunteerActivity target;

  private View tvCancelButtonClickedView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public CancelVolunteerActivity_ViewBinding(CancelVolunteerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelVolunteerActivity_ViewBinding(final CancelVolunteerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel_button, "field 'tvCancelButton' and method 'onViewClicked'");
    target.tvCancelButton = Utils.castView(view, R.id.tv_cancel_button, "field 'tvCancelButton'", TextView.class);
    tvCancelButtonClickedView = view;
    // The debounced listener drops the clicked view, because the activity's handler takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelVolunteerActivity target = this.target;
    // A second unbind() throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelButton = null;

    tvCancelButtonClickedView.setOnClickListener(null);
    tvCancelButtonClickedView = null;
  }
}
