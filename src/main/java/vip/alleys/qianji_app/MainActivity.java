/*
 * Hosts the main screen: a five-page view pager driven by a five-item bottom navigation list, plus
 * start-up network checks. initView builds the navigation list and, for a logged-in user with
 * notifications allowed, configures and starts JPush and sends its registration ID to the server.
 * initData builds the pager, shows the page named by the launch intent, and schedules the version
 * and token checks; it uses mNavigationAdapter, so initView must already have run. Event-bus
 * subscribers react to registration, login and message-count events. Navigation positions and
 * pager pages share the indices 0 to 4, and neither navigation nor the launch intent selects page
 * 2.
 */
package vip.alleys.qianji_app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.base.BaseFragment;
import com.syletro.mylibrary.base.FragmentPagerAdapter;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.AppUtils;
import com.syletro.mylibrary.utils.CustomToast;
import com.syletro.mylibrary.utils.DoubleClickHelper;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.widget.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.action.BundleAction;
import vip.alleys.qianji_app.action.HandlerAction;
import vip.alleys.qianji_app.adapter.BuryingPointAction;
import vip.alleys.qianji_app.bean.LoginSuccessBean;
import vip.alleys.qianji_app.common.Constants;
import vip.alleys.qianji_app.common.PointCode;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.HomeFragment;
import vip.alleys.qianji_app.ui.home.adapter.NavigationAdapter2;
import vip.alleys.qianji_app.ui.home.ui.visitbook.NoPayActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.BillDetailBean;
import vip.alleys.qianji_app.ui.login.LoginActivity;
import vip.alleys.qianji_app.ui.login.bean.EventRegisterSuccessBean;
import vip.alleys.qianji_app.ui.login.bean.PayRegisterBean;
import vip.alleys.qianji_app.ui.message.MessageFragment;
import vip.alleys.qianji_app.ui.message.bean.EventmsgBean;
import vip.alleys.qianji_app.ui.my.MyFragment;
import vip.alleys.qianji_app.ui.my.bean.VersionBean;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodNewFragment;
import vip.alleys.qianji_app.utils.DeviceTools;
import vip.alleys.qianji_app.widgt.UpdateDialog;

public class MainActivity extends BaseActivity implements NavigationAdapter2.OnNavigationListener, HandlerAction, BundleAction, BuryingPointAction {

    /**
     * Extra key holding the Class of the fragment to show; start() writes it and onNewIntent reads
     * it back and maps it to a pager index.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";

    @BindView(R.id.vp_home_paper)
    NoScrollViewPager vpHomePaper;
    @BindView(R.id.rv_home_navigation)
    RecyclerView rvHomeNavigation;

    private FragmentPagerAdapter<BaseFragment> mPagerAdapter;
    private NavigationAdapter2 mNavigationAdapter;
    /**
     * Last badge text from getmsgnumber; initView passes it with index to setBageTop.
     */
    private String msgcount;

    /**
     * Navigation position that msgcount belongs to, set to 0 or 1 by getmsgnumber.
     */
    private int index = 0;


    /**
     * Runs on the main thread after a registration event and lets getPayRegister decide whether to
     * show the image dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccess(EventRegisterSuccessBean event) {
        getPayRegister();
    }


    /**
     * Only code 1 counts as a finished login: it checks for an unpaid bill, then records the
     * device ID and sends the index tracking point. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessBean event) {
        if (event.getCode() == 1) {
            checkBill();
            getAndroidID();
        }
    }

    /**
     * Code 0 only stores the content with index 0 and leaves the on-screen badge unchanged until
     * initView applies it. Code 1 puts the content on the message item (position 1) and
     * re-attaches the adapter so the badge redraws. A null event or any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmsgnumber(EventmsgBean msgBean) {
        if (msgBean != null) {
            if (msgBean.getCode() == 0) {
                index = 0;
                msgcount = msgBean.getContent();
            }
            if (msgBean.getCode() == 1) {
                index = 1;
                msgcount = msgBean.getContent();
                mNavigationAdapter.setBageTop(index, msgcount);
                rvHomeNavigation.setAdapter(mNavigationAdapter);
                mNavigationAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Defaults to HomeFragment as the page to open.
     */
    public static void start(Context context) {
        start(context, HomeFragment.class);
    }

    /**
     * The fragment class travels as a Serializable extra. A context that is not an Activity has no
     * task to join, so FLAG_ACTIVITY_NEW_TASK is added; Android refuses such a start without it.
     */
    public static void start(Context context, Class<? extends BaseFragment> fragmentClass) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Push setup runs only for a logged-in user with notifications enabled. In both other
        // cases the stored "rid" is reset to an empty string.
        if (LoginManager.isLogin()) {
            if (DeviceTools.isNotificationEnable(this)) {
                // The collect-control builder turns off SSID collection, and the calls below
                // switch off further JPush features before init. bindRid comes after init because
                // it reads the registration ID from JPush.
                final JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
                builder.ssid(false);
                JPushInterface.setSmartPushEnable(this, false);    //关闭智能推送。
                JPushInterface.setGeofenceEnable(this, false);  //关闭Geofence地理围栏。
                JCollectionAuth.enableAutoWakeup(this, false);  //关闭自启动与关联启动
                JPushInterface.setLinkMergeEnable(this, false);
                JPushInterface.setDataInsightsEnable(this, false);
                JCollectionAuth.enableAppTerminate(this, false);
                JPushInterface.setDataInsightsEnable(this, false);
                JPushInterface.setCollectControl(this, builder.build());
                JPushInterface.setDebugMode(true);
                JPushInterface.init(this);
                bindRid();
            } else {
                SpUtils.put("rid", "");
            }
            getAndroidID();
        } else {
            SpUtils.put("rid", "");
        }
        // The item order must match the pages added in initData: home, message, shop,
        // neighbourhood, me. setBageTop applies whatever index and msgcount a message event has
        // already stored.
        mNavigationAdapter = new NavigationAdapter2(this);
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem
                (getString(R.string.home_nav_index), ContextCompat.getDrawable(this, R.drawable.home_home_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem(getString(R.string.home_nav_message), ContextCompat.getDrawable(this, R.drawable.home_message_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem(getString(R.string.home_nav_shop), ContextCompat.getDrawable(this, R.drawable.home_shop_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem(getString(R.string.home_nav_neighbourhood), ContextCompat.getDrawable(this, R.drawable.home_nei_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem(getString(R.string.home_nav_me), ContextCompat.getDrawable(this, R.drawable.home_mine_selector)));
        mNavigationAdapter.setOnNavigationListener(this);
        mNavigationAdapter.setBageTop(index, msgcount);
        rvHomeNavigation.setAdapter(mNavigationAdapter);
        mNavigationAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the registration ID from JPush only when none is stored. It then posts the user ID and
     * the stored ID to the user-update endpoint, even when that ID is empty. A nonzero code shows
     * the server message only when it is 1000, other codes pass silently, and a network failure
     * shows a generic error toast.
     */
    private void bindRid() {
        if (LoginManager.isLogin()) {
            if (DeviceTools.isNotificationEnable(this) && StringUtils.isBlank((CharSequence) SpUtils.get("rid", ""))) {
                SpUtils.put("rid", JPushInterface.getRegistrationID(this));
            }
            RxHttp.postJson("/api/client/user/update")
                    .add("id", SpUtils.get("userId", ""))
                    .add("registrationId", SpUtils.get("rid", ""))
                    .asClass(BaseEntity.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        if (entity.getCode() != 0) {
                            if (entity.getCode() == 1000) {
                                toast(entity.getMessage());
                            }
                        }
                    }, e -> {
                        toast(getString(R.string.str_http_error));
                    });
        }

    }

    @Override
    protected void initData() {
        super.initData();

        // HomeFragment is added at both index 0 and index 2, so pager indices line up with the
        // five navigation items. Lazy mode is switched on before the adapter is attached.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(HomeFragment.newInstance());
        mPagerAdapter.addFragment(MessageFragment.newInstance());
        mPagerAdapter.addFragment(HomeFragment.newInstance());
        mPagerAdapter.addFragment(NeighborhoodNewFragment.newInstance());
        mPagerAdapter.addFragment(MyFragment.newInstance());
        mPagerAdapter.setLazyMode(true);
        vpHomePaper.setAdapter(mPagerAdapter);

        // The launch intent goes through the same path as later intents, so the class passed to
        // start() picks the first page shown. The version check follows, then the token check.
        onNewIntent(getIntent());
        checkVersion();

        checkToken();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra is cast back to a fragment class and turned into a pager index; switchFragment
        // ignores -1.
        switchFragment(mPagerAdapter.getFragmentIndex
                ((Class<? extends BaseFragment>)
                        intent.getSerializableExtra(INTENT_KEY_IN_FRAGMENT_CLASS)));
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(int position) {
        if (position == -1) {
            return;
        }
        // Index 2, and any index above 4, changes nothing. The navigation selection is set here by
        // hand to keep it in step with the pager.
        if (position == 0 || position == 1 || position == 3 || position == 4) {
            vpHomePaper.setCurrentItem(position);
            mNavigationAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public boolean onNavigationItemSelected(int position) {
        // Positions 0, 1, 3 and 4 switch the pager and return true. Position 2 opens the image
        // dialog without switching and returns false, as does any other position.
        if (position == 0 || position == 1) {
            vpHomePaper.setCurrentItem(position);
            return true;
        }
        if (position == 2) {
            DialogManager.showImageDialog(this, 0, null);
            return false;
        }
        if (position == 3 || position == 4) {
            vpHomePaper.setCurrentItem(position);
            return true;
        }
        return false;
    }

    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a toast. The activity closes only when DoubleClickHelper
        // reports the press as a double click.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            CustomToast.showToast(this, getString(R.string.str_app_back));
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapters and the navigation listener so the views and adapter no longer point
        // back at this activity.
        vpHomePaper.setAdapter(null);
        rvHomeNavigation.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);
    }


    private void checkVersion() {
        // The request starts one second later through the decor view's message queue. Errors are
        // swallowed, and a nonzero code does nothing, so checkBill does not run from here in those
        // cases.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxHttp.get("/api/apppackage/new")
                        .add("version", AppUtils.getVersionCode(MainActivity.this))
                        .asClass(VersionBean.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            if (bean.getCode() == 0) {
                                SpUtils.put("app_download_url", bean.getData().getUrl());
                                // Version names are compared part by part as numbers. Only a
                                // local version older than the server's opens the update dialog.
                                // Otherwise the unpaid-bill check runs, so both dialogs never
                                // start from here.
                                if (AppUtils.compareVersion(AppUtils.getVersionName(MainActivity.this), bean.getData().getVersion()) < 0) {
                                    // A compel value of 1 forces the update. The log text is a
                                    // fixed string, not taken from the response.
                                    new UpdateDialog.Builder(MainActivity.this)
                                            // 版本名
                                            .setVersionName(bean.getData().getName())
                                            .setForceUpdate(bean.getData().getCompel() == 1 ? true : false)
                                            .setUpdateLog("细节优化")
                                            .setDownloadUrl(bean.getData().getUrl())
                                            .show();
                                } else {
                                    checkBill();
                                }
                            }
                        }, e -> {

                        });
            }
        }, 1000);
    }


    private void showImgDialog() {
        DialogManager.showImgDialog(this, R.mipmap.img_zhucetanchuang);
    }


    /**
     * token过期时，需要重新登录
     */
    private void checkToken() {
        // Runs only when both the check_token_s flag and a token are stored. A 401 response opens
        // LoginActivity with code 1 in the extras map; other codes and errors are ignored.
        if (StringUtils.isNotBlank((String) SpUtils.get("check_token_s", "")) && StringUtils.isNotBlank((String) SpUtils.get("token", ""))) {
            RxHttp.get("/api/client/login/check_token_expire")
                    .asClass(BaseEntity.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        if (entity.getCode() == 401) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", 1);
                            UiManager.switcher(this, map, LoginActivity.class);
                        }
                    }, e -> {

                    });
        }
    }


    private void getPayRegister() {
        // The body is the stored user ID parsed as a long. An empty or non-numeric ID makes
        // Long.parseLong throw NumberFormatException before any request is sent.
        RxHttp.postBody("/api/client/login/payRegister")
                .setBody(Long.parseLong(Objects.requireNonNull((String) SpUtils.get("userId", ""))))
                .asClass(PayRegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if ("1".equals(bean.getData())) {// 1：是 0：不是
                        showImgDialog();
                    }
                }, e -> {

                });
    }


    private void checkBill() {
        // Called after login and after a version check that finds no update. Code 0 with non-null
        // data means an unpaid bill exists, and confirming the dialog opens NoPayActivity with
        // that bill's ID under the key "id". Errors are ignored.
        RxHttp.get("/api/client/scorebill/userCredited")
                .add("appuserid", SpUtils.get("userId", ""))
                .asClass(BillDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            DialogManager.showNoPayDialog(this, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", bean.getData().getBillid());
                                    UiManager.switcher(MainActivity.this, map, NoPayActivity.class);
                                }
                            });
                        }
                    }
                }, e -> {

                });
    }


    /**
     * Sets the shared device ID in Constants first, then sends the index tracking point through
     * BuryingPointAction.
     */
    private void getAndroidID() {
        String androidID = DeviceTools.getAndroidId(this);
        Constants.DEVICE_IMEI_ID = androidID;
        Log.e("rx", "DEVICE_IMEI_ID: =" + androidID);
        pushBuryingPoint(PointCode.INDEX.getCode());
    }

}
