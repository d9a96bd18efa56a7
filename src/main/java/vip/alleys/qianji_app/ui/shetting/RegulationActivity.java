/*
 * Opens the service agreement or the privacy policy in MyWebCommonActivity, passing a title and an
 * address under the keys "web_title" and "web_url". Unlike the other settings screens it asks for
 * no login before opening either page.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

public class RegulationActivity extends BaseActivity {
    @BindView(R.id.rl_service_agreement)
    RelativeLayout rlServiceAgreement;
    @BindView(R.id.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;
    /**
     * Replaced with a new map on each tap, so entries from a previously opened page never carry
     * over.
     */
    private HashMap<String, Object> map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regulation;
    }

    @OnClick({R.id.rl_service_agreement, R.id.rl_privacy_policy})
    public void onViewClicked(View view) {
        // A tap that ClickUtils.isFastClick() flags returns before any page is opened.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_service_agreement:
                map = new HashMap<>();
                map.put("web_title", "服务协议");
                // The web screen reads this address under the same key, so renaming either key
                // here breaks loading.
                map.put("web_url", "https://www.app-site.example/secret/reservation.html");
                UiManager.switcher(this, map, MyWebCommonActivity.class);
                break;
            case R.id.rl_privacy_policy:
                map = new HashMap<>();
                map.put("web_title", "隐私政策");
                map.put("web_url", "https://www.app-site.example/secret/privacy.html");
                UiManager.switcher(this, map, MyWebCommonActivity.class);
                break;
        }
    }

}
