/*
 * Starts activities by class and copies a map of parameters into Intent extras. Every public entry
 * point goes through start, which builds the Intent, adds each entry through putExtra, and adds
 * FLAG_ACTIVITY_NEW_TASK when needed.
 */
package com.syletro.mylibrary.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * 页面跳转；map 的每一项按其运行时类型放入 Intent extra
 */
public final class UiManager {
    private UiManager() {
    }

    public static void switcher(Context context, Class<?> cls) {
        switcher(context, null, cls);
    }

    public static void switcher(Context context, Map<String, ?> params, Class<?> cls) {
        // A non-Activity context, such as the Application, cannot start an activity into its own
        // task, so the new-task flag is added for it.
        start(context, params, cls, !(context instanceof Activity));
    }

    /**
     * 在新任务栈中打开（可用 Application 等非 Activity 的 Context）
     */
    public static void switcherNewActivity(Context context, Map<String, ?> params, Class<?> cls) {
        start(context, params, cls, true);
    }

    private static void start(Context context, Map<String, ?> params, Class<?> cls, boolean newTask) {
        Intent intent = new Intent(context, cls);
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                putExtra(intent, e.getKey(), e.getValue());
            }
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void putExtra(Intent intent, String key, Object v) {
        // Null is stored as a String extra, so it reads back as null through getStringExtra.
        if (v == null || v instanceof String) {
            intent.putExtra(key, (String) v);
        } else if (v instanceof Integer) {
            intent.putExtra(key, (int) (Integer) v);
        } else if (v instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) v);
        } else if (v instanceof Long) {
            intent.putExtra(key, (long) (Long) v);
        } else if (v instanceof Double) {
            intent.putExtra(key, (double) (Double) v);
        } else if (v instanceof Float) {
            intent.putExtra(key, (float) (Float) v);
        } else if (v instanceof Bundle) {
            intent.putExtra(key, (Bundle) v);
        } else if (v instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) v);
        } else if (v instanceof Serializable) {
            intent.putExtra(key, (Serializable) v);
        } else if (v instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) v);
        } else {
            // Any other type, for example a plain object, is stored as its toString text.
            intent.putExtra(key, String.valueOf(v));
        }
    }
}
