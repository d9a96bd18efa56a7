/*
 * Connects AddParkActivity's eleven annotated view fields to views under a root view, and routes
 * clicks on the community name, space code, photo and submit views to onViewClicked with the
 * clicked view. The activity's switch then tells them apart by id. The constructor performs every
 * lookup, so a missing view fails at bind time. unbind clears the fields and detaches the four
 * listeners.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class AddParkActivity_ViewBinding implements Unbinder {
  private AddParkActivity target;

  /**
   * The four clickable views are kept in fields so unbind can remove their listeners. Each field
   * holds the view whose id matches its name.
   */
  private View view7f080561;

  private View view7f080560;

  private View view7f08020b;

  private View view7f0800b2;

  public AddParkActivity_ViewBinding(AddParkActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddParkActivity_ViewBinding(final AddParkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_park_name, "field 'tvAddParkName' and method 'onViewClicked'");
    target.tvAddParkName = Utils.castView(view, R.id.tv_add_park_name, "field 'tvAddParkName'", TextView.class);
    view7f080561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car_number, "field 'tvAddCarNumber' and method 'onViewClicked'");
    target.tvAddCarNumber = Utils.castView(view, R.id.tv_add_car_number, "field 'tvAddCarNumber'", TextView.class);
    view7f080560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so each one is only looked up and cast.
    target.btnAddParkUp = Utils.findRequiredViewAsType(source, R.id.btn_add_park_up, "field 'btnAddParkUp'", Button.class);
    target.btnAddParkDown = Utils.findRequiredViewAsType(source, R.id.btn_add_park_down, "field 'btnAddParkDown'", Button.class);
    target.lineFriend = Utils.findRequiredView(source, R.id.line_friend, "field 'lineFriend'");
    target.tvAddCarEtcOne = Utils.findRequiredViewAsType(source, R.id.tv_add_car_etc_one, "field 'tvAddCarEtcOne'", TextView.class);
    target.btnAddParkMy = Utils.findRequiredViewAsType(source, R.id.btn_add_park_my, "field 'btnAddParkMy'", Button.class);
    target.btnAddParkPub = Utils.findRequiredViewAsType(source, R.id.btn_add_park_pub, "field 'btnAddParkPub'", Button.class);
    target.tvAddCarImgTwo = Utils.findRequiredViewAsType(source, R.id.tv_add_car_img_two, "field 'tvAddCarImgTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_car, "field 'ivAddCar' and method 'onViewClicked'");
    target.ivAddCar = Utils.castView(view, R.id.iv_add_car, "field 'ivAddCar'", ImageView.class);
    view7f08020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_car_submit, "field 'btnAddCarSubmit' and method 'onViewClicked'");
    target.btnAddCarSubmit = Utils.castView(view, R.id.btn_add_car_submit, "field 'btnAddCarSubmit'", Button.class);
    view7f0800b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddParkActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddParkName = null;
    target.tvAddCarNumber = null;
    target.btnAddParkUp = null;
    target.btnAddParkDown = null;
    target.lineFriend = null;
    target.tvAddCarEtcOne = null;
    target.btnAddParkMy = null;
    target.btnAddParkPub = null;
    target.tvAddCarImgTwo = null;
    target.ivAddCar = null;
    target.btnAddCarSubmit = null;

    // Listeners are removed before the references are dropped, so no click can reach the cleared
    // activity.
    view7f080561.setOnClickListener(null);
    view7f080561 = null;
    view7f080560.setOnClickListener(null);
    view7f080560 = null;
    view7f08020b.setOnClickListener(null);
    view7f08020b = null;
    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
  }
}
