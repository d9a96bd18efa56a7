/*
 * Binds the views of a SelectParkingCheckBoxActivity layout into its fields and sends clicks on
 * the city label and the submit button to its onViewClicked(View). Both the lookups and the casts
 * fail if an id is missing or has the wrong type. unbind() clears the fields and the two
 * listeners, and may be called only once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class SelectParkingCheckBoxActivity_ViewBinding implements Unbinder {
  private SelectParkingCheckBoxActivity target;

  private View cityClickView;

  private View submitClickView;

  public SelectParkingCheckBoxActivity_ViewBinding(SelectParkingCheckBoxActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectParkingCheckBoxActivity_ViewBinding(SelectParkingCheckBoxActivity target,
      View source) {
    this.target = target;

    View view;
    // The city label is both a bound field and a click source, so this single View is kept for
    // unbind() as well.
    view = Utils.findRequiredView(source, R.id.tv_parking_city, "field 'tvParkingCity' and method 'onViewClicked'");
    target.tvParkingCity = Utils.castView(view, R.id.tv_parking_city, "field 'tvParkingCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtParkingSearch = Utils.findRequiredViewAsType(source, R.id.edt_parking_search, "field 'edtParkingSearch'", EditText.class);
    target.rvParking = Utils.findRequiredViewAsType(source, R.id.rv_parking, "field 'rvParking'", RecyclerView.class);
    target.rvParkingTag = Utils.findRequiredViewAsType(source, R.id.rv_parking_tag, "field 'rvParkingTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    submitClickView = view;
    // This listener shares onViewClicked with the city label, and the activity branches on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectParkingCheckBoxActivity target = this.target;
    // A repeated unbind() throws here, before the already nulled click views are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingCity = null;
    target.edtParkingSearch = null;
    target.rvParking = null;
    target.rvParkingTag = null;
    target.btnSubmit = null;

    // Removing the listeners drops their captured reference to the activity.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
