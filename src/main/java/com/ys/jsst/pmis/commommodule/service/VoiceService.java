/*
 * Offers image uploads in a bound service. onCreate attaches an ImagePresenter to this view, and
 * each upload method passes its request and id to that presenter. Results come back through the
 * view callbacks and are posted as ImageEvents on the default EventBus. File results arrive at
 * showUploadFile and showUploadFiles, which leave them unused. Errors and a missing network post
 * an empty ImageBean under the ids 0 and 1.
 */
package com.ys.jsst.pmis.commommodule.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ys.jsst.pmis.commommodule.bean.FileLoadBean;
import com.ys.jsst.pmis.commommodule.bean.FilesLoadBean;
import com.ys.jsst.pmis.commommodule.bean.ImageBean;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.presenter.ImagePresenter;
import com.ys.jsst.pmis.commommodule.ui.contract.ImageContract;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * VoiceService
 */
public class VoiceService extends Service implements ImageContract.View {
    private ImagePresenter presenter;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        /**
         * This method is package-private, so only classes in this package, such as VoiceConn, can
         * get the instance from the binder.
         */
        VoiceService getService() {
            return VoiceService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new ImagePresenter();
        presenter.attachView(this);
    }

    public void uploadImage(ImageParam userInfo, int id) {
        // presenter exists only after onCreate, which the system runs before onBind.
        presenter.uploadImage(userInfo, id);
    }

    public void uploadImages(ImageParam userInfo, int id) {
        LogUtil.d("uploadImages");
        presenter.uploadImages(userInfo, id);
    }

    public void uploadImagesText(ImageParam param, int id) {
        LogUtil.d("uploadImages");
        presenter.uploadImagesText(param, id);
    }

    @Override
    public void showUploadImage(ImageBean result, int id) {
        //回调参数
        EventBus.getDefault().post(new ImageEvent(id, result));
    }

    @Override
    public void showUploadImages(ImageBean result, int id) {
        //回调参数
        EventBus.getDefault().post(new ImageEvent(id, result));
    }

    @Override
    public void showUploadFile(FileLoadBean result, int id) {
    }

    @Override
    public void showUploadFiles(FilesLoadBean result, int id) {
    }

    @Override
    public void complete() {
    }


    @Override
    public void showError() {
        EventBus.getDefault().post(new ImageEvent(0, new ImageBean()));
    }

    @Override
    public void NoNetwork() {
        EventBus.getDefault().post(new ImageEvent(1, new ImageBean()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
