package com.ys.jsst.pmis.commommodule.util.manager;

import android.content.Context;
import android.content.Intent;

import com.ys.jsst.pmis.commommodule.http.file.DownLoadService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog2;
import com.ys.jsst.pmis.commommodule.util.DeviceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

/**
 * Compares the server's version code with the installed one and, when the server's is newer,
 * offers the update (a forced one can't be declined); accepting downloads and installs it from the
 * address given (DownLoadService).
 */
public class UpdateManager {
    private final Context mContext;

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * Offers the app at path when serviceVersion is newer; otherwise, with showLatest, says the
     * app is up to date.
     */
    public void checkUpdate(int serviceVersion, String path, boolean showLatest) {
        check(serviceVersion, path, showLatest, false);
    }

    /**
     * As checkUpdate, with the download address last stored; a forced update cannot be
     * dismissed.
     */
    public void checkUpdate2(int serviceVersion, boolean showLatest, boolean forced) {
        check(serviceVersion, SharedPreferenceUtils.getVersionPath(), showLatest, forced);
    }

    private void check(int serviceVersion, final String path, boolean showLatest, boolean forced) {
        if (serviceVersion <= DeviceUtils.getVersionCode(mContext)) {
            if (showLatest) ToastUtil.showShortToast(mContext, "已是最新版本");
            return;
        }
        final DefaultDialog2 dialog = new DefaultDialog2(mContext, !forced);
        dialog.setOnDefaultDialogListener(new DefaultDialog2.OnDefaultDialogListener() {
            @Override
            public void onOk() {
                if (StringUtils.isEmpty(path)) {
                    ToastUtil.showShortToast(mContext, "暂无下载地址");
                } else {
                    Intent intent = new Intent(mContext, DownLoadService.class);
                    intent.putExtra("type", DownLoadService.TYPE_APK);
                    intent.putExtra("path", path);
                    intent.putExtra("filename", "update_" + System.currentTimeMillis() + ".apk");
                    mContext.startService(intent);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        dialog.setContentText("发现新版本，是否现在更新？");
    }
}
