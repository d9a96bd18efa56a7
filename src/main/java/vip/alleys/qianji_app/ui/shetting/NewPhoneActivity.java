/*
 * Collects a new phone number and, once it passes a format check, hands it to
 * CheckNewPhoneActivity and closes this screen. A text watcher enables the submit button only
 * while the field holds exactly 11 characters. The click handler then requires a logged-in user
 * and a stricter digit pattern. It passes the trimmed number on in a map under the key "phone".
 */
package vip.alleys.qianji_app.ui.shetting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.utils.ClickUtils;

public class NewPhoneActivity extends BaseActivity {
    @BindView(R.id.edt_newphone_phone)
    EditText edtNewphonePhone;
    @BindView(R.id.btn_newphone_go)
    Button btnNewphoneGo;
    /**
     * Built fresh on each valid submit and handed to UiManager.switcher as the extras for the next
     * screen.
     */
    private HashMap<String, Object> map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        // The watcher reacts only to later edits, so the button keeps its layout state until the
        // first change.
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
            public void afterTextChanged(Editable editable) {
                    // Only raw length is counted here, so eleven characters that include spaces or
                    // letters still enable the button; the digit check runs on click.
                    if (edtNewphonePhone.length() == 11) {
                        btnNewphoneGo.setEnabled(true);
                        btnNewphoneGo.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnNewphoneGo.setEnabled(false);
                        btnNewphoneGo.setTextColor(getResources().getColor(R.color.btn_register_gray));
                    }
            }
        });

    }

    @OnClick(R.id.btn_newphone_go)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) return;
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // After trimming, the text must be a 1 followed by exactly ten digits: "12345678901"
        // passes, while "22345678901" or a ten-digit entry shows the error toast.
        if (edtNewphonePhone.getText().toString().trim().matches("^[1]\\d{10}$")){
            map = new HashMap<>();
            map.put("phone",edtNewphonePhone.getText().toString().trim());
            UiManager.switcher(this, map, CheckNewPhoneActivity.class);
            // Finishing here takes this screen off the back stack, so going back from the next
            // screen skips it.
            finish();
        }else {
            toast("请输入正确的手机号");
        }

    }

}
