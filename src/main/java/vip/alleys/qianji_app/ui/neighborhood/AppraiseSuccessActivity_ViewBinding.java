/*
 * Binds AppraiseSuccessActivity's title bar and return button, sends the button's clicks to
 * onViewClicked through a debouncing listener, and on unbind clears both fields and detaches that
 * listener.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class AppraiseSuccessActivity_ViewBinding implements Unbinder {
  private AppraiseSuccessActivity target;

  private View btnQdFanhuiView;

  /**
   * This form searches the whole window through its decor view, so it can only find the ids after
   * the activity has set its content view.
   */
  public AppraiseSuccessActivity_ViewBinding(AppraiseSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppraiseSuccessActivity_ViewBinding(final AppraiseSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_qd_fanhui, "field 'btnQdFanhui' and method 'onViewClicked'");
    target.btnQdFanhui = Utils.castView(view, R.id.btn_qd_fanhui, "field 'btnQdFanhui'", AppCompatButton.class);
    // The raw view is kept separately so unbind can still detach the listener after the activity's
    // field has been nulled.
    btnQdFanhuiView = view;
    // Repeated fast taps are debounced, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AppraiseSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnQdFanhui = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    btnQdFanhuiView.setOnClickListener(null);
    btnQdFanhuiView = null;
  }
}
