/*
 * Connects AddPayLastCarActivity's title bar, list and bind-button fields to views found under the
 * window's decor view, or under a given root. Debounced clicks on the button go to the no-argument
 * onViewClicked. unbind nulls the three fields and removes the button's listener. It must run
 * once, after construction, because a second call throws IllegalStateException.
 */
package vip.alleys.qianji_app.ui.home.ui.paylast;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class AddPayLastCarActivity_ViewBinding implements Unbinder {
  private AddPayLastCarActivity target;

  /**
   * The button is kept apart from the activity's field so its listener can still be removed after
   * that field is nulled.
   */
  private View btnBindCarView;

  public AddPayLastCarActivity_ViewBinding(AddPayLastCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPayLastCarActivity_ViewBinding(final AddPayLastCarActivity target, View source) {
    this.target = target;

    View view;
    target.tbBindCar = Utils.findRequiredViewAsType(source, R.id.tb_bind_car, "field 'tbBindCar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_Car, "field 'btnBindCar' and method 'onViewClicked'");
    target.btnBindCar = Utils.castView(view, R.id.btn_bind_Car, "field 'btnBindCar'", Button.class);
    btnBindCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPayLastCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBindCar = null;
    target.recyclerView = null;
    target.btnBindCar = null;

    btnBindCarView.setOnClickListener(null);
    btnBindCarView = null;
  }
}
