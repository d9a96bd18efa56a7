/*
 * One static timestamp serves every caller and is updated even on rejected taps, so taps 300 ms
 * apart keep being rejected.
 */
package vip.alleys.qianji_app.utils;

/**
 * 防抖：两次点击间隔不足 500 毫秒视为重复点击
 */
public final class ClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
