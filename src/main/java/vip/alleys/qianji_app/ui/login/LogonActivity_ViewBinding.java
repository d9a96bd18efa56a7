/*
 * Binds LogonActivity's layout views into its fields and sends clicks on five of them to the
 * activity's onViewClicked, then undoes both in unbind. The constructor looks up each id under a
 * root view, which is the window's decor view by default. A lookup throws if an id is missing or
 * has the wrong widget type. Clickable views are also kept in this object's own fields, so unbind
 * can still detach their listeners after the activity's references are cleared. Construct once the
 * layout is set, and unbind once; a second unbind throws.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.ClearEditText;

public class LogonActivity_ViewBinding implements Unbinder {

  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private LogonActivity target;

  /**
   * These five fields hold the clickable views separately from the activity's fields, so unbind
   * can reach them to remove listeners after it has nulled the activity's copies.
   */
  private View tvLoginGetCodeView;
  private View tvLoginProtocolUseView;
  private View tvLoginProtocolPrivacyView;
  private View btnLoginGoView;
  private View tvGoLoginView;

  /**
   * Binds against the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public LogonActivity_ViewBinding(LogonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogonActivity_ViewBinding(LogonActivity target, View source) {
    this.target = target;

    target.edtLoginPhoneShow = Utils.findRequiredViewAsType(source, R.id.edt_login_phone_show, "field 'edtLoginPhoneShow'", ClearEditText.class);
    target.edtLoginPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_login_phone_code, "field 'edtLoginPhoneCode'", ClearEditText.class);
    // One lookup serves both the field and the click handler, and the description names both, so
    // an error for a missing id points at each.
    View view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    tvLoginGetCodeView = view;
    // Each listener forwards the clicked view to the same onViewClicked, which tells the sources
    // apart by id. The debouncing base ignores further clicks until the main thread has run its
    // queued re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
    target.edtLoginPw = Utils.findRequiredViewAsType(source, R.id.edt_login_pw, "field 'edtLoginPw'", ClearEditText.class);
    target.llPw = Utils.findRequiredViewAsType(source, R.id.ll_pw, "field 'llPw'", LinearLayout.class);
    target.edtLoginPwConfirm = Utils.findRequiredViewAsType(source, R.id.edt_login_pw_confirm, "field 'edtLoginPwConfirm'", ClearEditText.class);
    target.ivLoginPwSelect = Utils.findRequiredViewAsType(source, R.id.iv_login_pw_select, "field 'ivLoginPwSelect'", ImageView.class);
    target.llPwConfirm = Utils.findRequiredViewAsType(source, R.id.ll_pw_confirm, "field 'llPwConfirm'", LinearLayout.class);
    target.ckRead = Utils.findRequiredViewAsType(source, R.id.ck_read, "field 'ckRead'", CheckBox.class);
    target.tvLoginProtoc = Utils.findRequiredViewAsType(source, R.id.tv_login_protoc, "field 'tvLoginProtoc'", TextView.class);
    // The local view is reused for every clickable lookup, so each one is copied into its own
    // field before the next reassignment overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_login_protocol_use, "field 'tvLoginProtocolUse' and method 'onViewClicked'");
    target.tvLoginProtocolUse = Utils.castView(view, R.id.tv_login_protocol_use, "field 'tvLoginProtocolUse'", TextView.class);
    tvLoginProtocolUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_protocol_privacy, "field 'tvLoginProtocolPrivacy' and method 'onViewClicked'");
    target.tvLoginProtocolPrivacy = Utils.castView(view, R.id.tv_login_protocol_privacy, "field 'tvLoginProtocolPrivacy'", TextView.class);
    tvLoginProtocolPrivacyView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_go_login, "field 'tvGoLogin' and method 'onViewClicked'");
    target.tvGoLogin = Utils.castView(view, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
    tvGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // This lookup gets no listener, so it needs no held view here and is only nulled in unbind.
    target.tvLoginByOther = Utils.findRequiredViewAsType(source, R.id.tv_login_by_other, "field 'tvLoginByOther'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before anything else, so the null check makes any
    // second call fail with a clear IllegalStateException.
    LogonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are released first; the clickable views stay reachable through this
    // object's fields for the listener removal below.
    target.edtLoginPhoneShow = null;
    target.edtLoginPhoneCode = null;
    target.tvLoginGetCode = null;
    target.llYzm = null;
    target.edtLoginPw = null;
    target.llPw = null;
    target.edtLoginPwConfirm = null;
    target.ivLoginPwSelect = null;
    target.llPwConfirm = null;
    target.ckRead = null;
    target.tvLoginProtoc = null;
    target.tvLoginProtocolUse = null;
    target.tvLoginProtocolPrivacy = null;
    target.btnLoginGo = null;
    target.tvGoLogin = null;
    target.tvLoginByOther = null;

    // Removing each listener drops the anonymous object that references the activity, and nulling
    // the field then releases the view itself.
    tvLoginGetCodeView.setOnClickListener(null);
    tvLoginGetCodeView = null;
    tvLoginProtocolUseView.setOnClickListener(null);
    tvLoginProtocolUseView = null;
    tvLoginProtocolPrivacyView.setOnClickListener(null);
    tvLoginProtocolPrivacyView = null;
    btnLoginGoView.setOnClickListener(null);
    btnLoginGoView = null;
    tvGoLoginView.setOnClickListener(null);
    tvGoLoginView = null;
  }
}
