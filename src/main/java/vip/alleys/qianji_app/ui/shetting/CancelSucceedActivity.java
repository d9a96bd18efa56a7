/*
 * Finishes the cancellation flow. Tapping the button closes this screen, overwrites the stored
 * login and profile values, opens MainActivity on HomeFragment, and asks ActivityManager to finish
 * activities, passing MainActivity.class.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.SpUtils;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.ActivityManager;
import vip.alleys.qianji_app.ui.home.HomeFragment;

public class CancelSucceedActivity extends BaseActivity {

    @BindView(R.id.tv_cancel_succes_button)
    TextView tvCancelSuccesButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_succeed;
    }

    @OnClick({R.id.tv_cancel_succes_button})
    public void onViewClicked() {
        finish();
        // Each key is overwritten with an empty string, the same default that other screens pass
        // to SpUtils.get, so reads afterwards see no user.
        SpUtils.put("token", "");
        SpUtils.put("userId", "");
        SpUtils.put("avatar", "");
        SpUtils.put("nikename", "");
        SpUtils.put("Account", "");
        SpUtils.put("my_phone", "");
        MainActivity.start(this, HomeFragment.class);
        ActivityManager.getInstance().finishAllActivities(MainActivity.class);
    }
}
