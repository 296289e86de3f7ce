/*
 * Uploads images and files for an ImageContract view through Retrofit's HttpModel and reports the
 * results to mView. Each upload method first checks its input and the network, reporting showError
 * or NoNetwork instead of sending. Image uploads compress each source image, rotate it by its
 * recorded capture angle, save it as a temp PNG and send that file in a multipart form.
 * uploadImages and uploadImagesText do this off the main thread through handleImage, which records
 * each body's temp paths in bodyPaths so the request callbacks can delete them. Network calls run
 * on the IO scheduler and deliver results on the Android main thread.
 */
package com.ys.jsst.pmis.commommodule.presenter;

import android.graphics.Bitmap;

import com.lorvavo.application.AppContext;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.bean.FileLoadBean;
import com.ys.jsst.pmis.commommodule.bean.FilesLoadBean;
import com.ys.jsst.pmis.commommodule.bean.ImageBean;
import com.ys.jsst.pmis.commommodule.eventbus.FileEvent;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.model.HttpModel;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.ui.contract.ImageContract;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.ImageCompressUtil;
import com.ys.jsst.pmis.commommodule.util.ImagerotateUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传图片(presenter)
 */

public class ImagePresenter extends RxPresenter<ImageContract.View> implements ImageContract.Presenter<ImageContract.View> {
    /**
     * Temp file paths of each body built by handleImage, removed when its upload ends.
     */
    private static final Map<MultipartBody, List<String>> bodyPaths = new ConcurrentHashMap<>();

    /**
     * Removes the entry and returns its paths, so a second call for the same body gets an empty
     * list and files are deleted at most once through this map. A body that was never registered
     * also yields an empty list.
     */
    private static List<String> takePaths(MultipartBody body) {
        List<String> list = bodyPaths.remove(body);
        return list != null ? list : new ArrayList<String>();
    }

    /**
     * Only the first path of param is sent; any further paths are ignored. The view gets showError
     * for a null or empty list, NoNetwork when offline, and otherwise showUploadImage with the
     * response and the caller's type passed back unchanged.
     */
    @Override
    public void uploadImage(final ImageParam param, final int type) {
        LogUtil.d("uploadImage  0");
        if (param == null || param.getPath() == null || param.getPath().size() == 0) {
            if (mView != null) {
                mView.showError();
            }

        } else if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            LogUtil.d("uploadImage");
            // A random UUID names the temp PNG in the image dir, so concurrent uploads do not
            // write to the same file.
            final String path = FileUtils.getImageDir() + UUID.randomUUID() + ".png";
            // Unlike handleImage, this compression runs on the calling thread before the request
            // is subscribed.
            Bitmap bitmap = ImageCompressUtil.compressImage(param.getPath().get(0));
            // A failed angle read or rotation is only logged; the compressed bitmap is then saved
            // unrotated.
            try {
                int degree = ImagerotateUtil.readPictureDegree(param.getPath().get(0));//获取相片拍摄角度
                // Rotation is applied only for a positive angle: a reading of 90 rotates the
                // bitmap, while 0 leaves it as it is.
                if (degree > 0) {
                    bitmap = ImagerotateUtil.rotaingImageView(degree, bitmap);//旋转
                }
            } catch (Exception e) {
                LogUtil.d("sendComment---->ImagerotateUtil", e);
            }
            FileUtils.saveBitmap(bitmap, path);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
            // The part's filename is the original source path, while its content is the compressed
            // temp file.
            builder.addFormDataPart("file", param.getPath().get(0), imageBody);
            MultipartBody body = builder.build();
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .uploadImage(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ImageBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                            // The temp file is deleted on both failure and success, so it exists
                            // only for the duration of the request.
                            new File(path).delete();
                        }

                        @Override
                        public void onNext(ImageBean batchBean) {
                            new File(path).delete();
                            if (mView != null) {
                                mView.showUploadImage(batchBean, type);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * 工作圈
     */
    @Override
    public void uploadImages(ImageParam param, final int type) {
        // Same checks as uploadImage, but every path is sent, and compression runs inside
        // handleImage off the main thread before the request starts.
        if (param == null || param.getPath() == null || param.getPath().size() == 0) {
            if (mView != null) {
                mView.showError();
            }
        } else if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            // handleImage calls back on the main thread with a body whose temp paths are already
            // in bodyPaths; its onError means building the body failed and no request is sent.
            handleImage(param, new OnMessageListener() {
                @Override
                public void onMessage(final MultipartBody body) {
                    LogUtil.d("ImagePresenter", "上传图片");
                    Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                            .uploadImages(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ImageBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtil.e("onError", e);
                                    if (mView != null) {
                                        mView.showError();
                                    }
                                    // takePaths drops the map entry before the deletes, so
                                    // bodyPaths does not keep finished bodies.
                                    for (String path : takePaths(body)) {
                                        new File(path).delete();
                                    }

                                }

                                @Override
                                public void onNext(ImageBean batchBean) {
                                    // The temp files of this call are removed once the response
                                    // arrives; onError removes them as well.
                                    for (String path : takePaths(body)) {
                                        File file = new File(path);
                                        // Only existing regular files are deleted here; on the
                                        // error path delete is called without the check and just
                                        // returns false for a missing file.
                                        if (file.exists() && file.isFile()) {
                                            file.delete();
                                        }
                                    }
                                    if (mView != null) {
                                        mView.showUploadImages(batchBean, type);
                                    }
                                }
                            });
                    addSubscrebe(rxSubscription);

                }

                @Override
                public void onError() {
                    if (mView != null) {
                        mView.showError();
                    }
                }
            });
        }
    }

    /**
     * 工作圈生成图片文字
     */
    @Override
    public void uploadImagesText(ImageParam param, final int type) {
        // Same flow as uploadImages, except the body goes to HttpModel.ImgToText; its result is
        // still shown through showUploadImages with the caller's type.
        if (param == null || param.getPath() == null || param.getPath().size() == 0) {
            if (mView != null) {
                mView.showError();
            }
        } else if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            handleImage(param, new OnMessageListener() {
                @Override
                public void onMessage(final MultipartBody body) {
                    Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                            .ImgToText(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ImageBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtil.e("onError", e);
                                    if (mView != null) {
                                        mView.showError();
                                    }
                                    for (String path : takePaths(body)) {
                                        new File(path).delete();
                                    }

                                }

                                @Override
                                public void onNext(ImageBean batchBean) {
                                    for (String path : takePaths(body)) {
                                        File file = new File(path);
                                        if (file.exists() && file.isFile()) {
                                            file.delete();
                                        }
                                    }
                                    if (mView != null) {
                                        mView.showUploadImages(batchBean, type);
                                    }
                                }
                            });
                    addSubscrebe(rxSubscription);

                }

                @Override
                public void onError() {
                    if (mView != null) {
                        mView.showError();
                    }
                }
            });
        }
    }

    /**
     * Builds the multipart body on the IO scheduler and hands it to listener on the main thread.
     * It is static and touches no presenter state apart from the shared bodyPaths. Each source
     * path becomes one part named imgs: two paths give two imgs parts, with the source paths as
     * filenames and the compressed temp PNGs as content.
     */
    public static void handleImage(final ImageParam param, final OnMessageListener listener) {
        Observable.create(new Observable.OnSubscribe<MultipartBody>() {
            @Override
            public void call(Subscriber<? super MultipartBody> subscriber) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Path is the source image path and path is the temp PNG built from it; the two
                // names differ only by case.
                String path, Path;
                // Collects the temp paths of this call only, so each body maps to its own files.
                List<String> callPaths = new ArrayList<>();
                for (int i = 0; i < param.getPath().size(); i++) {
                    Path = param.getPath().get(i);
                    path = FileUtils.getImageDir() + UUID.randomUUID() + ".png";
                    Bitmap bitmap = ImageCompressUtil.compressImage(Path);
                    try {
                        int degree = ImagerotateUtil.readPictureDegree(Path);
                        // Same rule as uploadImage: only a positive angle rotates, and a failure
                        // leaves the bitmap unrotated.
                        if (degree > 0)
                            bitmap = ImagerotateUtil.rotaingImageView(degree, bitmap);
                    } catch (Exception e) {
                        LogUtil.d("sendComment---->ImagerotateUtil", e);
                    }
                    FileUtils.saveBitmap(bitmap, path);
                    // The path is recorded so that the finished upload can delete the temp file.
                    callPaths.add(path);
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
                    builder.addFormDataPart("imgs", Path, imageBody);
                }
                MultipartBody body = builder.build();
                // The paths are stored before onNext, so the upload started from the listener can
                // find them with takePaths.
                bodyPaths.put(body, callPaths);
                subscriber.onNext(body);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MultipartBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An exception thrown while building, such as from compression, is routed here
                    // by RxJava and reported to the listener's onError.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.getMessage());
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onNext(MultipartBody body) {
                        if (listener != null) {
                            listener.onMessage(body);
                        }
                    }
                });
    }

    /**
     * 上传单个文件
     */
    @Override
    public void uploadFile(String path, final int type) {
        // An empty path reports showError and sends nothing.
        if (StringUtils.isEmpty(path)) {
            if (mView != null) {
                mView.showError();
            }

        } else if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(path);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file is sent unmodified as a part named file under its own name, so
            // /a/b/report.pdf is sent as report.pdf.
            builder.addFormDataPart("file", file.getName(), imageBody);
            MultipartBody body = builder.build();
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .uploadFile(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FileLoadBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                            // On failure, besides showError, a FileEvent with 0 and an empty
                            // FileLoadBean is posted to EventBus for subscribers outside this
                            // view; success posts nothing.
                            EventBus.getDefault().post(new FileEvent(0, new FileLoadBean()));
                        }

                        @Override
                        public void onNext(FileLoadBean batchBean) {
                            if (mView != null) {
                                mView.showUploadFile(batchBean, type);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * 上传多个文件
     */
    @Override
    public void uploadFiles(ImageParam param, final int type) {
        // Only a null param is rejected here. Each path is sent unmodified as a part named files
        // whose filename is the full path, unlike uploadFile, which sends just the name.
        if (param == null) {
            if (mView != null) {
                mView.showError();
            }
        } else if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            String path;
            for (int i = 0; i < param.getPath().size(); i++) {
                path = param.getPath().get(i);
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
                builder.addFormDataPart("files", path, imageBody);
            }
            MultipartBody body = builder.build();
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .uploadFiles(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FilesLoadBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                            // Failure posts the same FileEvent as uploadFile, even though this
                            // call uploads several files.
                            EventBus.getDefault().post(new FileEvent(0, new FileLoadBean()));
                        }

                        @Override
                        public void onNext(FilesLoadBean batchBean) {
                            if (mView != null) {
                                mView.showUploadFiles(batchBean, type);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }


    /**
     * Callback for handleImage: onMessage receives the built body and onError reports a failure
     * while building it; both run on the Android main thread.
     */
    public interface OnMessageListener {
        void onMessage(MultipartBody body);

        void onError();
    }


}
