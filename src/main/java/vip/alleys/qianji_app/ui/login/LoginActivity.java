/*
 * Drives the sign-in screen, where a user logs in with a phone number plus either a password or an
 * SMS code. Field edits and tab taps call showBtn, which enables the login button only when the
 * current mode's inputs look complete. The login click calls goLoginByPw or goLoginByPhone, chosen
 * by the shared loginByPw flag. A successful login stores the returned token, then getUserdata
 * uploads the push registration id, caches the profile in SpUtils, broadcasts a LoginSuccessBean
 * and opens MainActivity. getPhoneCode requests an SMS code and starts a 60-second countdown,
 * which onDestroy cancels.
 */
package vip.alleys.qianji_app.ui.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.LoginSuccessBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.login.bean.FristLoginBean;
import vip.alleys.qianji_app.ui.login.bean.RegisterSuccessBean;
import vip.alleys.qianji_app.utils.DeviceTools;
import vip.alleys.qianji_app.widgt.ClearEditText;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.rl_ps)
    RelativeLayout rlPs;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.line_pass)
    View linePass;
    @BindView(R.id.rl_pw)
    RelativeLayout rlPw;
    @BindView(R.id.rl_yzm)
    RelativeLayout rlYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.line_yzm)
    View lineYzm;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.iv_login_photo)
    ImageView ivLoginPhoto;
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_login_pw)
    EditText edtLoginPw;
    @BindView(R.id.iv_login_pw_select)
    ImageView ivLoginPwSelect;
    @BindView(R.id.tv_login_by_code)
    TextView tvLoginByCode;
    @BindView(R.id.btn_login_go)
    Button btnLoginGo;
    @BindView(R.id.tv_login_by_other)
    TextView tvLoginByOther;
    @BindView(R.id.tv_login_protoc)
    TextView tvLoginProtoc;
    @BindView(R.id.tv_login_sign)
    TextView tvLoginSign;
    @BindView(R.id.tv_login_protocol_privacy)
    TextView tvLoginProtocolPrivacy;
    @BindView(R.id.ck_read)
    CheckBox ckRead;
    @BindView(R.id.tv_login_protocol_use)
    TextView tvLoginProtocolUse;
    @BindView(R.id.tv_login_forget_pw)
    TextView tvLoginForgetPw;
    @BindView(R.id.edt_login_phone_show)
    ClearEditText edtLoginPhoneShow;
    @BindView(R.id.edt_login_phone_code)
    ClearEditText edtLoginPhoneCode;
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R.id.btn_login_phone_code)
    Button btnLoginPhoneCode;
    @BindView(R.id.ll_pw)
    LinearLayout llPw;
    @BindView(R.id.ll_yzm)
    LinearLayout llYzm;
    /**
     * Scratch map of extras for the next screen; each click case that uses it builds a fresh
     * HashMap first, so no keys carry over between navigations.
     */
    private Map<String, Object> map;
    /**
     * Holds at most one running countdown: TimeCount cancels the previous timer before replacing
     * it, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * True for password mode and false for SMS-code mode; the tabs and the mode toggle set it, and
     * showBtn and the login click read it.
     */
    private boolean loginByPw = true;
    /**
     * Tracks whether the password field currently shows plain text; flipped by the eye icon.
     */
    private boolean pwShow = false;
    /**
     * Only read by the mode toggle, which shows one of these two values in tvLoginPhone.
     */
    private String qjAccount, phone;

    @Override
    protected void initView() {
        super.initView();


        // JPush is set up only when notifications are enabled; the feature switches are applied
        // before JPushInterface.init, which comes last so init starts with them in place.
        if (DeviceTools.isNotificationEnable(this)) {
            JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
            builder.ssid(false);
            JPushInterface.setSmartPushEnable(this, false);
            JPushInterface.setGeofenceEnable(this, false);
            JCollectionAuth.enableAutoWakeup(this, false);
            JPushInterface.setLinkMergeEnable(this, false);
            JPushInterface.setDataInsightsEnable(this, false);
            JCollectionAuth.enableAppTerminate(this, false);
            JPushInterface.setDataInsightsEnable(this, false);
            JPushInterface.setCollectControl(this, builder.build());
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
        }


        // An int extra "code" of 1 marks an expired session: the stored token is blanked so it is
        // not sent again, and a dialog asks the user to log in again.
        if (getIntent().getIntExtra("code", 0) == 1) {
            SpUtils.put("token", "");
            DialogManager.showOnlyDialog(this, "登陆状态失效", "登陆状态已失效，请重新登录", "确定");

        }

        // Prefills the phone field from the "first_phone" extra, which another screen may pass in.
        edtLoginPhoneShow.setText(getIntent().getStringExtra("first_phone"));

        // The phone, password and code fields re-run showBtn on each edit.
        TextWatcher showBtnWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged acts, so the button state is recomputed from the final
                // text of whichever field changed.
                showBtn();
            }
        };
        edtLoginPhoneShow.addTextChangedListener(showBtnWatcher);
        edtLoginPw.addTextChangedListener(showBtnWatcher);
        edtLoginPhoneCode.addTextChangedListener(showBtnWatcher);

    }

    /**
     * 通过密码登录
     */
    private void goLoginByPw() {
        // Password login sends the trimmed phone but the password exactly as typed, and
        // registrationId from the "rid" preference, which is an empty string until a push id has
        // been stored.
        RxHttp.postJson("/auth/app/login")
                .add("mobile", edtLoginPhoneShow.getText().toString().trim())
                .add("password", edtLoginPw.getText().toString())
                .add("registrationId", SpUtils.get("rid", ""))
                .asClass(RegisterSuccessBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Code 0 means success: the token is saved before getUserdata runs, so the
                    // follow-up request comes after the new session is recorded.
                    if (bean.getCode()==0){
                        SpUtils.put("token", bean.getData().getToken());
                        getUserdata();
                    }
                    // Codes 1000, 10004 and 10007 show the server's message, 10010 means the
                    // number is unregistered and offers the registration screen, and any other
                    // non-zero code does nothing visible.
                    if (bean.getCode()==1000){
                        toast(bean.getMsg());
                    }else if (bean.getCode()==10004||bean.getCode()==10007){
                        toast(bean.getMsg());
                    }else if (bean.getCode()==10010){
                        DialogManager.showOnlyDialog(this, "提示", "该手机号未进行注册，请前往\n注册页面进行注册", "前往注册页", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UiManager.switcher(LoginActivity.this, LogonActivity.class);
                            }
                        });
                    }
                }, e -> {
                    // Network or parse failures show one generic error string, whatever the cause.
                    toast(getString(R.string.str_http_error));
                });

    }

    /**
     * 通过验证码登录
     */
    private void goLoginByPhone() {
        // Same login endpoint as goLoginByPw, but with a trimmed captcha in place of the password;
        // the response codes are handled the same way.
        RxHttp.postJson("/auth/app/login")
                .add("mobile", edtLoginPhoneShow.getText().toString().trim())
                .add("captcha", edtLoginPhoneCode.getText().toString().trim())
                .add("registrationId", SpUtils.get("rid", ""))
                .asClass(RegisterSuccessBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {

                    if (bean.getCode() == 0) {
                        SpUtils.put("token", bean.getData().getToken());
                        getUserdata();

                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    } else if (bean.getCode() == 10004 || bean.getCode() == 10007) {
                        toast(bean.getMsg());
                    } else if (bean.getCode() == 10010) {
                        DialogManager.showOnlyDialog(this, "提示", "该手机号未进行注册，请前往\n注册页面进行注册", "前往注册页", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UiManager.switcher(LoginActivity.this, LogonActivity.class);
                            }
                        });
                    }


                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Runs only after a successful login, and it is the step that leaves this screen: nothing
     * navigates to MainActivity until this request returns code 0.
     */
    private void getUserdata() {

        if (DeviceTools.isNotificationEnable(this)) {
            // The JPush registration id is saved only if none is stored yet, so an existing id is
            // kept.
            if (StringUtils.isBlank((CharSequence) SpUtils.get("rid", ""))) {
                SpUtils.put("rid", JPushInterface.getRegistrationID(this));
            }
        }

        // The body is the bare registration id string, and the response carries the user profile
        // that is cached below.
        RxHttp.postBody("/api/client/user/uprid")
                .setBody(SpUtils.get("rid", ""))
                .asClass(RegisterSuccessBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Caches gender, id, avatar, nickname, account and mobile under fixed
                    // preference keys, shows a success toast, posts LoginSuccessBean(1) on
                    // EventBus so subscribers elsewhere can react, then opens MainActivity and
                    // finishes this screen.
                    if (bean.getCode() == 0) {

                        SpUtils.put("sex", bean.getData().getUserInfo().getGender());
                        SpUtils.put("userId", bean.getData().getUserInfo().getId());
                        SpUtils.put("avatar", bean.getData().getUserInfo().getAvatar());
                        SpUtils.put("nikename", bean.getData().getUserInfo().getNickname());
                        SpUtils.put("Account", bean.getData().getUserInfo().getQjAccount());
                        SpUtils.put("my_phone", bean.getData().getUserInfo().getMobile());
                        toast("登录成功");
                        EventBus.getDefault().post(new LoginSuccessBean(1));
                        UiManager.switcher(this, MainActivity.class);
                        finish();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }

                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Sends the cached userId and registration id to the user update endpoint; unlike the other
     * requests it shows no loading dialog and only reports non-zero codes or errors.
     */
    private void bindRid() {
        RxHttp.postJson("/api/client/user/update")
                .add("id", SpUtils.get("userId", ""))
                .add("registrationId", SpUtils.get("rid", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() != 0) {
                        toast(entity.getMessage());
                    }
                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    /**
     * Requests an SMS code for an existing account. On code 10010 the dialog's confirm opens
     * registration and also finishes this screen, unlike the login flows, which keep it open.
     */
    private void getPhoneCode() {
        RxHttp.postJson("/api/client/captcha/hasAccountCaptcha")
                .add("mobile", edtLoginPhoneShow.getText().toString().trim())
                .asClass(FristLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("验证码已发送");
                        // The countdown always runs on tvLoginGetCode, even when btnLoginPhoneCode
                        // triggered the request.
                        TimeCount(tvLoginGetCode);
                    } else if (bean.getCode() == 10010) {
                        DialogManager.showOnlyDialog(this, "提示", "该手机号未进行注册，请前往注册页面进行注册", "前往注册页", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UiManager.switcher(LoginActivity.this, LogonActivity.class);
                                finish();
                            }
                        });
                    } else {
                        toast(bean.getMsg());
                    }

                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * One handler serves every clickable view listed in the annotation and branches on the view
     * id.
     */
    @OnClick({R.id.tv_login_forget_pw, R.id.btn_login_phone_code, R.id.btn_login_go, R.id.tv_login_by_code, R.id.tv_login_by_other, R.id.iv_login_pw_select, R.id.tv_login_protoc, R.id.tv_login_sign, R.id.tv_login_protocol_privacy, R.id.tv_login_protocol_use, R.id.tv_login_get_code, R.id.rl_ps, R.id.rl_yzm})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The password tab highlights its label and underline, shows the password block, hides
            // the code block, and re-evaluates the login button for the new mode.
            case R.id.rl_ps://密码登录
                loginByPw = true;
                tvPass.setTextColor(getResources().getColor(R.color.btn_car));
                tvYzm.setTextColor(getResources().getColor(R.color.tv_gray_login));

                linePass.setVisibility(View.VISIBLE);
                lineYzm.setVisibility(View.GONE);

                llPw.setVisibility(View.VISIBLE);
                llYzm.setVisibility(View.GONE);

                showBtn();

                break;
            // Mirror of the password tab: highlights the code tab, shows the code block, and
            // re-checks the button against the code rules.
            case R.id.rl_yzm://验证码登录
                loginByPw = false;
                tvYzm.setTextColor(getResources().getColor(R.color.btn_car));
                tvPass.setTextColor(getResources().getColor(R.color.tv_gray_login));

                lineYzm.setVisibility(View.VISIBLE);
                linePass.setVisibility(View.GONE);

                llPw.setVisibility(View.GONE);
                llYzm.setVisibility(View.VISIBLE);

                showBtn();

                break;
            // Calls getPhoneCode directly, without the phone format checks that the
            // tv_login_get_code case applies.
            case R.id.btn_login_phone_code:
                getPhoneCode();
                break;
            // Passes first_url 1 and the current trimmed phone to the forgot-password screen, so
            // the number typed here is carried forward.
            case R.id.tv_login_forget_pw:
                map = new HashMap<>();
                map.put("first_url", 1);
                map.put("first_phone", edtLoginPhoneShow.getText().toString().trim());
                UiManager.switcher(this, map, ForgetPwFirstActivity.class);

                break;
            // Opens the privacy agreement in the shared web activity, passing the page title and
            // address as extras.
            case R.id.tv_login_protocol_privacy:
                map = new HashMap<>();
                map.put("web_title", "隐私协议");
                map.put("web_url", "https://www.app.example/secret/privacy.html");
                UiManager.switcher(this, map, MyWebCommonActivity.class);
                break;
            case R.id.tv_login_protocol_use:
                map = new HashMap<>();
                map.put("web_title", "用户协议");
                map.put("web_url", "https://www.app.example/secret/reservation.html");
                UiManager.switcher(this, map, MyWebCommonActivity.class);
                break;
            // Tapping the agreement text flips the checkbox, so the text and the box act as one
            // control.
            case R.id.tv_login_protoc://服务协议
                if (ckRead.isChecked()) {
                    ckRead.setChecked(false);
                } else {
                    ckRead.setChecked(true);
                }
                break;
            case R.id.btn_login_go://登录
                // Agreement is checked before either login request, so no credentials are sent
                // until the box is ticked.
                if (!ckRead.isChecked()) {
                    toast("请先同意服务与隐私协议");
                    return;
                }

                if (loginByPw) {
                    goLoginByPw();
                } else {
                    goLoginByPhone();

                }


                break;
            case R.id.tv_login_by_other://其他登录
                UiManager.switcher(this, FirstLoginActivity.class);
                finish();
                break;
            case R.id.iv_login_pw_select://密码显示切换
                // Swaps between the plain-text and masked transformation and updates the eye icon
                // to match.
                if (!pwShow) {
                    pwShow = true;
                    edtLoginPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivLoginPwSelect.setImageResource(R.mipmap.ic_login_pw_show);
                } else {
                    pwShow = false;
                    edtLoginPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivLoginPwSelect.setImageResource(R.mipmap.ic_login_pw_close);
                }
                // Moves the cursor to the end of the password, so it does not jump to the start
                // after the display change.
                edtLoginPw.setSelection(edtLoginPw.getText().toString().length());
                break;
            // Flips loginByPw and swaps which password row is shown, updating the toggle label and
            // the displayed account or phone text, then re-checks the button.
            case R.id.tv_login_by_code://密码/验证码登录切换
                if (loginByPw) {
                    loginByPw = false;
                    llPw.setVisibility(View.GONE);
                    rlPw.setVisibility(View.VISIBLE);
                    tvLoginByCode.setText("密码登录");
                    tvLoginPhone.setText(phone);
                } else {
                    loginByPw = true;
                    llPw.setVisibility(View.VISIBLE);
                    rlPw.setVisibility(View.GONE);
                    tvLoginByCode.setText("验证码登录");
                    tvLoginPhone.setText(qjAccount);
                }
                showBtn();
                break;
            case R.id.tv_login_get_code://获取验证码
                // Blank input gets its own prompt; otherwise the trimmed text must be exactly
                // eleven digits starting with 1, e.g. 13812345678 passes, while 23812345678 or a
                // twelve-digit number fails.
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

            case R.id.tv_login_sign://注册
                UiManager.switcher(this, LogonActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Starts a fresh one-minute countdown on the given view, disabling it and showing the
     * remaining seconds until it finishes.
     */
    public void TimeCount(TextView view) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60000 ms in total with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                view.setEnabled(false);
                // Remaining milliseconds are shown as whole seconds by integer division, e.g.
                // 42750 ms displays as "42s".
                view.setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the view and restores its get-code label once the minute is over.
                view.setEnabled(true);
                view.setText(R.string.str_get_msg_code);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Enables the login button only when the mode's inputs meet minimum lengths, and switches the
     * text color with it.
     */
    private void showBtn() {
        if (loginByPw) {//密码登录
            // Password mode needs an 11-character trimmed phone and at least 6 trimmed password
            // characters, e.g. "13812345678" with "abc12" stays disabled, while "abc123" enables
            // it.
            if (edtLoginPhoneShow.getText().toString().trim().length() == 11 && edtLoginPw.getText().toString().trim().length() >= 6) {
                btnLoginGo.setEnabled(true);
                btnLoginGo.setTextColor(getResources().getColor(R.color.white));

            } else {
                btnLoginGo.setEnabled(false);
                btnLoginGo.setTextColor(getResources().getColor(R.color.btn_register_gray));
            }
        } else {//验证码登录
            // Code mode needs the same 11-character phone and at least 4 trimmed code characters,
            // e.g. code "123" stays disabled and "1234" enables the button.
            if (edtLoginPhoneShow.getText().toString().trim().length() == 11 && edtLoginPhoneCode.getText().toString().trim().length() >= 4) {
                btnLoginGo.setEnabled(true);
                btnLoginGo.setTextColor(getResources().getColor(R.color.white));

            } else {
                btnLoginGo.setEnabled(false);
                btnLoginGo.setTextColor(getResources().getColor(R.color.btn_register_gray));
            }
        }


    }
}
