/*
 * Keeps one process-wide time of the last press to detect a second press within two seconds.
 */
package com.syletro.mylibrary.utils;

import android.os.SystemClock;

/**
 * 双击判断（如再按一次退出）
 */
public final class DoubleClickHelper {
    private static final long INTERVAL = 2000;
    private static long sLastClickTime;

    private DoubleClickHelper() {
    }

    /**
     * 距上次调用不到 2 秒时返回 true
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < INTERVAL;
        // A detected double click resets the time to 0, so a third quick press starts a new pair
        // instead of counting again.
        sLastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
