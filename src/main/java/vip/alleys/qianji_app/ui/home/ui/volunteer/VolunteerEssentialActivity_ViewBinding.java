/*
 * Looks up the activity's required views under a given root view and stores them into the
 * activity's fields. It also routes clicks on five of those views to the activity's
 * onViewClicked(View). unbind() reverses both steps, using the kept target and clickViews to clear
 * exactly what was set. Each lookup goes through ButterKnife's required-view helper, which throws
 * if the id is missing or the view has another type. A second unbind call throws, because the
 * first call nulls target.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import vip.alleys.qianji_app.R;

/**
 * Binds VolunteerEssentialActivity's view fields and click handlers in one pass.
 */
public class VolunteerEssentialActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks a binding that has already
   * been released.
   */
  private VolunteerEssentialActivity target;

  /**
   * The five views that get click listeners, kept so unbind can detach exactly those listeners.
   */
  private View[] clickViews;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set or the required lookups below throw.
   */
  public VolunteerEssentialActivity_ViewBinding(VolunteerEssentialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerEssentialActivity_ViewBinding(final VolunteerEssentialActivity target, View source) {
    this.target = target;

    // Every field is looked up by id and cast to the declared type. Changing a view's class in the
    // layout without changing the type here makes construction throw.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", ShapeTextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", ShapeTextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", ShapeTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGoEssential = Utils.findRequiredViewAsType(source, R.id.tv_go_essential, "field 'tvGoEssential'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    // The array order only decides the order in which listeners are attached. Dispatch does not
    // depend on it, since the handler reads the clicked view's id.
    clickViews = new View[]{target.tvGoEssential, target.tvPass, target.tvAudit, target.tvRefuse, target.btnSubmit};
    // All five clickable views share onViewClicked(View), which tells them apart by v's id.
    for (View view : clickViews) {
      // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
      // runs. That gate is shared by every instance, so near-simultaneous taps on two of these
      // views register only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    VolunteerEssentialActivity target = this.target;
    // Fails loudly on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding or touching these views after unbind.
    target.titleBar = null;
    target.tvAudit = null;
    target.tvPass = null;
    target.tvRefuse = null;
    target.recyclerView = null;
    target.tvGoEssential = null;
    target.llTip = null;
    target.btnSubmit = null;

    // Listeners are removed before clickViews is dropped; otherwise the views would keep calling
    // into the released target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
