/*
 * Binds CheckNewPhoneActivity's edit box and two buttons to its fields. Clicks on both buttons go
 * to its single onViewClicked handler, which tells them apart by id, and unbind reverses every
 * step.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class CheckNewPhoneActivity_ViewBinding implements Unbinder {
  private CheckNewPhoneActivity target;

  /**
   * The click views are kept here so unbind can detach the listeners it attached.
   */
  private View btnNewPhoneCodeClick;

  private View btnNewphoneGoClick;

  public CheckNewPhoneActivity_ViewBinding(CheckNewPhoneActivity target) {
    // When no root is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckNewPhoneActivity_ViewBinding(CheckNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id fails with an exception that quotes the description
    // string.
    target.edtNewphonePhone = Utils.findRequiredViewAsType(source, R.id.edt_newphone_phone, "field 'edtNewphonePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_new_phone_code, "field 'btnNewPhoneCode' and method 'onViewClicked'");
    target.btnNewPhoneCode = Utils.castView(view, R.id.btn_new_phone_code, "field 'btnNewPhoneCode'", Button.class);
    btnNewPhoneCodeClick = view;
    // The debouncing listener forwards the clicked view itself, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_newphone_go, "field 'btnNewphoneGo' and method 'onViewClicked'");
    target.btnNewphoneGo = Utils.castView(view, R.id.btn_newphone_go, "field 'btnNewphoneGo'", Button.class);
    btnNewphoneGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckNewPhoneActivity target = this.target;
    // A second unbind call fails here rather than running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNewphonePhone = null;
    target.btnNewPhoneCode = null;
    target.btnNewphoneGo = null;

    btnNewPhoneCodeClick.setOnClickListener(null);
    btnNewPhoneCodeClick = null;
    btnNewphoneGoClick.setOnClickListener(null);
    btnNewphoneGoClick = null;
  }
}
