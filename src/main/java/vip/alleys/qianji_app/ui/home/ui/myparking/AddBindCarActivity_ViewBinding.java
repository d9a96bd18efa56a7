/*
 * Connects AddBindCarActivity's annotated fields to views found under a root view, and routes
 * clicks on the bind button to onViewClicked. Construction does the lookups and unbind reverses
 * them.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class AddBindCarActivity_ViewBinding implements Unbinder {
  private AddBindCarActivity target;

  /**
   * Kept so unbind can detach the click listener from the bind button.
   */
  private View view7f0800bc;

  public AddBindCarActivity_ViewBinding(AddBindCarActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddBindCarActivity_ViewBinding(final AddBindCarActivity target, View source) {
    this.target = target;

    View view;
    target.tbBindCar = Utils.findRequiredViewAsType(source, R.id.tb_bind_car, "field 'tbBindCar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_Car, "field 'btnBindCar' and method 'onViewClicked'");
    target.btnBindCar = Utils.castView(view, R.id.btn_bind_Car, "field 'btnBindCar'", Button.class);
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddBindCarActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBindCar = null;
    target.recyclerView = null;
    target.btnBindCar = null;

    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
  }
}
