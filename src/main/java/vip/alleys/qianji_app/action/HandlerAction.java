/*
 * A mixin that gives every implementer the same main-looper Handler for posting and removing
 * runnables.
 */
package vip.alleys.qianji_app.action;

import android.os.Handler;
import android.os.Looper;

/**
 * desc   : 主线程 Handler 意图扩展类
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    default boolean postDelayed(Runnable r, long delayMillis) {
        // Negative delays become 0, so -50 posts at once.
        return HANDLER.postDelayed(r, delayMillis < 0 ? 0 : delayMillis);
    }

    default void removeCallbacks(Runnable r) {
        HANDLER.removeCallbacks(r);
    }
}
