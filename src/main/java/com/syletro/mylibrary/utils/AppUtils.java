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
}
