// Stand-in for JPush's cn.jpush.android.api.JPushInterface: no push service; keeps the switches, makes a registration id per install, keeps the alias.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {
    /** The switches and the alias as last set. */
    public static final Map<String, Object> STATE = new HashMap<>();

    public static void setDebugMode(boolean debug) {
        STATE.put("debugMode", debug);
    }

    /** Makes this install's registration id once and keeps it in the app's preferences. */
    public static void init(Context context) {
        SharedPreferences sp = prefs(context);
        if (!sp.contains("rid")) sp.edit().putString("rid", UUID.randomUUID().toString().replace("-", "")).apply();
        STATE.put("init", true);
    }

    /** Empty before init. */
    public static String getRegistrationID(Context context) {
        return STATE.containsKey("init") ? prefs(context).getString("rid", "") : "";
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        STATE.put("alias", alias);
        if (callback != null) callback.gotResult(0, alias, null);
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        STATE.put("collectControl", control);
    }

    public static void setDataInsightsEnable(Context context, boolean enable) {
        STATE.put("dataInsights", enable);
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
        STATE.put("geofence", enable);
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
        STATE.put("linkMerge", enable);
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        STATE.put("smartPush", enable);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
