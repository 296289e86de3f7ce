package com.ys.jsst.pmis.commommodule.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorvavo.application.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The app's working folders and file helpers.
 */
public class FileUtils {
    private static final String[] IMAGE_ENDINGS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    private static String dir(String name) {
        Context context = AppContext.getmAppContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The folder of temporary pictures, ending in a separator. */
    public static String getImageDir() {
        return dir("image");
    }

    /** The folder of voice recordings, ending in a separator. */
    public static String getRECORDDir() {
        return dir("record");
    }

    /** Whether a file name or address names a picture. */
    public static boolean isEndWithImg(String path) {
        if (path == null) return false;
        String lower = path.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        if (query >= 0) lower = lower.substring(0, query);
        for (String ending : IMAGE_ENDINGS) {
            if (lower.endsWith(ending)) return true;
        }
        return false;
    }

    /** Writes the bitmap as a PNG file; a failure is only logged. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try {
            saveBitmapToFile(bitmap, path);
        } catch (IOException e) {
            LogUtil.e("FileUtils", e);
        }
    }

    public static void saveBitmapToFile(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteAllFileByPath(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteAllFileByPath(child);
        }
        file.delete();
    }

    /** The file path of a file or content Uri, or null when it has none. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) return null;
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }
}
