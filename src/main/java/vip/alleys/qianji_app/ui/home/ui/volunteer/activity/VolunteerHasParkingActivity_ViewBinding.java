/*
 * Binds the activity's title bar, list and submit button from a view tree, and routes clicks on
 * the button to onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. unbind clears every bound field and the button's listener, so the activity no longer holds
 * the views.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class VolunteerHasParkingActivity_ViewBinding implements Unbinder {
  private VolunteerHasParkingActivity target;

  private View view7f0800fb;

  @UiThread
  public VolunteerHasParkingActivity_ViewBinding(VolunteerHasParkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerHasParkingActivity_ViewBinding(final VolunteerHasParkingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails here rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    view7f0800fb = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap opens the selection screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerHasParkingActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.btnSubmit = null;

    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
  }
}
