/*
 * Shows the account screen. ButterKnife binds the rows, and onResume refreshes the account number
 * and the masked phone number from stored preferences each time the screen comes back to the
 * front. onViewClicked sends each row tap to its screen or to the clipboard.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.login.ForgetPwFirstActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 账号与安全：个人资料、千迹号（点按复制）、登录密码（短信验证后重设）、手机号（换绑）、注销账号
 */
public class AccountsActivity extends BaseActivity {
    @BindView(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @BindView(R.id.rl_qianji_account)
    RelativeLayout rlQianjiAccount;
    @BindView(R.id.rl_login_password)
    RelativeLayout rlLoginPassword;
    @BindView(R.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R.id.rl_Account_cancellation)
    RelativeLayout rlAccountCancellation;
    @BindView(R.id.tv_qji_number)
    TextView tvQjiNumber;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accounts;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 换绑手机号后回到这里要显示新号码
        tvQjiNumber.setText((String) SpUtils.get("Account", ""));
        // The cast assumes the stored value is a String; any other type would throw
        // ClassCastException here.
        String phone = (String) SpUtils.get("my_phone", "");
        // An 11-character number keeps its first three and last four characters, so 12345678901
        // shows as 123****8901; any other length is shown unmasked.
        tvPhoneNumber.setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    public void onViewClicked(View view) {
        // Shares the single timestamp in ClickUtils, so a tap within 500 ms of any other guarded
        // tap is ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_personal_data:
                UiManager.switcher(this, PersonalActivity.class);
                break;
            case R.id.rl_qianji_account:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text now on screen, which onResume set, rather than reading the
                // stored account again.
                cm.setPrimaryClip(ClipData.newPlainText("Account", tvQjiNumber.getText()));
                toast("千迹号已复制");
                break;
            case R.id.rl_login_password:
                UiManager.switcher(this, ForgetPwFirstActivity.class);
                break;
            case R.id.rl_phone_number:
                UiManager.switcher(this, NewPhoneActivity.class);
                break;
            case R.id.rl_Account_cancellation:
                UiManager.switcher(this, CancelAccountsActivity.class);
                break;
            default:
                break;
        }
    }
}
