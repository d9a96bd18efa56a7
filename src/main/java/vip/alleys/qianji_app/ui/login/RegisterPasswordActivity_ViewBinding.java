/*
 * Looks up the activity's views by id and stores them in its fields, and sends clicks on the two
 * eye icons and the register button to onViewClicked. unbind undoes this. The single-argument
 * constructor searches from the window's decor view, so the content view must already be set.
 * unbind can run only once.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class RegisterPasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as released.
   */
  private RegisterPasswordActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View ivRegisterPwSelectView;

  private View ivRegisterPwSelectAgainView;

  private View btnRegisterGoView;

  public RegisterPasswordActivity_ViewBinding(RegisterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPasswordActivity_ViewBinding(final RegisterPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is not in the layout, so a missing view fails at bind
    // time rather than at first use.
    target.ivRegisterPhoto = Utils.findRequiredViewAsType(source, R.id.iv_register_photo, "field 'ivRegisterPhoto'", ImageView.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.edtRegisterPw = Utils.findRequiredViewAsType(source, R.id.edt_register_pw, "field 'edtRegisterPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_pw_select, "field 'ivRegisterPwSelect' and method 'onViewClicked'");
    target.ivRegisterPwSelect = Utils.castView(view, R.id.iv_register_pw_select, "field 'ivRegisterPwSelect'", ImageView.class);
    ivRegisterPwSelectView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPw = Utils.findRequiredViewAsType(source, R.id.ll_pw, "field 'llPw'", LinearLayout.class);
    target.edtRegisterPwAgain = Utils.findRequiredViewAsType(source, R.id.edt_register_pw_again, "field 'edtRegisterPwAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_pw_select_again, "field 'ivRegisterPwSelectAgain' and method 'onViewClicked'");
    target.ivRegisterPwSelectAgain = Utils.castView(view, R.id.iv_register_pw_select_again, "field 'ivRegisterPwSelectAgain'", ImageView.class);
    ivRegisterPwSelectAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_go, "field 'btnRegisterGo' and method 'onViewClicked'");
    target.btnRegisterGo = Utils.castView(view, R.id.btn_register_go, "field 'btnRegisterGo'", Button.class);
    btnRegisterGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPasswordActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRegisterPhoto = null;
    target.tvRegisterPhone = null;
    target.edtRegisterPw = null;
    target.ivRegisterPwSelect = null;
    target.llPw = null;
    target.edtRegisterPwAgain = null;
    target.ivRegisterPwSelectAgain = null;
    target.btnRegisterGo = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous classes.
    ivRegisterPwSelectView.setOnClickListener(null);
    ivRegisterPwSelectView = null;
    ivRegisterPwSelectAgainView.setOnClickListener(null);
    ivRegisterPwSelectAgainView = null;
    btnRegisterGoView.setOnClickListener(null);
    btnRegisterGoView = null;
  }
}
