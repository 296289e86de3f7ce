/*
 * Builds the shared HTTP stack: one OkHttpClient used by two Retrofit instances. One is the record
 * service, with a base URL from HttpConstant and Jackson conversion. The other is a lazily built
 * common instance with Gson conversion. Both return RxJava Observables, and the record API proxy
 * is created once when the class loads.
 */
package com.ys.jsst.pmis.commommodule.http;

import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.http.logging.Level;
import com.ys.jsst.pmis.commommodule.http.logging.LoggingInterceptor2;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class AppApiManager {
    private static final String TAG = "Http请求";
    private static Retrofit sRetrofit;
    private static AppApiManager mApiManager;

    /**
     * Interceptors run in the order they are added: the school server interceptor first, then
     * body-level logging whose loggable flag is read from LogUtil.sIsDebug once, at class load.
     * Responses are cached under the JVM temp directory, and each timeout is 60 seconds.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new ApiManager.SchoolServerInterceptor())
            .addInterceptor(new LoggingInterceptor2.Builder().loggable(LogUtil.sIsDebug)
                    .setLevel(Level.BODY)
                    .log(Platform.INFO)
                    .request("校园管理 Request")
                    .response("校园管理 Response")
                    .build())

            .cache(new Cache(new File(System.getProperty("java.io.tmpdir"), "okhttp"), 1024 * 1020))
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private static final Retrofit sRecordRetrofit = new Retrofit.Builder().baseUrl(HttpConstant.RECORD_BASE_URL)
            .client(client)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    /**
     * Depends on sRecordRetrofit being set first, since static fields initialize in textual order.
     */
    public static HttpRecordModel httpRecordModel = sRecordRetrofit.create(HttpRecordModel.class);


    public static AppApiManager getInstance() {

        if (mApiManager == null) {
            mApiManager = new AppApiManager();
        }
        return mApiManager;
    }

    /**
     * Built on the first call and reused after that; the shared client is already set when the
     * class loads.
     */
    public static Retrofit getsRetrofit() {
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://manage.app.example/rest/apk/common/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }


        return sRetrofit;
    }
}
