/*
 * Runs the first step of password recovery: the user enters a mobile number, requests an SMS code,
 * then submits the number and code. getPhoneCode posts the number and, on success, starts a
 * 60-second countdown on the get-code text. checkPhoneCode posts the number and code and, on
 * success, opens ForgetPwActivity with the number under the key "mobile". Both requests deliver
 * their results on the main thread and report network errors by toast. The timer is held in a
 * field so that onDestroy can cancel it.
 */
package vip.alleys.qianji_app.ui.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.login.bean.FristLoginBean;
import vip.alleys.qianji_app.ui.login.bean.RegisterBean;

public class ForgetPwFirstActivity extends BaseActivity {

    /**
     * Holds the mobile number sent by both requests and passed on to ForgetPwActivity.
     */
    @BindView(R.id.edt_register_pw)
    EditText edtRegisterPw;
    @BindView(R.id.iv_register_pw_select)
    ImageView ivRegisterPwSelect;
    @BindView(R.id.ll_pw)
    LinearLayout llPw;
    /**
     * Holds the SMS code sent as "captcha" in checkPhoneCode.
     */
    @BindView(R.id.edt_register_pw_again)
    EditText edtRegisterPwAgain;
    @BindView(R.id.iv_register_pw_select_again)
    ImageView ivRegisterPwSelectAgain;
    @BindView(R.id.btn_register_go)
    Button btnRegisterGo;
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;
    /**
     * Created on each successful code request; stays null until the first one.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pw_first;
    }

    @OnClick({R.id.btn_register_go, R.id.tv_go_login, R.id.tv_login_get_code})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            // No local check of the number or the code here; the server's reply decides.
            case R.id.btn_register_go:
                checkPhoneCode();
                break;
            case R.id.tv_go_login: {
                UiManager.switcher(this, LogonActivity.class);
                finish();
            }
            break;

            case R.id.tv_login_get_code: {
                // Validates before sending: empty input asks for a number, and anything else must
                // be exactly 11 digits starting with 1, so 13800000000 passes while 1380000000 (10
                // digits) or 23800000000 fail.
                if (StringUtils.isEmpty(edtRegisterPw.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (edtRegisterPw.getText().toString().trim().length() < 11 || !edtRegisterPw.getText().toString().trim().matches("^[1]\\d{10}$")) {
                    toast("请输入正确手机号");
                    return;
                }
                getPhoneCode();
            }
            break;
        }
    }

    private void getPhoneCode() {
        // The loading dialog appears on subscribe and closes in doFinally, whether the call
        // succeeds or fails. Reply codes other than 0, 1000 and 10010 produce no feedback.
        RxHttp
                .postJson("/api/client/captcha/hasAccountCaptcha")
                .add("mobile", edtRegisterPw.getText().toString().trim())
                .asClass(FristLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                            // Code 0 means the SMS went out; starting the countdown disables the
                            // get-code text so it cannot be tapped again for 60 seconds.
                            if (bean.getCode() == 0) {
                                toast("验证码已发送");
                                TimeCount(tvLoginGetCode);
                            } else if (bean.getCode() == 1000) {
                                toast(bean.getMsg());
                            } else if (bean.getCode() == 10010) {
                                // Code 10010 marks an unregistered number; confirming the dialog
                                // opens LogonActivity and closes this screen.
                                DialogManager.showOnlyDialog(ForgetPwFirstActivity.this, "提示", "该手机号未进行注册，请前往注册页面进行注册", "前往注册页", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        UiManager.switcher(ForgetPwFirstActivity.this, LogonActivity.class);
                                        finish();
                                    }
                                });
                            }
                        },
                        throwable -> toast(R.string.str_http_error));
    }

    private void checkPhoneCode() {
        // Unlike getPhoneCode this shows no loading dialog; code 1000 shows the server message,
        // and any other non-zero code is silent.
        RxHttp
                .postJson("/api/client/login/captcha")
                .add("mobile", edtRegisterPw.getText().toString().trim()).add("captcha", edtRegisterPwAgain.getText().toString().trim())
                .asClass(RegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            if (bean.getCode() == 0) {
                                // The number is re-read from the field when the reply arrives and
                                // handed to ForgetPwActivity under "mobile"; finishing removes
                                // this step from the back stack.
                                Map<String, Object> map = new HashMap<>();
                                map.put("mobile", edtRegisterPw.getText().toString().trim());
                                UiManager.switcher(ForgetPwFirstActivity.this, map, ForgetPwActivity.class);
                                finish();
                            } else if (bean.getCode() == 1000) {
                                toast(bean.getMsg());
                            }
                        },
                        throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 验证码倒计时
     */
    public void TimeCount(TextView countBtn) {
        // Runs for 60 000 ms with a tick about every 1000 ms; onTick shows whole seconds left by
        // integer division, so 45 300 ms shows "45s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                //设置不可点击
                countBtn.setEnabled(false);
                countBtn.setText(l / 1000l + "s");
            }

            @Override
            public void onFinish() {
                //重新设置可点击
                countBtn.setEnabled(true);
                // Restores the default label once the time runs out; the view was re-enabled just
                // above.
                countBtn.setText(R.string.str_get_msg_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views after the activity is destroyed;
        // the null check covers screens where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
