/*
 * Reads and writes one private preferences file through the global Context of BaseLibApplication,
 * which must already be set. put chooses the typed setter from the value's runtime class and saves
 * with apply; get reads from the map of all entries.
 */
package com.syletro.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syletro.mylibrary.app.BaseLibApplication;

/**
 * SharedPreferences 读写，值按类型保存
 */
public final class SpUtils {
    private static final String NAME = "qianji";

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        return BaseLibApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            // Null removes the key, so a later get returns the default.
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, such as Double, are stored as text and read back as a String.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * 读取 key 的值；没有时返回 defaultValue。defaultValue 为 String 时总返回 String
     */
    public static Object get(String key, Object defaultValue) {
        Object value = sp().getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        // With a String default, a stored number comes back as text, so 5 is returned as "5";
        // callers that cast the result to String depend on this.
        if (defaultValue instanceof String && !(value instanceof String)) {
            return String.valueOf(value);
        }
        return value;
    }
}
