// Stand-in for JPush's cn.jiguang.api.utils.JCollectionAuth: keeps the wake-up and terminate switches.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static boolean autoWakeup = true;
    public static boolean appTerminate = true;

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static void enableAppTerminate(Context context, boolean enable) {
        appTerminate = enable;
    }
}
