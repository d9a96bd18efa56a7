/*
 * Static helpers that sum or delete the contents of the app's internal and external cache
 * directories, walking each recursively; a null directory counts as zero and is skipped.
 */
package vip.alleys.qianji_app.manager;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清理
 */
public final class CacheDataManager {

    private CacheDataManager() {
    }

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // listFiles gives null for a plain file or unreadable path, so nothing is done; the cache
        // roots themselves are emptied but kept.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first, since File.delete fails on a non-empty directory.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file has no child list, so its own length counts.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String formatSize(long size) {
        double mb = size / 1024d / 1024d;
        // Below 1 MB the size shows in whole kilobytes, else in megabytes with two decimals:
        // 512000 bytes gives 500K, 3145728 gives 3.00M, 0 gives 0K.
        if (mb < 1) {
            return String.format(Locale.CHINA, "%.0fK", size / 1024d);
        }
        return String.format(Locale.CHINA, "%.2fM", mb);
    }
}
