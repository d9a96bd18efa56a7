/*
 * Binds the appraisal screen's title bar, list and submit button into the activity's fields, and
 * routes submit clicks to its handler. Lookups happen in the constructor against the decor view or
 * a given root. Unbind nulls the fields and detaches the stored button's listener, and it may run
 * only once.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class ServeAppraiseActivity_ViewBinding implements Unbinder {
  private ServeAppraiseActivity target;

  /**
   * Stored so unbind can still reach the button after the activity's btnQdAppraise field has been
   * cleared.
   */
  private View btnQdAppraiseClickView;

  @UiThread
  public ServeAppraiseActivity_ViewBinding(ServeAppraiseActivity target) {
    // The decor view is the search root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServeAppraiseActivity_ViewBinding(final ServeAppraiseActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The activity's recycler field is filled from the view with id rel; a missing or
    // non-RecyclerView view throws IllegalStateException.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rel, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_qd_appraise, "field 'btnQdAppraise' and method 'onViewClicked'");
    target.btnQdAppraise = Utils.castView(view, R.id.btn_qd_appraise, "field 'btnQdAppraise'", AppCompatButton.class);
    btnQdAppraiseClickView = view;
    // Debouncing drops a repeated tap before the first is handled, so one tap sends at most one
    // appraisal request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, because the submit button is its only source.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServeAppraiseActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycler = null;
    target.btnQdAppraise = null;

    // Detaching the listener, which captures the activity, stops the button from holding a
    // reference to it after unbinding.
    btnQdAppraiseClickView.setOnClickListener(null);
    btnQdAppraiseClickView = null;
  }
}
