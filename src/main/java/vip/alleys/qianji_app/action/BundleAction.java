/*
 * Gives typed, null-tolerant reads from whatever Bundle the implementer returns from getBundle().
 * Each getter calls getBundle() again on every read. If that returns null, primitive getters
 * return the caller's default and object getters return null. Otherwise the getter delegates to
 * the matching Bundle method with the same key and default.
 */
package vip.alleys.qianji_app.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * desc   : Bundle意图扩展类
 */
public interface BundleAction {

    /**
     * A missing key or null bundle yields 0.
     */
    default int getInt(String key) {
        return getInt(key, 0);
    }

    default int getInt(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getInt(key, defaultValue);
    }

    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The default is an int, widened to long before it reaches Bundle.getLong, so defaults beyond
     * int range cannot be expressed here.
     */
    default long getLong(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getLong(key, defaultValue);
    }

    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * The int default is widened to float, so a fractional default such as 0.5 cannot be passed.
     */
    default float getFloat(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getFloat(key, defaultValue);
    }

    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * As with getFloat, the int default is widened, here to double.
     */
    default double getDouble(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getDouble(key, defaultValue);
    }

    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getBoolean(key, defaultValue);
    }

    default String getString(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        return bundle.getString(key);
    }

    default <P extends Parcelable> P getParcelable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        return bundle.getParcelable(key);
    }

    default <S extends Serializable> S getSerializable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        // The cast to S is unchecked and erased, so a stored value of the wrong type throws
        // ClassCastException at the caller's assignment, not on this line.
        return (S) bundle.getSerializable(key);
    }

    default ArrayList<String> getStringArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        return bundle.getStringArrayList(key);
    }

    default ArrayList<Integer> getIntegerArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        return bundle.getIntegerArrayList(key);
    }

    /**
     * Source of every read above; it may return null, and each getter handles that case.
     */
    Bundle getBundle();
}
