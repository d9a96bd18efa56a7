/*
 * Runs the phone verification step: the user requests an SMS code for a phone number carried in
 * the intent, types the code, and submits it for captcha login. Both requests go through RxHttp,
 * and their results are observed on the main thread. After a successful request, a 60-second
 * countdown runs on the request button. After a successful check, the intent's mode value picks
 * the next screen: mode 0 opens password setup, with a confirm dialog first when the stored
 * vipCode is 2, and mode 1 opens ForgetPwActivity. onDestroy cancels the running countdown.
 */
package vip.alleys.qianji_app.ui.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.login.bean.FristLoginBean;
import vip.alleys.qianji_app.ui.login.bean.RegisterBean;

public class RegisterByPhoneCodeActivity extends BaseActivity {
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.btn_login_phone_code)
    Button btnLoginPhoneCode;
    @BindView(R.id.btn_login_go)
    Button btnLoginGo;
    /**
     * Holds the timer from the latest code request, so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Extras for the next screen, rebuilt on each navigation.
     */
    Map<String, Object> map;
    //标识符：0-验证码登录,1-忘记密码
    private int code;
    /**
     * Phone number from the intent; both requests send this value, not anything typed on this
     * screen.
     */
    String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read under the key first_url; a missing extra gives 0, which takes the code-login
        // branch.
        code = getIntent().getIntExtra("first_url", 0);
        // Null when the previous screen passed no number.
        phone = getIntent().getStringExtra("first_phone");
        edtWatcher();
    }


    /**
     * Enables the submit button only while the entry field holds exactly six characters. For
     * example, five or seven characters disable it and turn its text gray.
     */
    private void edtWatcher() {
        edtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() counts every character, including spaces, although checkPhoneCode trims
                // the text before sending it.
                if (edtLoginPhone.length() == 6) {
                    btnLoginGo.setEnabled(true);
                    btnLoginGo.setTextColor(getResources().getColor(R.color.white));

                } else {
                    btnLoginGo.setEnabled(false);
                    btnLoginGo.setTextColor(getResources().getColor(R.color.btn_register_gray));

                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.btn_login_phone_code, R.id.btn_login_go})
    public void onViewClicked(View view) {
        // The view id picks between requesting a code and checking it.
        switch (view.getId()) {
            case R.id.btn_login_phone_code:
                getPhoneCode();
                break;
            case R.id.btn_login_go:
                checkPhoneCode();
                break;
            default:
                break;
        }

    }


    private void getPhoneCode() {

        // The loading dialog opens on subscribe and closes in doFinally, so it also closes after a
        // network error.
        RxHttp.postJson("/api/client/captcha/hasAccountCaptcha")
                .add("mobile", phone)
                .asClass(FristLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Only result code 0 starts the countdown; code 1000 shows the server's
                    // message instead.
                    if (bean.getCode()==0) {
                        toast("验证码已发送");
                        TimeCount(btnLoginPhoneCode);
                    } else if(bean.getCode()==1000){
                        toast(bean.getMsg());
                    }
                }, e -> toast(R.string.str_http_error));

    }


    private void checkPhoneCode() {
        // The entered code is trimmed before sending, and no loading dialog is shown for this
        // request.
        RxHttp.postJson("/api/client/login/captcha")
                .add("mobile", phone)
                .add("captcha", edtLoginPhone.getText().toString().trim())
                .asClass(RegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            // A non-zero result shows the server's message and keeps this screen
                            // open for another try.
                            if (bean.getCode() == 0) {
                                if (code == 0) {
                                    //验证码登录
                                    if((Integer) SpUtils.get("vipCode",0)==2){

                                        // Navigation waits for the user to confirm. The outer
                                        // class is named explicitly because this code runs inside
                                        // an anonymous listener.
                                        DialogManager.showCommonDialogOnlyTrue(this, " ", "示例会员激活成功，请设置密码",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        map = new HashMap<>();
                                                        map.put("first_phone", phone);
                                                        UiManager.switcher(RegisterByPhoneCodeActivity.this, map, RegisterPasswordActivity.class);
                                                        RegisterByPhoneCodeActivity.this.finish();
                                                    }
                                                });

                                    }else {
                                        map = new HashMap<>();
                                        map.put("first_phone", phone);
                                        // Finishing after the switch keeps this step off the back
                                        // stack.
                                        UiManager.switcher(this, map, RegisterPasswordActivity.class);
                                        RegisterByPhoneCodeActivity.this.finish();
                                    }



                                } else if (code == 1) {
                                    //忘记密码
                                    UiManager.switcher(this, ForgetPwActivity.class);
                                    RegisterByPhoneCodeActivity.this.finish();
                                }

                            } else{
                                toast(bean.getMsg());
                            }
                        },
                        e->toast(getString(R.string.str_http_error))
                );
    }


    //获取验证码，开启 1 分钟倒计时
    public void TimeCount(final Button view) {
        // Runs 60000 ms with a 1000 ms interval; for example, 59400 ms remaining displays 59s,
        // because the integer division truncates.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick, so it cannot be pressed to start a second
                // timer while one is counting.
                view.setEnabled(false);
                view.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled again and gets back its original label.
                view.setEnabled(true);
                view.setText(R.string.str_get_msg_code);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was requested. Cancelling it stops later ticks from
        // touching the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

}
