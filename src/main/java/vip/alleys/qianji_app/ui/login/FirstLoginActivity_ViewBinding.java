/*
 * Connects FirstLoginActivity's phone field and login button to the views in its layout. Button
 * clicks reach onViewClicked through a debouncing listener. The one-argument constructor binds
 * against the window's decor view. unbind clears the fields and the click listener and may run
 * only once; a second call throws IllegalStateException.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class FirstLoginActivity_ViewBinding implements Unbinder {
  private FirstLoginActivity target;

  private View btnLoginGoView;

  public FirstLoginActivity_ViewBinding(FirstLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstLoginActivity_ViewBinding(final FirstLoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_go, "field 'btnLoginGo' and method 'onViewClicked'");
    target.btnLoginGo = Utils.castView(view, R.id.btn_login_go, "field 'btnLoginGo'", Button.class);
    // Kept so that unbind can remove the listener after the target reference is cleared.
    btnLoginGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FirstLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginPhone = null;
    target.btnLoginGo = null;

    btnLoginGoView.setOnClickListener(null);
    btnLoginGoView = null;
  }
}
