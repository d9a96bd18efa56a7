/*
 * Sets up a local database session, the audio helper and the activity manager at startup. It
 * counts activity starts and stops to detect when the app comes to the foreground. On each return
 * to the foreground it checks the stored token with the server. A 401 answer clears the token and
 * opens the login screen with code 1. If the first activity shown is a welcome, splash or login
 * screen, the check is skipped and a shared-preferences flag is set instead.
 */
package vip.alleys.qianji_app.app;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.mylibrary.app.BaseLibApplication;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.bean.DaoMaster;
import vip.alleys.qianji_app.bean.DaoSession;
import vip.alleys.qianji_app.manager.ActivityManager;
import vip.alleys.qianji_app.ui.login.LoginActivity;
import vip.alleys.qianji_app.ui.radio.radioplay.AudioHelper;
import vip.alleys.qianji_app.ui.splash.SplashActivity;
import vip.alleys.qianji_app.ui.splash.WelcomeActivity;
import vip.alleys.qianji_app.ui.splash.WelcomeVideoActivity;

public class BaseApplication extends BaseLibApplication implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "BaseApplication";
    /**
     * Filled by initDb during onCreate, so getDaoSession returns null before that.
     */
    public static DaoSession mSession;

    public BaseApplication() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDb();
        AudioHelper.init(this);
        ActivityManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * 数据库的初始化
     */
    public void initDb() {
        // greenDAO's DevOpenHelper opens or creates the wxhl.db file. getWritableDatabase opens it
        // synchronously on the calling thread.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "wxhl.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mSession = daoMaster.newSession();
    }


    public static DaoSession getDaoSession() {
        return mSession;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The count reaches 1 only when the first activity starts after all were stopped. For
        // example: A starts (1), B starts (2), A stops (1), A starts (2). No check runs, because
        // the count never returned to 0.
        activityCount++;
        if (activityCount == 1) {
            Log.e(TAG, "onActivityStarted: 应用切到前台" + activityCount);
            if (isHideActivity(activity)) {
                Log.e(TAG, "onActivityStarted: 新启动的页面");
                // check_token_s is set to "1" only when it is empty, and an existing value is left
                // as it is.
                if (StringUtils.isEmpty((String) SpUtils.get("check_token_s", ""))) {
                    SpUtils.put("check_token_s", "1");
                }
            } else {
                checkToken();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // When the count reaches 0, no started activity remains, and the next start counts as a
        // return to the foreground.
        activityCount--;
        if (activityCount == 0) {
            Log.e(TAG, "onActivityStarted: 应用切到后台" + activityCount);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Shared by onActivityStarted and onActivityStopped and changed only there.
     */
    private int activityCount = 0;

    private void checkToken() {
        // The server is called only when a non-blank token is stored. With no token, nothing
        // happens.
        if (StringUtils.isNotBlank((String) SpUtils.get("token", ""))) {
            RxHttp.get("/api/client/login/check_token_expire")
                    .asClass(BaseEntity.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Only 401 acts. Other codes and request errors are ignored, so the token
                        // is kept.
                        if (bean.getCode() == 401) {
                            SpUtils.put("token", "");
                            Map<String, Object> params = new HashMap<>();
                            params.put("code", 1);
                            // this is the Application rather than an activity, so the new-activity
                            // variant of the switcher is used.
                            UiManager.switcherNewActivity(this, params, LoginActivity.class);
                        }
                    }, throwable -> {

                    });
        }
    }

    /**
     * These four screens mark a fresh launch or a login flow, where checking the token would be
     * premature.
     */
    private boolean isHideActivity(Activity activity) {
        return (activity instanceof WelcomeActivity) ||
                activity instanceof SplashActivity ||
                activity instanceof WelcomeVideoActivity ||
                activity instanceof LoginActivity;
    }
}
