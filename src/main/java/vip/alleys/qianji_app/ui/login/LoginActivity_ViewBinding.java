/*
 * Generated-style binder that fills LoginActivity's view fields from a layout and sends clicks
 * from thirteen of those views to the activity's single onViewClicked method. The constructor does
 * all lookups at once, either from the activity's decor view or from a root view the caller
 * passes, and remembers each clickable view in its own field. unbind must be called at most once,
 * after which the activity's fields are null and the remembered views no longer hold listeners.
 * Calling unbind a second time throws instead of silently doing nothing.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.ClearEditText;

/**
 * Implements Butterknife's Unbinder so the activity can hold it and release every binding with one
 * call, typically when it is destroyed.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; unbind treats a null value as the sign
   * that bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * Each of these click fields keeps the view that received a listener, so unbind can detach it
   * later without searching the layout again.
   */
  private View ivLoginPwSelectClick;

  private View btnLoginPhoneCodeClick;

  private View tvLoginByCodeClick;

  private View tvLoginForgetPwClick;

  private View btnLoginGoClick;

  private View tvLoginProtocolUseClick;

  private View tvLoginProtocolPrivacyClick;

  private View tvLoginByOtherClick;

  private View tvLoginProtocClick;

  private View rlPsClick;

  private View rlYzmClick;

  private View tvLoginSignClick;

  private View tvLoginGetCodeClick;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set before this runs, or the required lookups below fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views from source in a fixed sequence, reusing the local view variable for every view
   * that needs both a typed field and a click listener.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // source or the view is not an ImageView, so a layout change shows up here rather than as a
    // later null dereference.
    target.ivLoginPhoto = Utils.findRequiredViewAsType(source, R.id.iv_login_photo, "field 'ivLoginPhoto'", ImageView.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.edtLoginPw = Utils.findRequiredViewAsType(source, R.id.edt_login_pw, "field 'edtLoginPw'", EditText.class);
    // Looked up as a plain View first because the same object is needed for the listener; the
    // description mentions both the field and the method so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_login_pw_select, "field 'ivLoginPwSelect' and method 'onViewClicked'");
    // castView checks the type separately; a view with this id that is not an ImageView makes
    // binding fail at this line.
    target.ivLoginPwSelect = Utils.castView(view, R.id.iv_login_pw_select, "field 'ivLoginPwSelect'", ImageView.class);
    ivLoginPwSelectClick = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, and it shares
    // that state across listeners, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which has to tell views apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.llPw = Utils.findRequiredViewAsType(source, R.id.ll_pw, "field 'llPw'", LinearLayout.class);
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_phone_code, "field 'btnLoginPhoneCode' and method 'onViewClicked'");
    target.btnLoginPhoneCode = Utils.castView(view, R.id.btn_login_phone_code, "field 'btnLoginPhoneCode'", Button.class);
    btnLoginPhoneCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPw = Utils.findRequiredViewAsType(source, R.id.rl_pw, "field 'rlPw'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_by_code, "field 'tvLoginByCode' and method 'onViewClicked'");
    target.tvLoginByCode = Utils.castView(view, R.id.tv_login_by_code, "field 'tvLoginByCode'", TextView.class);
    tvLoginByCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pw, "field 'tvLoginForgetPw' and method 'onViewClicked'");
    target.tvLoginForgetPw = Utils.castView(view, R.id.tv_login_forget_pw, "field 'tvLoginForgetPw'", TextView.class);
    tvLoginForgetPwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main action button follows the same lookup, cast and listener pattern as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.btn_login_go, "field 'btnLoginGo' and method 'onViewClicked'");
    target.btnLoginGo = Utils.castView(view, R.id.btn_login_go, "field 'btnLoginGo'", Button.class);
    btnLoginGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_protocol_use, "field 'tvLoginProtocolUse' and method 'onViewClicked'");
    target.tvLoginProtocolUse = Utils.castView(view, R.id.tv_login_protocol_use, "field 'tvLoginProtocolUse'", TextView.class);
    tvLoginProtocolUseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_protocol_privacy, "field 'tvLoginProtocolPrivacy' and method 'onViewClicked'");
    target.tvLoginProtocolPrivacy = Utils.castView(view, R.id.tv_login_protocol_privacy, "field 'tvLoginProtocolPrivacy'", TextView.class);
    tvLoginProtocolPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_other, "field 'tvLoginByOther' and method 'onViewClicked'");
    target.tvLoginByOther = Utils.castView(view, R.id.tv_login_by_other, "field 'tvLoginByOther'", TextView.class);
    tvLoginByOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity only reads its checked state.
    target.ckRead = Utils.findRequiredViewAsType(source, R.id.ck_read, "field 'ckRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_protoc, "field 'tvLoginProtoc' and method 'onViewClicked'");
    target.tvLoginProtoc = Utils.castView(view, R.id.tv_login_protoc, "field 'tvLoginProtoc'", TextView.class);
    tvLoginProtocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    // Kept as a plain View with no type check, so any view type with this id binds.
    target.linePass = Utils.findRequiredView(source, R.id.line_pass, "field 'linePass'");
    // Container layouts can be clickable too; a tap anywhere inside this RelativeLayout reaches
    // onViewClicked with this layout as the argument.
    view = Utils.findRequiredView(source, R.id.rl_ps, "field 'rlPs' and method 'onViewClicked'");
    target.rlPs = Utils.castView(view, R.id.rl_ps, "field 'rlPs'", RelativeLayout.class);
    rlPsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYzm = Utils.findRequiredViewAsType(source, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    target.lineYzm = Utils.findRequiredView(source, R.id.line_yzm, "field 'lineYzm'");
    view = Utils.findRequiredView(source, R.id.rl_yzm, "field 'rlYzm' and method 'onViewClicked'");
    target.rlYzm = Utils.castView(view, R.id.rl_yzm, "field 'rlYzm'", RelativeLayout.class);
    rlYzmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ClearEditText is the app's own widget class; the cast fails if the layout uses an ordinary
    // EditText at this id.
    target.edtLoginPhoneShow = Utils.findRequiredViewAsType(source, R.id.edt_login_phone_show, "field 'edtLoginPhoneShow'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_sign, "field 'tvLoginSign' and method 'onViewClicked'");
    target.tvLoginSign = Utils.castView(view, R.id.tv_login_sign, "field 'tvLoginSign'", TextView.class);
    tvLoginSignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtLoginPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_login_phone_code, "field 'edtLoginPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    tvLoginGetCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; if any earlier required lookup threw, the fields after it stay unassigned and
    // no listener after it is attached.
    target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
  }

  /**
   * Runs in three steps: clear target first so repeat calls throw, null every bound field, then
   * detach and forget each listener view.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind reaches this line because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding; touching them
    // afterwards gives a NullPointerException.
    target.ivLoginPhoto = null;
    target.tvLoginPhone = null;
    target.edtLoginPw = null;
    target.ivLoginPwSelect = null;
    target.llPw = null;
    target.edtLoginPhone = null;
    target.btnLoginPhoneCode = null;
    target.rlPw = null;
    target.tvLoginByCode = null;
    target.tvLoginForgetPw = null;
    target.btnLoginGo = null;
    target.tvLoginProtocolUse = null;
    target.tvLoginProtocolPrivacy = null;
    target.tvLoginByOther = null;
    target.ckRead = null;
    target.tvLoginProtoc = null;
    target.tvPass = null;
    target.linePass = null;
    target.rlPs = null;
    target.tvYzm = null;
    target.lineYzm = null;
    target.rlYzm = null;
    target.edtLoginPhoneShow = null;
    target.tvLoginSign = null;
    target.edtLoginPhoneCode = null;
    target.tvLoginGetCode = null;
    target.llYzm = null;

    // Each anonymous listener captures target, so removing it prevents a view that outlives this
    // binding from keeping the activity reachable.
    ivLoginPwSelectClick.setOnClickListener(null);
    ivLoginPwSelectClick = null;
    btnLoginPhoneCodeClick.setOnClickListener(null);
    btnLoginPhoneCodeClick = null;
    tvLoginByCodeClick.setOnClickListener(null);
    tvLoginByCodeClick = null;
    tvLoginForgetPwClick.setOnClickListener(null);
    tvLoginForgetPwClick = null;
    btnLoginGoClick.setOnClickListener(null);
    btnLoginGoClick = null;
    tvLoginProtocolUseClick.setOnClickListener(null);
    tvLoginProtocolUseClick = null;
    tvLoginProtocolPrivacyClick.setOnClickListener(null);
    tvLoginProtocolPrivacyClick = null;
    tvLoginByOtherClick.setOnClickListener(null);
    tvLoginByOtherClick = null;
    tvLoginProtocClick.setOnClickListener(null);
    tvLoginProtocClick = null;
    rlPsClick.setOnClickListener(null);
    rlPsClick = null;
    rlYzmClick.setOnClickListener(null);
    rlYzmClick = null;
    tvLoginSignClick.setOnClickListener(null);
    tvLoginSignClick = null;
    tvLoginGetCodeClick.setOnClickListener(null);
    tvLoginGetCodeClick = null;
  }
}
