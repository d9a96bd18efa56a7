/*
 * Binds SelectShareParkingActivity's title bar, list and OK button by id and routes OK clicks to
 * onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class SelectShareParkingActivity_ViewBinding implements Unbinder {
  private SelectShareParkingActivity target;

  private View okClickView;

  public SelectShareParkingActivity_ViewBinding(SelectShareParkingActivity target) {
    // The default search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectShareParkingActivity_ViewBinding(final SelectShareParkingActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing btn_ok fails here with a message that names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ShapeButton.class);
    this.okClickView = view;
    // Debounced, so a fast double tap posts the event and calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectShareParkingActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.recyclerView = null;
    target.btnOk = null;

    // Detaching the listener releases its reference to the activity.
    this.okClickView.setOnClickListener(null);
    this.okClickView = null;
  }
}
