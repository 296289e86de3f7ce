/*
 * Static helpers for image upload and feedback requests, all sent through the shared
 * HttpController with the caller's OnRequestListener. uploadImgs compresses and rotates each image
 * into a temp PNG on the IO scheduler, builds a multipart body, and starts the upload from the
 * main thread. The two feedback methods fill a GiveAdviceParam and send it directly: the older one
 * with token and account, the newer one with nickname and type.
 */
package com.ys.jsst.pmis.commommodule.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ModifyBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.http.UploadImgHttp;
import com.ys.jsst.pmis.commommodule.param.GiveAdviceParam;
import com.ys.jsst.pmis.commommodule.param.UploadingImgParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.ImageCompressUtil;
import com.ys.jsst.pmis.commommodule.util.ImagerotateUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadImgPresenter {


    /**
     * 上传单张或多张图片
     */
    public static void uploadImgs(final UploadingImgParam param, final OnRequestListener<ModifyBean> listener) {
        // Logs param as JSON before setFile clears its file field, so the log shows that field as
        // passed.
        Log.d("UploadImgPresenter", new Gson().toJson(param));

        Observable.create(new Observable.OnSubscribe<MultipartBody>() {
            @Override
            public void call(Subscriber<? super MultipartBody> subscriber) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                if (param.getImages() != null) {
                    for (int i = 0; i < param.getImages().size(); i++) {
                        final String path = FileUtils.getImageDir() + UUID.randomUUID() + ".png";

                        Bitmap bitmap = ImageCompressUtil.compressImage(param.getImages().get(i));
                        // Unlike ImagePresenter, the angle read and rotation are not wrapped in a
                        // try; an exception here goes through RxJava to onError, which only hides
                        // loading.
                        int degree = ImagerotateUtil.readPictureDegree(param.getImages().get(i));//获取相片拍摄角度
                        if (degree > 0) {
                            bitmap = ImagerotateUtil.rotaingImageView(degree, bitmap);//旋转
                        }
                        FileUtils.saveBitmap(bitmap, path);
                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
                        // Part names carry the index, so three images give imgs0, imgs1 and imgs2,
                        // each with its temp PNG path as the filename.
                        builder.addFormDataPart("imgs" + i, path, imageBody);
                    }
                }

                // The file field of the caller's own param is cleared here, on the IO thread; the
                // body is built only from the images.
                param.setFile(null);

                MultipartBody body = builder.build();
                subscriber.onNext(body);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MultipartBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while building reports only onHideLoading, and the upload
                        // request is not started.
                        LogUtil.i(e.getMessage());
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    @Override
                    public void onNext(MultipartBody body) {
                        // The upload is started from the main thread through HttpController, which
                        // reports to listener; 1 is passed to httpT as it is.
                        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(UploadImgHttp.class).uploadImgs(body), 1, listener);
                    }
                });
    }


    /**
     * 意见反馈
     *
     * @param content
     */
    public static void send_suggest(List<String> imgList, String content, OnRequestListener<ModifyBean> listener) {
        GiveAdviceParam param = new GiveAdviceParam();
        param.setToken(SharedPreferenceUtils.getToken());
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setMessage(content);
        // The image list is set only when it has entries; otherwise the param keeps its unset
        // value.
        if (imgList != null && imgList.size() > 0) {
            param.setImageList(imgList);
        }
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(UploadImgHttp.class).send_suggest(param), 4, listener);
    }

    /**
     * 意见反馈 new
     *
     * @param content
     */
    public static void send_suggest_new(List<String> imgList, String content, OnRequestListener<BaseBean<String>> listener) {
        // Unlike send_suggest, this sets no token or account, only the nickname from
        // SharedPreferenceUtils, the content, the images when present, and type "1".
        GiveAdviceParam param = new GiveAdviceParam();

        param.setAdviceName(SharedPreferenceUtils.getNickName());
        param.setContent(content);
        if (null != imgList && imgList.size() > 0)
            param.setImageList(imgList);
        param.setType("1");

        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(UploadImgHttp.class).send_suggest_new(param), 4, listener);
    }


}
