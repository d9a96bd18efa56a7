/*
 * Settings screen that sends every row tap through one click handler. A tap is dropped when it
 * comes too fast, or when the user is not logged in, in which case a login dialog is shown
 * instead. Otherwise the view id decides whether to open a sub-screen, clear the cache, log out or
 * open the dialer. The cache size label is filled once in initView and set to "0M" after a clear.
 * The view fields and click wiring are assigned by SettingActivity_ViewBinding, which forwards
 * each row's click to onViewClicked.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.LoginOutBean;
import vip.alleys.qianji_app.manager.ActivityManager;
import vip.alleys.qianji_app.manager.CacheDataManager;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.HomeFragment;
import vip.alleys.qianji_app.ui.my.ui.NoticeSettingActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.rl_Accounts)
    RelativeLayout rlAccounts;
    @BindView(R.id.rl_notification_settings)
    RelativeLayout rlNotificationSettings;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_help_center)
    RelativeLayout rlHelpCenter;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    /**
     * Number put into the dialer by the call row; it is prefixed with "tel:" to form the dial URI.
     */
    private String phoneNum = "000-00000000";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.rl_Accounts, R.id.rl_help_center, R.id.rl_notification_settings, R.id.rl_clear_cache, R.id.rl_rule, R.id.rl_about_us, R.id.tv_call_phone, R.id.tv_over})
    public void onViewClicked(View view) {
        // The fast-click check runs first so a double tap cannot open two screens or two dialogs;
        // the login check after it gates every id below, including help, rules and the dial row.
        if (ClickUtils.isFastClick())
            return;
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.rl_Accounts:
                if (!LoginManager.isLogin()){
                    DialogManager.showLoginDialog(this);
                    return;
                }else {
                    UiManager.switcher(SettingActivity.this,AccountsActivity.class);
                }
                break;
            case R.id.rl_notification_settings:
                UiManager.switcher(SettingActivity.this, NoticeSettingActivity.class);
                break;
            case R.id.rl_clear_cache:
                // The cache is cleared only after the user confirms; the clearing dialog is shown
                // before clearAllCache is called so it is on screen while that call runs.
                DialogManager.showCommonDialogClick(this, "是否清除缓存", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        DialogManager.showClearing(SettingActivity.this);
                        CacheDataManager.clearAllCache(SettingActivity.this);
//                        在主线程里执行毫秒延迟执行
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
//                                这里会在2秒后执行
                                DialogManager.closeLoading();
                                SettingActivity.this.toast("清理缓存成功");
                                // The label is set to a fixed "0M" rather than re-reading
                                // getTotalCacheSize.
                                tvClearCache.setText("0M");
                            }
                        }, 2000);
                    }
                });
                break;
            case R.id.rl_rule:
                UiManager.switcher(SettingActivity.this, RegulationActivity.class);
                break;
            case R.id.rl_about_us:
                UiManager.switcher(SettingActivity.this, AboveUsActivity.class);
                break;
            case R.id.rl_help_center:
                UiManager.switcher(SettingActivity.this, HelpCenterActivity.class);
                break;
            case R.id.tv_over:
                DialogManager.showDialog(this, "提示", "请确定是否退出登录", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Logout empties the stored token and user id, then posts LoginOutBean on
                        // the default EventBus so subscribers can react before navigation happens.
                        SpUtils.put("token", "");
                        SpUtils.put("userId", "");
                        EventBus.getDefault().post(new LoginOutBean());
                        // MainActivity is started on HomeFragment first, and only then is
                        // finishAllActivities called with MainActivity.class.
                        MainActivity.start(SettingActivity.this, HomeFragment.class);
                        ActivityManager.getInstance().finishAllActivities(MainActivity.class);
                    }
                });
                break;

            case R.id.tv_call_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user places
                // the call there.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView() and needs tvClearCache already bound; it shows the size
        // string CacheDataManager returns.
        tvClearCache.setText(CacheDataManager.getTotalCacheSize(this));
    }
}
