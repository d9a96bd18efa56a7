/*
 * Reads this app's version code and name from PackageManager and compares dotted version strings
 * as numbers.
 */
package com.syletro.mylibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, an empty PackageInfo is returned, so the code is 0 and
            // the name is null.
            return new PackageInfo();
        }
    }

    public static int getVersionCode(Context context) {
        return info(context).versionCode;
    }

    public static String getVersionName(Context context) {
        String name = info(context).versionName;
        return name == null ? "" : name;
    }

    /** Compares dotted versions part by part as numbers, so 3.3.10 is newer than 3.3.9; a missing part counts as 0. */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Returns at the first part that differs; for 1.2 against 1.2.0 every part ties and
            // the result is 0.
            int d = Long.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        // Non-digits are removed before parsing, so 2-beta counts as 2 and a part made only of
        // letters counts as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
