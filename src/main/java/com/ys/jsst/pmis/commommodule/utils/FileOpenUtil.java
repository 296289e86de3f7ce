/*
 * Turns an attachment address into a full address with HttpConstant.getFilePath and derives a
 * local file name from it. A file already in the download folder opens at once; otherwise it
 * downloads on a new thread and opens once the main thread learns the result. Opening chooses a
 * MIME type from the file's extension and hands the viewer a Uri from UriUtils with read access.
 * getMd5FileName is not on this path.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.http.file.DownLoadService;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Opens an attachment: it is downloaded once into the app's download folder, under the name its
 * "fileName" parameter gives (or the last part of its address), and handed to an app that can
 * show its type.
 */
public class FileOpenUtil {

    /**
     * The MD5 of the name, keeping its extension, so that files of the same name share one
     * download and keep their type (e.g. "a.pdf" gives "0cc175b9c0f1b6a831c399e269772661.pdf").
     */
    public static String getMd5FileName(String fileName) {
        if (fileName == null) fileName = "";
        String extension = extension(fileName);
        try {
            // getBytes("UTF-8") declares the checked UnsupportedEncodingException, hence the
            // second catch; both failures return the name unchanged.
            byte[] digest = MessageDigest.getInstance("MD5").digest(fileName.getBytes("UTF-8"));
            // Signum 1 makes the digest a positive number, and %032x pads leading zeros, so the
            // hash is always 32 hex digits.
            String md5 = String.format("%032x", new BigInteger(1, digest));
            return extension.isEmpty() ? md5 : md5 + "." + extension;
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return fileName;
        }
    }

    public static void open(Context context, String url) {
        open(context, url, "文件");
    }

    /**
     * As open(context, url); title names the file in the messages shown meanwhile.
     */
    public static void open(final Context context, String url, String title) {
        if (StringUtils.isEmpty(url)) {
            ToastUtil.showShortToast(context, "文件地址为空");
            return;
        }
        final String fullUrl = HttpConstant.getFilePath(url);
        final File target = new File(DownLoadService.getDownloadDir(context), localName(fullUrl));
        // A file already saved under the same local name is reused, so a given name is fetched
        // only once.
        if (target.exists()) {
            view(context, target);
            return;
        }
        ToastUtil.showShortToast(context, "正在打开" + StringUtils.getSafeString(title) + "…");
        // Posting to a main-looper handler brings the result back to the UI thread for the toast
        // or the activity start, whichever thread called open.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The download blocks this background thread, and its boolean result chooses
                // between opening the file and a failure toast.
                final boolean done = DownLoadService.download(fullUrl, target);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            view(context, target);
                        } else {
                            ToastUtil.showShortToast(context, "文件下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    private static String localName(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getQueryParameter("fileName");
        if (StringUtils.isEmpty(name)) name = uri.getLastPathSegment();
        // An address ending in /docs/plan.pdf, or one with fileName=plan.pdf in its query, gives
        // "plan.pdf". With neither, the address's hash code becomes the name. Slashes become
        // underscores so the name stays a single file in the download folder.
        if (StringUtils.isEmpty(name)) name = String.valueOf(url.hashCode());
        return name.replace('/', '_');
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        // For example, "a.PDF" gives "pdf", while "a" and "a." both give "".
        return dot < 0 || dot == name.length() - 1 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static void view(Context context, File file) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtils.getUri(context, file), mime == null ? "*/*" : mime);
        // NEW_TASK lets a non-activity context start the viewer, and the read grant lets the
        // viewer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app accepts the type, a toast says so instead of crashing.
            ToastUtil.showShortToast(context, "没有可以打开此文件的应用");
        }
    }
}
