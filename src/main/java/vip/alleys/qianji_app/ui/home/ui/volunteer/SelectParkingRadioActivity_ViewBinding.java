/*
 * Connects SelectParkingRadioActivity to its layout. The constructor looks up each view by id in
 * the given root, stores it in the activity's fields, and attaches debounced click listeners that
 * call onViewClicked. unbind undoes all of this. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content must already be set.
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

public class SelectParkingRadioActivity_ViewBinding implements Unbinder {
  private SelectParkingRadioActivity target;
  
  /**
   * Kept so that unbind can detach the submit button's listener.
   */
  private View view7f0800fb;
  
  /**
   * Kept so that unbind can detach the search button's listener.
   */
  private View view7f0800f2;
  
  public SelectParkingRadioActivity_ViewBinding(SelectParkingRadioActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  public SelectParkingRadioActivity_ViewBinding(final SelectParkingRadioActivity target,
      View source) {
    this.target = target;
    
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, rather than
    // leaving a null field.
    target.edtParkingSearch = Utils.findRequiredViewAsType(source, R.id.edt_parking_search, "field 'edtParkingSearch'", EditText.class);
    target.rvParking = Utils.findRequiredViewAsType(source, R.id.rv_parking, "field 'rvParking'", RecyclerView.class);
    target.rvParkingTag = Utils.findRequiredViewAsType(source, R.id.rv_parking_tag, "field 'rvParkingTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    view7f0800fb = view;
    // Debouncing drops a repeat tap that arrives before the first has been handled, so a quick
    // double tap on submit gives one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
  
  @Override
  public void unbind() {
    SelectParkingRadioActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.edtParkingSearch = null;
    target.rvParking = null;
    target.rvParkingTag = null;
    target.btnSubmit = null;
    target.btnSearch = null;
    
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
  }
}
