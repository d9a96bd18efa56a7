/*
 * Runs the SMS step of account cancellation. On start it requests a code for the stored phone
 * number, starts a 60-second resend countdown and shows the masked number. The code view recolours
 * the confirm button as input becomes complete or invalid. Confirm sends the typed code for
 * checking, and only a result of code 0 there leads to the delete request for the stored userId. A
 * successful delete blanks the stored phone and token and moves to CancelSucceedActivity, and
 * onDestroy cancels the timer.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.BaseBooleanBean;
import vip.alleys.qianji_app.bean.BaseNBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.login.bean.FristLoginBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.VerifyCodeView;

public class CancellVerifyActivity extends BaseActivity {

    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_mobile_number)
    TextView tvMobileNumber;
    @BindView(R.id.tv_cancel_button)
    TextView tvCancelButton;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    /**
     * Holds the timer most recently started by TimeCount.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set to true once the code check returns code 0.
     */
    private Boolean isregistered = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancell_verify;
    }

    /**
     * All three requests share one response convention: 0 is success, 1000 carries a server
     * message to show, and anything else shows a generic failure.
     */
    private void getphonecheck(String code) {
        RxHttp.postJson("api/client/login/captcha")
                .add("mobile", SpUtils.get("my_phone", ""))
                .add("captcha", code)
                .asClass(BaseBooleanBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // getcancel is called only from here, so the delete request always follows a
                    // passed code check.
                    if (bean.getCode() == 0) {
                        isregistered = true;
                        getcancel();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    } else {
                        toast("校验验证码失败，请联系客服");
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    private void getPhoneCode() {
        RxHttp.postJson("/api/client/captcha/hasAccountCaptcha")
                .add("mobile", SpUtils.get("my_phone", ""))
                .asClass(FristLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("验证码发送成功");
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    } else {
                        toast("发送手机验证码失败，请联系客服");
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    private void getcancel() {
        // The userId is appended to the path. The 20-second timeout sends a stalled call to the
        // error branch, and doFinally still closes the loading dialog.
        RxHttp.deleteJson("api/client/user/deleteUser/"+SpUtils.get("userId",""))
                .asClass(BaseNBean.class)
                .timeout(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Only the phone and the token are blanked here. CancelSucceedActivity
                        // blanks the remaining keys when its button is pressed.
                        SpUtils.put("my_phone","");
                        SpUtils.put("token", "");
                        toast("注销成功");
                        finish();
                        UiManager.switcher(CancellVerifyActivity.this, CancelSucceedActivity.class);
                    } else if (bean.getCode() == 1000){
                        toast(bean.getMsg());
                    }else {
                        toast("注销失败，请联系客服");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    @Override
    protected void initData() {
        super.initData();
        getPhoneCode();
        TimeCount(tvCountDown);
        // The masking keeps three leading and four trailing digits. For example, 12345678901 shows
        // as 123****8901.
        tvMobileNumber.setText("短信验证码已发送至  +"+SpUtils.get("my_phone","").toString().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2")+"  请注意查收");
        // Only the colours change here. Click handling for the button is the same in both states.
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                tvCancelButton.setBackgroundResource(R.drawable.bg_common_green_round);
                tvCancelButton.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void invalidContent() {
                tvCancelButton.setTextColor(getResources().getColor(R.color.black));
                tvCancelButton.setBackgroundResource(R.drawable.bg_common_gray_round);
            }
        });
    }

    /**
     * Counts down 60 seconds in 1-second ticks, keeping the view disabled and showing the whole
     * seconds left. Division truncates, so 42500 ms left shows 42. onFinish re-enables the view
     * and restores the request-code text.
     */
    public void TimeCount(TextView textView) {

        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + "秒后可重新获取");

            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(R.string.str_get_msg_code);
            }

        }.start();


    }

    @SingleClick
    @OnClick({R.id.tv_cancel_button, R.id.tv_count_down})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        else {
            if (!LoginManager.isLogin()){
                DialogManager.showLoginDialog(this);
                return;
            }else {
                // tv_count_down receives clicks only after the countdown has re-enabled it. A
                // click then requests a new code and starts a fresh timer.
                switch (view.getId()) {
                    case R.id.tv_cancel_button:
                        getphonecheck(verifyCodeView.getEditContent());
                        break;
                    case R.id.tv_count_down:
                        getPhoneCode();
                        TimeCount(tvCountDown);
                        break;

                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the timer would keep posting ticks to the view after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
