/*
 * Collects a new password twice, then creates or completes an account for the phone number passed
 * in the "first_phone" intent extra, and signs the user in. A watcher on the first field keeps
 * pwUs current. The register button checks that flag and a trimmed equality test, then calls one
 * of two endpoints chosen by the stored vipCode. Both endpoints lead to registerSuccess. It saves
 * the session values in SpUtils, sets the push alias and starts a pay registration that reads the
 * stored userId back. It then switches to MainActivity and finishes.
 */
package vip.alleys.qianji_app.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.login.bean.EventRegisterSuccessBean;
import vip.alleys.qianji_app.ui.login.bean.PayRegisterBean;
import vip.alleys.qianji_app.ui.login.bean.RegisterSuccessBean;
import vip.alleys.qianji_app.ui.login.bean.UserInfoBean;

public class RegisterPasswordActivity extends BaseActivity {


    @BindView(R.id.iv_register_photo)
    ImageView ivRegisterPhoto;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.edt_register_pw)
    EditText edtRegisterPw;
    @BindView(R.id.iv_register_pw_select)
    ImageView ivRegisterPwSelect;
    @BindView(R.id.ll_pw)
    LinearLayout llPw;
    @BindView(R.id.edt_register_pw_again)
    EditText edtRegisterPwAgain;
    @BindView(R.id.iv_register_pw_select_again)
    ImageView ivRegisterPwSelectAgain;
    @BindView(R.id.btn_register_go)
    Button btnRegisterGo;
    /**
     * Whether each password field currently shows plain text; the eye icons flip these in
     * onViewClicked.
     */
    private boolean pwShow = false;
    private boolean pwAgainShow = false;
    /**
     * Sent as mobile by both register calls; getUserInfo replaces it with the mobile the server
     * returns.
     */
    private String phone;
    /**
     * True only while the first field's trimmed text passes the password rule; it stays false
     * until that field is edited.
     */
    private boolean pwUs = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_password;
    }

    @Override
    protected void initView() {
        super.initView();
        phone = getIntent().getStringExtra("first_phone");
        // A stored vipCode of 2 selects the complete-account path here and in onViewClicked. Any
        // other value, including the default 0 when nothing is stored, hides the avatar and phone
        // and later uses the plain register call.
        if ((int) SpUtils.get("vipCode", 0) == 2) {
            if (StringUtils.isNotBlank(phone)) {
                tvRegisterPhone.setText(StringUtils.getPhone(phone));
            }
            ivRegisterPhoto.setImageResource(R.mipmap.icon_avatar);
        } else {
            ivRegisterPhoto.setVisibility(View.INVISIBLE);
            tvRegisterPhone.setVisibility(View.INVISIBLE);
        }
        edtWatcher();
    }

    private void edtWatcher() {
        edtRegisterPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The lookaheads reject text made only of capitals, only lowercase letters, only
            // digits or only the symbols !@#$%^&*. The class then allows just those characters, 6
            // to 20 of them. So "abcdef" and "123456" fail and "abc123" passes. "abc 12" fails
            // because trim removes only outer spaces.
            @Override
            public void afterTextChanged(Editable s) {
                // 密码6-20位，不能只由大写、小写、数字或符号中的一种组成
                if (edtRegisterPw.getText().toString().trim().length() >= 6 && edtRegisterPw.getText().toString().trim().matches("^(?![A-Z]+$)(?![a-z]+$)(?!\\d+$)(?![!@#$%^&*]+$)[a-zA-Z\\d!@#$%^&*]{6,20}$")) {
                    pwUs = true;
                } else {
                    pwUs = false;
                }
            }
        });
        edtRegisterPwAgain.addTextChangedListener(new TextWatcher() {
            // Runs before every edit of the confirmation field, so each keystroke there repeats
            // this toast while the first password is invalid.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!pwUs) {
                    toast("您上一步输入的密码不符合规则");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Both branches enable the button with white text, so the rule is enforced only by the
            // pwUs check in onViewClicked.
            @Override
            public void afterTextChanged(Editable s) {
                if (pwUs) {
                    btnRegisterGo.setEnabled(true);
                    btnRegisterGo.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnRegisterGo.setEnabled(true);
                    btnRegisterGo.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.iv_register_pw_select, R.id.iv_register_pw_select_again, R.id.btn_register_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_register_pw_select:
                if (!pwShow) {
                    pwShow = true;
                    // HideReturnsTransformationMethod shows the characters as typed;
                    // PasswordTransformationMethod masks them again, and the icon follows the
                    // state.
                    edtRegisterPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivRegisterPwSelect.setImageResource(R.mipmap.ic_login_pw_show);
                } else {
                    pwShow = false;
                    edtRegisterPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivRegisterPwSelect.setImageResource(R.mipmap.ic_login_pw_close);
                }
                break;
            case R.id.iv_register_pw_select_again:
                if (!pwAgainShow) {
                    pwAgainShow = true;
                    edtRegisterPwAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivRegisterPwSelectAgain.setImageResource(R.mipmap.ic_login_pw_show);
                } else {
                    pwAgainShow = false;
                    edtRegisterPwAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivRegisterPwSelectAgain.setImageResource(R.mipmap.ic_login_pw_close);
                }
                break;
            // The rule is checked before equality, so the mismatch message only appears once the
            // first password is valid. Both fields are compared after trim, as the request body
            // reads them.
            case R.id.btn_register_go:
                if (!pwUs) {
                    toast("您上一步输入的密码不符合规则");
                } else if (edtRegisterPw.getText().toString().trim().equals(edtRegisterPwAgain.getText().toString().trim())) {
                    if ((int) SpUtils.get("vipCode", 0) == 2) {
                        actionRegister();
                    } else {
                        goRegister();
                    }
                } else {
                    toast("您两次输入的密码不一致");
                }
                break;
        }
    }

    /**
     * 根据手机号查询用户接口
     */
    private void getUserInfo() {
        // Looks up the user by phone and updates the header on the main thread. It loads the
        // avatar only when the URL is non-blank and shows the returned mobile unformatted. Code
        // 1000 toasts the server message; other non-zero codes are ignored.
        RxHttp
                .get("/api/client/user/findUser")
                .add("mobile", phone)
                .asClass(UserInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            if (bean.getCode() == 0) {
                                if (StringUtils.isNotBlank(bean.getData().getAvatar())) {
                                    BitmapUtils.bitmap(this, ivRegisterPhoto, bean.getData().getAvatar());
                                }
                                phone = bean.getData().getMobile();
                                tvRegisterPhone.setText(phone);
                            } else if (bean.getCode() == 1000) {
                                toast(bean.getMsg());
                            }
                        }
                        , throwable -> {
                            toast(getString(R.string.str_http_error));
                        });
    }

    /**
     * 注册接口
     */
    private void goRegister() {
        // The password comes from the confirmation field, which equals the first field after trim
        // because onViewClicked checked that. The loading dialog opens on subscribe, and doFinally
        // closes it after success or error. Code 0 signs in, 1000 shows the server message, and
        // other codes do nothing visible.
        RxHttp
                .postJson("/api/client/login/register")
                .add("mobile", phone)
                .add("password", edtRegisterPwAgain.getText().toString().trim())
                .add("name", "")
                .add("registrationId", SpUtils.get("rid", ""))
                .asClass(RegisterSuccessBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(
                        bean -> {
                            if (bean.getCode() == 0) {
                                registerSuccess(bean);
                            } else if (bean.getCode() == 1000) {
                                toast(bean.getMsg());
                            }
                        }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 完善账号接口
     */
    private void actionRegister() {
        // Same request and response handling as goRegister, without the name field.
        RxHttp
                .postJson("/api/client/login/compelteUser")
                .add("mobile", phone)
                .add("password", edtRegisterPwAgain.getText().toString().trim())
                .add("registrationId", SpUtils.get("rid", ""))
                .asClass(RegisterSuccessBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(
                        bean -> {
                            if (bean.getCode() == 0) {
                                registerSuccess(bean);
                            } else if (bean.getCode() == 1000) {
                                toast(bean.getMsg());
                            }
                        }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 调用pay注册接口
     */
    private void getPayRegister() {
        // The body is the stored userId parsed to a long, so this must run after registerSuccess
        // saves it. Text that is not numeric makes Long.parseLong throw before any request is
        // sent.
        RxHttp
                .postBody("/api/client/login/payRegister")
                .setBody(Long.parseLong((String) Objects.requireNonNull(SpUtils.get("userId", ""))))
                .asClass(PayRegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            // Only a data value of "1" posts EventRegisterSuccessBean; other
                            // results and network errors are dropped silently.
                            if ("1".equals(bean.getData())) {
                                EventBus.getDefault().post(new EventRegisterSuccessBean());
                            }
                        }
                        , throwable -> {
                        });
    }

    private void registerSuccess(RegisterSuccessBean bean) {
        SpUtils.put("token", bean.getData().getToken());
        SpUtils.put("sex", bean.getData().getUserInfo().getGender());
        SpUtils.put("userId", bean.getData().getUserInfo().getId());
        SpUtils.put("avatar", bean.getData().getUserInfo().getAvatar());
        SpUtils.put("nikename", bean.getData().getUserInfo().getNickname());
        SpUtils.put("Account", bean.getData().getUserInfo().getQjAccount());
        SpUtils.put("my_phone", bean.getData().getUserInfo().getMobile());
        // The alias is the user id prefixed with ALLEY_, so id 42 gives ALLEY_42.
        JPushInterface.setAlias(this, "ALLEY_" + bean.getData().getUserInfo().getId(), null);
        toast("登录成功");
        // Not awaited: the activity switches and finishes right after, so the pay result reaches
        // other screens only through EventBus.
        getPayRegister();
        UiManager.switcher(this, MainActivity.class);
        finish();
    }
}
