/*
 * First login step: it collects an 11-digit mobile number, asks the server what state that
 * number's account is in, and opens the matching next screen. initView reads two intent extras.
 * When first_url is 1 and a valid first_phone is passed, the number is prefilled and locked;
 * otherwise a watcher enables the button only at 11 characters. A click re-validates the number
 * and calls checkPhone. checkPhone caches the response under vipCode, then routes to the privacy,
 * login or phone-code registration screen.
 */
package vip.alleys.qianji_app.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.login.bean.FristLoginBean;

public class FirstLoginActivity extends BaseActivity {


    private static final String TAG = "FirstLoginActivity";
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.btn_login_go)
    Button btnLoginGo;
    private Map<String, Object> map;
    /**
     * Entry mode from the first_url extra, defaulting to 0. In checkPhone it decides whether an
     * existing account goes to LoginActivity (0) or RegisterByPhoneCodeActivity (1).
     */
    private int code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_login;
    }

    @Override
    protected void initView() {
        super.initView();
        code = getIntent().getIntExtra("first_url",0);
        String first_phone = getIntent().getStringExtra("first_phone");
        // The pattern accepts exactly eleven digits starting with 1. A shorter, longer or
        // non-numeric extra falls through to normal editing.
        if (code==1&&StringUtils.isNotBlank(first_phone)&&first_phone.matches("^[1]\\d{10}$")){
            edtLoginPhone.setText(first_phone);
            edtLoginPhone.setEnabled(false);
            btnLoginGo.setEnabled(true);
            btnLoginGo.setTextColor(getResources().getColor(R.color.white));
        }else {
            edtWatcher();
        }
    }

    private void edtWatcher() {

        edtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() counts untrimmed characters, so eleven characters that include spaces
                // still enable the button. onViewClicked trims the text and re-checks it with the
                // regex before any request is sent.
                if (edtLoginPhone.length() == 11){
                    btnLoginGo.setEnabled(true);
                    btnLoginGo.setTextColor(getResources().getColor(R.color.white));
                }else {
                    btnLoginGo.setEnabled(false);
                    btnLoginGo.setTextColor(getResources().getColor(R.color.btn_register_gray));
                }
            }
        });
    }

    @SingleClick
    @OnClick({ R.id.btn_login_go })
    public void onViewClicked() {
        if (edtLoginPhone.getText().toString().trim().matches("^[1]\\d{10}$")){
            checkPhone();
        }else {
            toast("请输入正确的手机号");
        }
    }

    private void checkPhone() {

        RxHttp.get("/api/client/login/phone")
                .add("phone",edtLoginPhone.getText().toString().trim())
                .asClass(FristLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fristLoginbean ->{

                    // Stored before routing, so the value is cached even for 1000 or for a code
                    // with no case below.
                    SpUtils.put("vipCode",fristLoginbean.getData());

                    // route to the next screen according to the account state of this phone number
                    switch (fristLoginbean.getData()){
                        case 0:
                        case 2:
                            map = new HashMap<>();
                            map.put("first_phone",edtLoginPhone.getText().toString().trim());
                            UiManager.switcher(this,map,PrivacyActivity.class);
                            finish();
                            break;
                        // Existing account: when code is 0 the user goes to password login, and
                        // when code is 1 to phone-code registration with first_url passed on. The
                        // activity finishes after either branch.
                        case 1:
                            if (code==0){
                                map = new HashMap<>();
                                map.put("first_phone",edtLoginPhone.getText().toString().trim());
                                UiManager.switcher(this,map,LoginActivity.class);
                            }else if(code==1){
                                map = new HashMap<>();
                                map.put("first_phone",edtLoginPhone.getText().toString().trim());
                                map.put("first_url",code);
                                UiManager.switcher(this,map,RegisterByPhoneCodeActivity.class);
                            }

                            finish();
                            break;
                        // The server message is shown and the screen stays open for another try.
                        // Data values other than 0, 1, 2 and 1000 do nothing.
                        case 1000:
                            toast(fristLoginbean.getMsg());
                            break;
                    }

                },throwable -> toast(getString(R.string.str_http_error)));
    }
}
