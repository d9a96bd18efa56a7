/*
 * Binds the add-plate screen's views into the activity's fields. The constructor looks up three
 * radio buttons, their radio group and the PlateNumView by id and casts each one to its type, and
 * unbind sets those fields back to null. unbind may run only once per binding.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhaopanlong.platenum.PlateNumView;

import vip.alleys.qianji_app.R;

public class AddCarNumberActivity_ViewBinding implements Unbinder {
  private AddCarNumberActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set when this runs.
   */
  public AddCarNumberActivity_ViewBinding(AddCarNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarNumberActivity_ViewBinding(AddCarNumberActivity target, View source) {
    this.target = target;

    target.rbPlateBlue = Utils.findRequiredViewAsType(source, R.id.rb_plate_blue, "field 'rbPlateBlue'", RadioButton.class);
    target.rbPlateGreen = Utils.findRequiredViewAsType(source, R.id.rb_plate_green, "field 'rbPlateGreen'", RadioButton.class);
    target.rbPlateYellow = Utils.findRequiredViewAsType(source, R.id.rb_plate_yellow, "field 'rbPlateYellow'", RadioButton.class);
    target.rgPlate = Utils.findRequiredViewAsType(source, R.id.rg_plate, "field 'rgPlate'", RadioGroup.class);
    target.plateNumView = Utils.findRequiredViewAsType(source, R.id.plateNumView, "field 'plateNumView'", PlateNumView.class);
  }

  @Override
  public void unbind() {
    AddCarNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPlateBlue = null;
    target.rbPlateGreen = null;
    target.rbPlateYellow = null;
    target.rgPlate = null;
    target.plateNumView = null;
  }
}
