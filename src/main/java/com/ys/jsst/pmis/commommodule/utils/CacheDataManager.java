/*
 * Measures and clears the app's internal and external cache folders. The size walks both folder
 * trees and adds up file lengths, then formats the total with one decimal in B, KB, MB or GB.
 * Clearing deletes each child through FileUtils.deleteAllFileByPath, so the two cache folders
 * themselves stay in place.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;

import com.ys.jsst.pmis.commommodule.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size and clearing them.
 */
public class CacheDataManager {

    /** The size of the caches, such as "1.5MB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; folderSize
        // counts a null folder as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        clearFolder(context.getCacheDir());
        clearFolder(context.getExternalCacheDir());
    }

    private static void clearFolder(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) FileUtils.deleteAllFileByPath(child);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static String formatSize(long size) {
        // For example, 1023 gives "1023B", 1536 gives "1.5KB" and 5242880 gives "5.0MB".
        // Locale.CHINA keeps '.' as the decimal separator.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.1fKB", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.CHINA, "%.1fMB", size / 1024.0 / 1024);
        return String.format(Locale.CHINA, "%.1fGB", size / 1024.0 / 1024 / 1024);
    }
}
