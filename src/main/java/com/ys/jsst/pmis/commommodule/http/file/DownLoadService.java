/*
 * Downloads each request on a thread of its own, so several downloads can run at once. mRunning
 * counts those started and not yet finished. Each result is posted back to the main thread through
 * mMainHandler, and only there is the counter lowered and the service stopped once it reaches
 * zero. download writes to a ".part" file and renames it only when every byte has arrived.
 */
package com.ys.jsst.pmis.commommodule.http.file;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the file of the extra "path" into the app's download folder under the extra
 * "filename"; with "type" 1 the file is an app, and its installer opens when it is complete.
 */
public class DownLoadService extends Service {
    private static final String TAG = "DownLoadService";
    /**
     * This is the value of the "type" extra that opens the installer once the download completes.
     */
    public static final int TYPE_APK = 1;
    /**
     * One client is shared by every download of the process.
     */
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * It is changed only on the main thread, in onStartCommand and in the posted result, so it
     * needs no lock.
     */
    private int mRunning;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Without an intent there is nothing to fetch, so the service stops unless other downloads
        // are still running.
        if (intent == null) {
            stopSelfIfIdle();
            return START_NOT_STICKY;
        }
        final int type = intent.getIntExtra("type", 0);
        final String path = HttpConstant.getFilePath(intent.getStringExtra("path"));
        String name = intent.getStringExtra("filename");
        // With no filename, the URL's hash code is used as the name, so the same URL always gets
        // the same file name.
        final File target = new File(getDownloadDir(this), name == null || name.isEmpty() ? String.valueOf(path.hashCode()) : name);
        // The count rises before the thread starts, so an earlier download that finishes meanwhile
        // cannot stop the service under this one.
        mRunning++;
        ToastUtil.showShortToast(this, "开始下载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean done = download(path, target);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRunning--;
                        if (!done) {
                            ToastUtil.showShortToast(DownLoadService.this, "下载失败");
                        } else if (type == TYPE_APK) {
                            install(target);
                        }
                        // For example, with two downloads running the first to finish lowers the
                        // count from 2 to 1 and the service stays up; the second lowers it to 0
                        // and the service stops.
                        stopSelfIfIdle();
                    }
                });
            }
        }, TAG).start();
        // A service that is killed is not restarted with this intent.
        return START_NOT_STICKY;
    }

    private void stopSelfIfIdle() {
        if (mRunning <= 0) stopSelf();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtils.getUri(this, apk), "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a service, and the read grant lets the
        // installer open the URI from UriUtils.getUri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
    }

    /**
     * The app's external files folder is used, or the internal one when getExternalFilesDir
     * returns null; the "download" folder under it is created if missing.
     */
    public static File getDownloadDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, "download");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /**
     * Fetches url into target (a partial file is removed); true when it is complete.
     */
    public static boolean download(String url, File target) {
        // Bytes go to "<target>.part" first, so the target name only ever holds a complete file.
        File partial = new File(target.getPath() + ".part");
        try {
            Response response = sClient.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // A non-2xx status or a missing body counts as a failure, and the response is closed
            // to free its connection.
            if (!response.isSuccessful() || body == null) {
                response.close();
                return false;
            }
            InputStream in = body.byteStream();
            OutputStream out;
            try {
                out = new FileOutputStream(partial);
            } catch (IOException e) {
                response.close();
                throw e;
            }
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                response.close();
            }
            // The result is the rename's own result, so a failed rename also reports false.
            return partial.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.e(TAG, e);
            partial.delete();
            return false;
        }
    }
}
