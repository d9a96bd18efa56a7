/*
 * Registration screen that checks a phone number, asks the server to send a code to it, and then
 * registers an account with that code and a password. A valid tap on the code button posts the
 * number and, when the reply allows it, starts a 60-second countdown on that button. A valid tap
 * on the submit button posts the registration; on success it stores the new user id, sets a push
 * alias, starts the pay-account request, and switches to LoginActivity with the phone number. The
 * pay-account request reads the user id back from preferences, so the stored value must be written
 * before it is called. The countdown is the only state kept across calls, and it is cancelled in
 * onDestroy.
 */
package vip.alleys.qianji_app.ui.login;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.login.bean.EventRegisterSuccessBean;
import vip.alleys.qianji_app.ui.login.bean.FristLoginBean;
import vip.alleys.qianji_app.ui.login.bean.PayRegisterBean;
import vip.alleys.qianji_app.ui.login.bean.RegisterSuccessBean;
import vip.alleys.qianji_app.widgt.ClearEditText;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

/**
 * Views are injected through BindView and click handling through OnClick, both driven by the
 * layout returned from getLayoutId.
 */
public class LogonActivity extends BaseActivity {

    /**
     * Holds the code-button countdown; each successful code request replaces it with a new one,
     * and onDestroy cancels the current one.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;
    @BindView(R.id.iv_login_pw_select)
    ImageView ivLoginPwSelect;
    @BindView(R.id.edt_login_phone_show)
    ClearEditText edtLoginPhoneShow;
    @BindView(R.id.edt_login_phone_code)
    ClearEditText edtLoginPhoneCode;
    @BindView(R.id.edt_login_pw)
    ClearEditText edtLoginPw;
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R.id.ll_yzm)
    LinearLayout llYzm;
    @BindView(R.id.ll_pw)
    LinearLayout llPw;
    @BindView(R.id.btn_login_go)
    Button btnLoginGo;
    @BindView(R.id.tv_login_protocol_use)
    TextView tvLoginProtocolUse;
    @BindView(R.id.tv_login_protocol_privacy)
    TextView tvLoginProtocolPrivacy;
    @BindView(R.id.tv_login_by_other)
    TextView tvLoginByOther;
    @BindView(R.id.ck_read)
    CheckBox ckRead;
    @BindView(R.id.tv_login_protoc)
    TextView tvLoginProtoc;
    @BindView(R.id.edt_login_pw_confirm)
    ClearEditText edtLoginPwConfirm;
    @BindView(R.id.ll_pw_confirm)
    LinearLayout llPwConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logon;
    }

    /**
     * Only the five ids listed here reach this method; the other bound views are read, not
     * clicked.
     */
    @OnClick({R.id.tv_go_login, R.id.btn_login_go, R.id.tv_login_protocol_use, R.id.tv_login_protocol_privacy, R.id.tv_login_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_login:
                finish();
                break;
            case R.id.btn_login_go:
                // Checks run in order and stop at the first failure with a toast, so the user sees
                // only one problem per tap.
                if (StringUtils.isEmpty(edtLoginPhoneShow.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                // The pattern accepts exactly 11 digits that begin with 1; "12345678901" passes,
                // while "1234567890" (10 digits) or "22345678901" fails.
                if (edtLoginPhoneShow.getText().toString().trim().length() < 11 || !edtLoginPhoneShow.getText().toString().trim().matches("^[1]\\d{10}$")) {
                    toast("请输入正确手机号");
                    return;
                }
                if (StringUtils.isEmpty(edtLoginPhoneCode.getText().toString().trim())) {
                    toast("请输入验证码");
                    return;
                }
                if (StringUtils.isEmpty(edtLoginPw.getText().toString())) {
                    toast("请输入新密码");
                    return;
                }
                // Checked without trimming: the pattern allows only ASCII letters and digits, 6 to
                // 20 of them, so "abc123" passes while "abc12" and "abc 123" fail.
                if (!edtLoginPw.getText().toString().matches("^[A-Za-z0-9]{6,20}$")) {
                    toast("密码不符合长度6-20位，数字、大写、小写英文");
                    return;
                }

                if (StringUtils.isEmpty(edtLoginPwConfirm.getText().toString())) {
                    toast("请再次输入密码");
                    return;
                }

                // Compared exactly as typed, so the two entries must match character for
                // character, including case.
                if(!edtLoginPwConfirm.getText().toString().equals(edtLoginPw.getText().toString())){
                    toast("两次输入密码不一致，请重新输入");
                    return;
                }

                // The agreement box is checked last, so a user who has not ticked it still gets
                // told about field errors first.
                if (!ckRead.isChecked()) {
                    toast("请阅读并同意服务协议和隐私协议");
                    return;
                } else {
                    goRegister();
                }
                break;
            case R.id.tv_login_get_code:

                // Requesting a code repeats the phone checks from the submit path but does not
                // need the code or password fields.
                if (StringUtils.isEmpty(edtLoginPhoneShow.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (edtLoginPhoneShow.getText().toString().trim().length() < 11 || !edtLoginPhoneShow.getText().toString().trim().matches("^[1]\\d{10}$")) {
                    toast("请输入正确手机号");
                    return;
                }
                getPhoneCode();
                break;
            case R.id.tv_login_protocol_use:
                // Both agreement links open the shared web activity, passing a title and a page
                // address in the map under the keys web_title and web_url.
                HashMap<String, Object> map = new HashMap<>();
                map.put("web_title", "服务协议");
                map.put("web_url", "https://www.community.example/secret/reservation.html");
                UiManager.switcher(this, map, MyWebCommonActivity.class);
                break;
            case R.id.tv_login_protocol_privacy:
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("web_title", "隐私协议");
                maps.put("web_url", "https://www.community.example/secret/privacy.html");
                UiManager.switcher(this, maps, MyWebCommonActivity.class);
                break;
            default:
                break;
        }

    }

    /**
     * Shows a loading dialog while the request runs and closes it in doFinally whether it succeeds
     * or fails.
     */
    private void getPhoneCode() {
        RxHttp.postJson("/api/client/captcha/createCaptcha")
                .add("mobile", edtLoginPhoneShow.getText().toString().trim())
                .asClass(FristLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(fristLoginBean -> {
                    // Code 0 toasts and starts the countdown; code 1000 shows the server message;
                    // code 10002 shows a dialog whose confirm button finishes this screen; any
                    // other code does nothing visible.
                    if (fristLoginBean.getCode() == 0) {
                        toast("验证码已发送");
                        TimeCount(tvLoginGetCode);
                    } else if (fristLoginBean.getCode() == 1000)
                        toast(fristLoginBean.getMsg());
                    else if (fristLoginBean.getCode() == 10002) {
                        DialogManager.showOnlyDialog(this, "提示", "当前手机号已在平台进行注册，\n请前往登录页面进行登录", "前往登录页", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    }

                }, throwable -> toast(R.string.str_http_error));
    }

    /**
     * Sends the phone, password, code, a fixed registerStatus of "1", an empty name, and the push
     * registration id stored under "rid", defaulting to an empty string.
     */
    private void goRegister() {

        RxHttp.postJson("/api/client/login/register")
                .add("mobile", edtLoginPhoneShow.getText().toString().trim())
                .add("password", edtLoginPw.getText().toString().trim())
                .add("name", "")
                .add("registerStatus", "1")
                .add("captcha", edtLoginPhoneCode.getText().toString().trim())
                .add("registrationId",SpUtils.get("rid",""))
                .asClass(RegisterSuccessBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(registerSuccessBean -> {
                    // On code 0 the user id must be stored before getPayRegister runs, because
                    // that method reads it back from preferences.
                    if (registerSuccessBean.getCode() == 0) {
                        SpUtils.put("userId", registerSuccessBean.getData().getUserInfo().getId());
                        String alias = "ALLEY_" + registerSuccessBean.getData().getUserInfo().getId();
                        JPushInterface.setAlias(this, alias, null);
                        toast("注册成功");
                        //支付账户开户
                        getPayRegister();

                        // The phone number is handed on under first_phone before this screen
                        // finishes.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("first_phone", edtLoginPhoneShow.getText().toString().trim());
                        UiManager.switcher(this, map, LoginActivity.class);
                        finish();
                    } else if (registerSuccessBean.getCode() == 1000)
                        toast(registerSuccessBean.getMsg());
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                    Log.e("rx", "goRegister: "+throwable.toString()+throwable.getMessage() );
                });
    }

    /**
     * Posts the stored user id, parsed to a Long, as the request body; when the response data is
     * "1" it posts an EventRegisterSuccessBean, and errors are dropped.
     */
    private void getPayRegister() {
        RxHttp.postBody("/api/client/login/payRegister")
                .setBody(Long.valueOf(Long.parseLong((String) Objects.requireNonNull(SpUtils.get("userId", "")))))
                .asClass(PayRegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(payRegisterBean -> {
            if ("1".equals(payRegisterBean.getData())) {
                EventBus.getDefault().post(new EventRegisterSuccessBean());
            }
        }, throwable -> {
        });

    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, keeping the view disabled so codes cannot be
     * requested again until onFinish restores it.
     */
    public void TimeCount(TextView textView) {
        //开启定时任务（倒计时）
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //倒计时过程中调用
                textView.setEnabled(false);
                // Integer division turns remaining milliseconds into whole seconds, so 59400 ms
                // shows as "59s".
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                //定时结束后调用
                textView.setEnabled(true);
                textView.setText(R.string.str_get_msg_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested; cancelling stops ticks from updating a view after
        // the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
