/*
 * Password reset screen: the user enters a new password twice and submits it to the server. When a
 * mobile extra is present, initView looks up the user and keeps the returned id. updatePassword
 * sends that id with the new password, or the userId saved in SpUtils when no id was obtained. A
 * watcher on the first field sets pwUs once the trimmed input reaches six characters, and the
 * click handler requires pwUs and matching entries before calling updatePassword. Two eye icons
 * toggle each field between hidden and plain text.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.login.bean.RegisterSuccessBean;
import vip.alleys.qianji_app.ui.login.bean.UserInfoBean;

public class ForgetPwActivity extends BaseActivity {


    @BindView(R.id.edt_register_pw)
    EditText edtRegisterPw;
    @BindView(R.id.iv_register_pw_select)
    ImageView ivRegisterPwSelect;
    @BindView(R.id.edt_register_pw_again)
    EditText edtRegisterPwAgain;
    @BindView(R.id.iv_register_pw_select_again)
    ImageView ivRegisterPwSelectAgain;
    @BindView(R.id.btn_register_go)
    Button btnRegisterGo;
    /**
     * pwShow and pwAgainShow track each field's visibility toggle. pwUs is true while the first
     * password, trimmed, has at least six characters.
     */
    private boolean pwShow = false,pwAgainShow = false,pwUs = false;
    /**
     * Filled only by a successful findUser response. Otherwise it stays null, and updatePassword
     * falls back to the stored id.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pw;
    }

    @Override
    protected void initView() {
        super.initView();
        edtWatcher();
        if (StringUtils.isNotBlank(getIntent().getStringExtra("mobile"))){
            getUserInfo();
        }
    }

    private void edtWatcher() {
        edtRegisterPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "abc12" gives length 5 and pwUs false, while "abc123" gives 6 and
                // true; spaces at either end do not count.
                if (edtRegisterPw.getText().toString().trim().length() >= 6){
                    pwUs = true;
                }else {
                    pwUs = false;
                }
            }
        });

        edtRegisterPwAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit of the second field, so each keystroke there shows a
                // toast while the first password is too short.
                if (!pwUs){
                    toast("您上一步输入的密码不符合规则");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every branch enables the button. The real checks happen in onViewClicked, which
                // shows a toast instead of submitting when a rule fails.
                if (pwUs){
                    if (edtRegisterPw.getText().toString().trim().equals(edtRegisterPwAgain.getText().toString().trim())){
                        btnRegisterGo.setEnabled(true);
                        btnRegisterGo.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        btnRegisterGo.setEnabled(true);
                        btnRegisterGo.setTextColor(getResources().getColor(R.color.white));
                    }
                }else {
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
                // HideReturnsTransformationMethod shows the text plainly and
                // PasswordTransformationMethod masks it; the icon is swapped to match.
                if (!pwShow){
                    pwShow = true;
                    edtRegisterPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivRegisterPwSelect.setImageResource(R.mipmap.ic_login_pw_show);
                }else{
                    pwShow = false;
                    edtRegisterPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivRegisterPwSelect.setImageResource(R.mipmap.ic_login_pw_close);
                }
                break;
            case R.id.iv_register_pw_select_again:
                if (!pwAgainShow){
                    pwAgainShow = true;
                    edtRegisterPwAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivRegisterPwSelectAgain.setImageResource(R.mipmap.ic_login_pw_show);
                }else{
                    pwAgainShow = false;
                    edtRegisterPwAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivRegisterPwSelectAgain.setImageResource(R.mipmap.ic_login_pw_close);
                }
                break;
            case R.id.btn_register_go:
                // Checks run in order: the length rule first, then whether the two trimmed entries
                // are equal.
                if (!pwUs){
                    toast("您上一步输入的密码不符合规则");
                }else if (edtRegisterPw.getText().toString().trim().equals(edtRegisterPwAgain.getText().toString().trim())){
                    updatePassword();
                }else {
                    toast("您两次输入的密码不一致");
                }
                break;
        }
    }

    private void getUserInfo() {

        RxHttp.get("/api/client/user/findUser")
                .add("mobile",getIntent().getStringExtra("mobile"))
                .asClass(UserInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoBean -> {
                    // Any non-zero code leaves userId unset without a message; only a network
                    // failure is reported.
                    if (userInfoBean.getCode()==0){
                        userId = userInfoBean.getData().getId();
                    }
                },throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    private void updatePassword() {

        RxHttp.putJson("/api/client/login/updatePassword")
                .add("userId",StringUtils.isNotBlank(userId)?userId: SpUtils.get("userId",""))
                .add("newPassword",edtRegisterPwAgain.getText().toString().trim())
                .asClass(RegisterSuccessBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(registerSuccessBean -> {
                    if (registerSuccessBean.getCode()==0){
                        toast("密码修改成功");
                        finish();
                    }else if(registerSuccessBean.getCode()==1000){
                        toast(registerSuccessBean.getMsg());
                    }
                },throwable -> toast(getString(R.string.str_http_error)));
    }
}
