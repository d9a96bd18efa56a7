/*
 * Shows a privacy prompt whose four clickable text views open a web page, close the screen, or
 * move on to phone-code registration. The two agreement clicks put a title and an address into a
 * map and pass it to UiManager.switcher, which opens MyWebCommonActivity. Accepting forwards the
 * phone number this screen received and then finishes, so back navigation does not return to the
 * prompt.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.tv_privacy_content)
    TextView tvPrivacyContent;
    @BindView(R.id.tv_privacy_tip)
    TextView tvPrivacyTip;
    @BindView(R.id.tv_privacy_user)
    TextView tvPrivacyUser;
    @BindView(R.id.tv_privacy_privacy)
    TextView tvPrivacyPrivacy;
    @BindView(R.id.tv_privacy_no)
    TextView tvPrivacyNo;
    @BindView(R.id.tv_privacy_ok)
    TextView tvPrivacyOk;
    /**
     * Extras for the next screen; every navigating click builds a fresh map instead of reusing the
     * old one.
     */
    private Map<String, Object> map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @SingleClick
    @OnClick({R.id.tv_privacy_user, R.id.tv_privacy_privacy, R.id.tv_privacy_no, R.id.tv_privacy_ok})
    public void onViewClicked(View view) {
        // All four bound ids arrive here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.tv_privacy_user:
                //用户协议
                map = new HashMap<>();
                // web_title and web_url are the keys the web screen receives; only the values
                // differ between the two agreement pages.
                map.put("web_title", "用户协议");
                map.put("web_url", "https://www.community.example/secret/reservation.html");
                UiManager.switcher(this, map, MyWebCommonActivity.class);
                break;
            case R.id.tv_privacy_privacy:
                //隐私协议
                map = new HashMap<>();
                map.put("web_title", "隐私协议");
                map.put("web_url", "https://www.community.example/secret/privacy.html");
                UiManager.switcher(this, map, MyWebCommonActivity.class);
                break;
            case R.id.tv_privacy_no:
                // Declining only closes this screen; nothing is passed on.
                finish();
                break;
            case R.id.tv_privacy_ok:
                map= new HashMap<>();
                //第一次登录的手机号
                map.put("first_phone",getIntent().getStringExtra("first_phone"));
                UiManager.switcher(this, map, RegisterByPhoneCodeActivity.class);
                // Finishing after the switch removes the prompt from the back stack.
                PrivacyActivity.this.finish();
                break;
            default:
                break;
        }

    }
}
