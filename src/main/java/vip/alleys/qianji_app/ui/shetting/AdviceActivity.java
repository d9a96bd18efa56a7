/*
 * Lets the user type feedback and shows a running character count. When onRightClick fires, it
 * passes a fast-click guard, then a login check, then a minimum-length check. After that it posts
 * the trimmed text with the stored userId to the advice endpoint. A loading dialog covers the
 * request, and the response code decides whether the screen closes or a message is shown.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.utils.ClickUtils;

public class AdviceActivity extends BaseActivity {

    @BindView(R.id.edt_advice)
    EditText edtAdvice;
    @BindView(R.id.tv_advice_length)
    TextView tvAdviceLength;

    @Override
    protected void initView() {
        super.initView();
        // The counter is refreshed on every edit. For example, 37 characters shows "37/200". This
        // listener only displays the 200 and does not enforce it.
        edtAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvAdviceLength.setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    public void onRightClick(View view) {
        // Taps that fall within ClickUtils' fast-click window are ignored, so one press sends at
        // most one request.
        if (ClickUtils.isFastClick()){
            return;
        }else {
            // A user who is not logged in gets the login dialog, and nothing is sent.
            if (!LoginManager.isLogin()) {
                DialogManager.showLoginDialog(this);
                return;
            }
            // The length is checked after trimming, so whitespace does not count toward the minimum
            // of two characters.
            if (edtAdvice.getText().toString().trim().length() > 1) {
                submitAdvice();
            } else {
                toast("请填写您的反馈与建议");
            }
        }
    }


    private void submitAdvice() {
        // The advice is trimmed again here, so the server receives the same text that passed the
        // length check.
        RxHttp.postJson("/api/client/advice")
                .add("userId",SpUtils.get("userId",""))
                .add("advice",edtAdvice.getText().toString().trim())
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dispos -> {
                    // The dialog appears when the request is subscribed. doFinally closes it after
                    // success, error or disposal alike.
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(baseEntity -> {
                    // Code 0 closes the screen and 1000 shows the server's message. Other codes
                    // show nothing; errors show a failure message.
                    if (baseEntity.getCode() == 0) {
                        toast("提交成功");
                        finish();
                    } else if (baseEntity.getCode() == 1000) {
                        toast(baseEntity.getMessage());
                    }
                }, throwable -> {
                    // Network and parsing errors land here. The screen stays open with the text
                    // intact, so the user can submit again.
                    toast("提交失败，请稍后重试");
                });
    }
}
