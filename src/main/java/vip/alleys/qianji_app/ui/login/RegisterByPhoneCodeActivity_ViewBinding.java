/*
 * Binds RegisterByPhoneCodeActivity's phone field and two buttons to its fields, sends clicks on
 * both buttons to onViewClicked, and reverses both steps in unbind. Lookups run under the given
 * root, which is the decor view by default, and throw if an id is missing or has the wrong type.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class RegisterByPhoneCodeActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterByPhoneCodeActivity target;

  /**
   * The buttons are held here so their listeners can be removed after the activity's fields are
   * cleared.
   */
  private View btnLoginPhoneCodeView;
  private View btnLoginGoView;

  /**
   * Uses the decor view as root, so the content view must already be set.
   */
  public RegisterByPhoneCodeActivity_ViewBinding(RegisterByPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterByPhoneCodeActivity_ViewBinding(RegisterByPhoneCodeActivity target, View source) {
    this.target = target;

    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_login_phone_code, "field 'btnLoginPhoneCode' and method 'onViewClicked'");
    target.btnLoginPhoneCode = Utils.castView(view, R.id.btn_login_phone_code, "field 'btnLoginPhoneCode'", Button.class);
    btnLoginPhoneCodeView = view;
    // The debounced listener forwards to onViewClicked, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_go, "field 'btnLoginGo' and method 'onViewClicked'");
    target.btnLoginGo = Utils.castView(view, R.id.btn_login_go, "field 'btnLoginGo'", Button.class);
    btnLoginGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByPhoneCodeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginPhone = null;
    target.btnLoginPhoneCode = null;
    target.btnLoginGo = null;

    // Listeners are detached through the held views, because the activity's fields were nulled
    // just above.
    btnLoginPhoneCodeView.setOnClickListener(null);
    btnLoginPhoneCodeView = null;
    btnLoginGoView.setOnClickListener(null);
    btnLoginGoView = null;
  }
}
