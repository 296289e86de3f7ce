/*
 * Runs upload requests inside a bound service and sends their results out again on the default
 * EventBus. onCreate builds an ImagePresenter and attaches this service as its view, so the upload
 * methods work only after creation. Each upload method passes its arguments and id straight to the
 * presenter. The presenter answers through the ImageContract.View callbacks, which wrap the result
 * and the same id in an ImageEvent or FileEvent, so subscribers can match replies to requests by
 * id.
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
import com.ys.jsst.pmis.commommodule.eventbus.FileEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.presenter.ImagePresenter;
import com.ys.jsst.pmis.commommodule.ui.contract.ImageContract;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片上传服务
 */
public class ImageService extends Service implements ImageContract.View {
    private ImagePresenter presenter;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder, and every one of them points at this same service
        // instance.
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        /**
         * This method is package-private, so only code in this package, such as ImageConn, can
         * unwrap the binder to the service.
         */
        ImageService getService() {
            return ImageService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new ImagePresenter();
        presenter.attachView(this);
    }

    /**
     * 单图片上传接口
     *
     * @param userInfo 从activity传过来的参数
     * @param id       上传的子类名字
     */
    public void uploadImage(ImageParam userInfo, int id) {
        presenter.uploadImage(userInfo, id);
    }

    /**
     * 文件留痕(传输过来的是文件路径)
     *
     * @param filePath 文件路径
     * @param id       上传的子类名字(具体看ImageParam里面的常量参数)
     */
    public void uploadFile(String filePath, int id) {
        presenter.uploadFile(filePath, id);
    }

    /**
     * 上传多个文件记录
     *
     * @param userInfo 从activity传过来的参数
     * @param type     上传的子类名字(具体看ImageParam里面的常量参数)
     */
    public void uploadFiles(ImageParam userInfo, int type) {
        LogUtil.d("uploadImages");
        presenter.uploadFiles(userInfo, type);
    }

    /**
     * 多图片上传接口
     *
     * @param userInfo 从activity传过来的参数
     * @param id       上传的子类名字
     */
    public void uploadImages(ImageParam userInfo, int id) {
        LogUtil.d("uploadImages");
        presenter.uploadImages(userInfo, id);
    }

    /**
     * 上传多个tag
     */
    public void uploadImagesText(ImageParam param, int id) {
        LogUtil.d("uploadImagesText");
        presenter.uploadImagesText(param, id);
    }

    //回调参数
    @Override
    public void showUploadImage(ImageBean result, int id) {
        // Posting on the default bus keeps the service apart from its callers, and any subscriber
        // registered for ImageEvent receives the event.
        EventBus.getDefault().post(new ImageEvent(id, result));
    }

    //回调参数
    @Override
    public void showUploadImages(ImageBean result, int id) {
        EventBus.getDefault().post(new ImageEvent(id, result));
    }

    //回调参数
    @Override
    public void showUploadFile(FileLoadBean result, int id) {
        // File results use FileEvent, so image and file subscribers listen on separate event types
        // while sharing the id scheme.
        EventBus.getDefault().post(new FileEvent(id, result));
    }

    //回调参数
    @Override
    public void showUploadFiles(FilesLoadBean result, int id) {
        EventBus.getDefault().post(new FileEvent(id, result));
    }

    @Override
    public void complete() {
    }


    /**
     * Errors post an empty ImageBean under the fixed id 0, not under the id of the request that
     * failed.
     */
    @Override
    public void showError() {
        //错误回调
        EventBus.getDefault().post(new ImageEvent(0, new ImageBean()));
    }

    /**
     * A missing network is reported the same way, but under the fixed id 1.
     */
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
