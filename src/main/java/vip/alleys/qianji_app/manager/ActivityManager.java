/*
 * Singleton that, once init registers it with the Application, adds each created Activity to a
 * list and removes it when destroyed, so finishAllActivities can finish every live one except
 * those of the given classes. The other lifecycle callbacks do nothing. Activities created before
 * init are never tracked.
 */
package vip.alleys.qianji_app.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的 Activity，以便一次关闭
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();
    /**
     * Holds strong references until onActivityDestroyed removes each entry.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    private ActivityManager() {
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 关闭除指定类型外的所有 Activity
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        // Iterates over a copy so removals made by onActivityDestroyed can't disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            boolean kept = false;
            for (Class<? extends Activity> c : keep) {
                // An Activity is kept if it is an instance of any listed class, subclasses
                // included; with no arguments every tracked Activity is finished.
                kept |= c.isInstance(activity);
            }
            // Skipping activities already finishing avoids calling finish twice.
            if (!kept && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
