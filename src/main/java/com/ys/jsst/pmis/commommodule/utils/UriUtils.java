/*
 * Builds a file Uri that other apps can open: on Android 7.0 and later a FileProvider content Uri,
 * whose authority is the process name plus ".fileprovider" and must match a declared provider, and
 * a plain file Uri before that.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * @描述 ${根据不同的Android版本获取不同的Uri}.
 */

public class UriUtils {
    /**
     * 根据不同的Android版本获取不同的Uri
     *
     * @param context 上下文
     * @param file    文件
     * @return 不同版本的Uri
     */
    public static Uri getUri(Context context, File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getApplicationInfo().processName +
                    ".fileprovider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }
}
