/*
 * Lets a logged-in user move the account to a new mobile number, which arrives as the "phone"
 * intent extra. A verification code is sent to that number, and the six-character code typed into
 * the edit box is checked; only then is the user record updated. The three requests run in order:
 * getPhoneCode starts a 60-second countdown on success, checkPhoneCode calls updataPhone only when
 * the code is accepted, and updataPhone stores the number locally and closes the screen. The
 * countdown timer is the one piece of state that outlives a request, and onDestroy cancels it.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.login.bean.FristLoginBean;
import vip.alleys.qianji_app.ui.login.bean.RegisterBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * @Desc 验证新手机号
 */
public class CheckNewPhoneActivity extends BaseActivity {

    @BindView(R.id.edt_newphone_phone)
    EditText edtNewphonePhone;
    @BindView(R.id.btn_new_phone_code)
    Button btnNewPhoneCode;
    @BindView(R.id.btn_newphone_go)
    Button btnNewphoneGo;
    /**
     * The number the code is sent to, which becomes the account's mobile. It is read once from the
     * intent and never taken from the edit box.
     */
    private String phone;
    /**
     * Kept so onDestroy can cancel the most recent countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_new_phone;
    }

    @Override
    protected void initData() {
        super.initData();

        phone = getIntent().getStringExtra("phone");
        edtWatcher();
    }

    private void edtWatcher() {
        edtNewphonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is usable only at exactly six characters, so a shorter or
                // longer code is never submitted. The check reruns after every edit.
                if (edtNewphonePhone.length() == 6) {
                    btnNewphoneGo.setEnabled(true);
                    btnNewphoneGo.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnNewphoneGo.setEnabled(false);
                    btnNewphoneGo.setTextColor(getResources().getColor(R.color.btn_register_gray));
                }
            }
        });
    }

    @OnClick({R.id.btn_new_phone_code, R.id.btn_newphone_go})
    public void onViewClicked(View view) {
        // Both buttons pass the fast-click and login checks first. A logged-out user gets the
        // login dialog and no request is made.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_new_phone_code://发送验证码

                getPhoneCode();
                break;
            case R.id.btn_newphone_go://验证验证码
                checkPhoneCode();
                break;
        }
    }

    private void getPhoneCode() {
        RxHttp.postJson("/api/client/captcha/hasAccountCaptcha")
                .add("mobile", phone)
                .asClass(FristLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(CheckNewPhoneActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // A zero code means the SMS was sent, which starts the countdown and locks the
                    // button. Of the failure codes, only 1000, 10010 and 10002 show the server
                    // message.
                    if (bean.getCode() == 0) {
                        TimeCount(btnNewPhoneCode);
                    } else if (bean.getCode() == 1000
                            || bean.getCode() == 10010
                            || bean.getCode() == 10002) {
                        toast(bean.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    private void checkPhoneCode() {
        // The typed code is trimmed before sending and goes with the same phone number the code
        // was sent to.
        RxHttp.postJson("/api/client/login/captcha")
                .add("mobile", phone)
                .add("captcha", edtNewphonePhone.getText().toString().trim())
                .asClass(RegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The account changes only after the server accepts the code; any nonzero
                        // code just shows its message.
                        updataPhone();
                    } else {
                        toast(bean.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    private void updataPhone() {
        RxHttp.postJson("/api/client/user/update")
                .add("id", SpUtils.get("userId", ""))
                .add("mobile", phone)
                .asClass(RegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Caches the new number under "my_phone" before the toast and finish(), so
                        // the local copy matches what the server accepted.
                        SpUtils.put("my_phone", phone);
                        toast("更换成功");
                        finish();
                    } else {
                        toast(bean.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    //验证码倒计时
    public void TimeCount(Button view) {
        //总共60s，每秒钟减1
        countDownTimer = new CountDownTimer(60000, 1000) {

            //用于显示倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled on every tick, so no new code can be requested while
                // the countdown runs.
                view.setEnabled(false);
                // Integer division of the remaining milliseconds gives whole seconds; for example,
                // 45500 ms shows "45s".
                view.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            //倒计时完成后的一些操作
            public void onFinish() {
                // At the end the button is re-enabled with its original label, which allows a new
                // code request.
                view.setEnabled(true);
                view.setText(R.string.str_get_msg_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching this activity's button after it is
        // destroyed. The null check covers a screen closed before any code was sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
