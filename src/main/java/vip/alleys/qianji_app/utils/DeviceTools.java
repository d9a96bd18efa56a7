/*
 * Wraps two platform queries: the device's Android ID from secure settings, and whether the user
 * allows this app's notifications, read through NotificationManagerCompat.
 */
package vip.alleys.qianji_app.utils;

import android.content.Context;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public final class DeviceTools {

    private DeviceTools() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 用户是否允许本应用发通知
     */
    public static boolean isNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
