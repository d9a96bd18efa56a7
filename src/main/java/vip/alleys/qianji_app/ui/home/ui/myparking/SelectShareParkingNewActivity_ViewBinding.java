/*
 * Wires a share-parking selection screen to its layout by ButterKnife's conventions. The
 * constructor looks up the title bar, the list and the confirm button from a root view and stores
 * them in the activity's fields. It also sends debounced button clicks to onViewClicked. unbind
 * clears those fields and the listener, and a second call throws.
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

public class SelectShareParkingNewActivity_ViewBinding implements Unbinder {
  private SelectShareParkingNewActivity target;

  private View btnOkView;

  /**
   * Searches the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public SelectShareParkingNewActivity_ViewBinding(SelectShareParkingNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectShareParkingNewActivity_ViewBinding(final SelectShareParkingNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ShapeButton.class);
    // Kept apart from target.btnOk so unbind can still detach the click listener after the field
    // is nulled.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectShareParkingNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.tbTitle = null;
    target.recyclerView = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
