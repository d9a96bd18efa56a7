/*
 * Connects AddCarActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and stores it in the matching target field. For the five
 * clickable views it installs a debouncing listener that forwards to onViewClicked. It keeps its
 * own references to those five views so unbind can detach their listeners and clear every field,
 * after which the binding cannot be used again.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  /**
   * Held only so unbind can remove the click listener installed on this view.
   */
  private View tvAddCarBrandView;

  private View tvAddCarNumberView;

  private View ivAddCarHelpView;

  private View ivAddCarView;

  private View btnAddCarSubmitView;

  /**
   * Uses the activity's decor view as the root, so the lookups search the whole window; the
   * activity's content view must already be set.
   */
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these views fails at binding time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_add_car_brand, "field 'tvAddCarBrand' and method 'onViewClicked'");
    target.tvAddCarBrand = Utils.castView(view, R.id.tv_add_car_brand, "field 'tvAddCarBrand'", TextView.class);
    tvAddCarBrandView = view;
    // All five click listeners call the same onViewClicked, which branches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car_number, "field 'tvAddCarNumber' and method 'onViewClicked'");
    target.tvAddCarNumber = Utils.castView(view, R.id.tv_add_car_number, "field 'tvAddCarNumber'", TextView.class);
    tvAddCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound only as fields get no listener here; the radio buttons receive theirs later in
    // AddCarActivity.initView.
    target.rbAddCarYes = Utils.findRequiredViewAsType(source, R.id.rb_add_car_yes, "field 'rbAddCarYes'", RadioButton.class);
    target.rbAddCarNo = Utils.findRequiredViewAsType(source, R.id.rb_add_car_no, "field 'rbAddCarNo'", RadioButton.class);
    target.rgAddCar = Utils.findRequiredViewAsType(source, R.id.rg_add_car, "field 'rgAddCar'", RadioGroup.class);
    target.lineFriend = Utils.findRequiredView(source, R.id.line_friend, "field 'lineFriend'");
    target.edtAddCarEtc = Utils.findRequiredViewAsType(source, R.id.edt_add_car_etc, "field 'edtAddCarEtc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_car_help, "field 'ivAddCarHelp' and method 'onViewClicked'");
    target.ivAddCarHelp = Utils.castView(view, R.id.iv_add_car_help, "field 'ivAddCarHelp'", ImageView.class);
    ivAddCarHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_car, "field 'ivAddCar' and method 'onViewClicked'");
    target.ivAddCar = Utils.castView(view, R.id.iv_add_car, "field 'ivAddCar'", ImageView.class);
    ivAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_car_submit, "field 'btnAddCarSubmit' and method 'onViewClicked'");
    target.btnAddCarSubmit = Utils.castView(view, R.id.btn_add_car_submit, "field 'btnAddCarSubmit'", Button.class);
    btnAddCarSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddCarEtcOne = Utils.findRequiredViewAsType(source, R.id.tv_add_car_etc_one, "field 'tvAddCarEtcOne'", TextView.class);
    target.tvAddCarEtcTwo = Utils.findRequiredViewAsType(source, R.id.tv_add_car_etc_two, "field 'tvAddCarEtcTwo'", TextView.class);
    target.tvAddCarImgOne = Utils.findRequiredViewAsType(source, R.id.tv_add_car_img_one, "field 'tvAddCarImgOne'", TextView.class);
    target.tvAddCarImgTwo = Utils.findRequiredViewAsType(source, R.id.tv_add_car_img_two, "field 'tvAddCarImgTwo'", TextView.class);
  }

  /**
   * Clears target first, so a second call finds it null and throws IllegalStateException instead
   * of touching views that were already released.
   */
  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCarBrand = null;
    target.tvAddCarNumber = null;
    target.rbAddCarYes = null;
    target.rbAddCarNo = null;
    target.rgAddCar = null;
    target.lineFriend = null;
    target.edtAddCarEtc = null;
    target.ivAddCarHelp = null;
    target.ivAddCar = null;
    target.btnAddCarSubmit = null;
    target.tvAddCarEtcOne = null;
    target.tvAddCarEtcTwo = null;
    target.tvAddCarImgOne = null;
    target.tvAddCarImgTwo = null;

    // Removing the listeners drops the references to the target activity that the views held
    // through them.
    tvAddCarBrandView.setOnClickListener(null);
    tvAddCarBrandView = null;
    tvAddCarNumberView.setOnClickListener(null);
    tvAddCarNumberView = null;
    ivAddCarHelpView.setOnClickListener(null);
    ivAddCarHelpView = null;
    ivAddCarView.setOnClickListener(null);
    ivAddCarView = null;
    btnAddCarSubmitView.setOnClickListener(null);
    btnAddCarSubmitView = null;
  }
}
