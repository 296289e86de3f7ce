package com.ys.jsst.pmis.commommodule.http;

import com.lorvavo.application.AppContext;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.http.logging.Level;
import com.ys.jsst.pmis.commommodule.http.logging.LoggingInterceptor2;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients of the school-cloud API (base HttpConstant.GET_URL), the teaching
 * resources and the parents' servers. Every request carries the signed-in user's x-auth-token and
 * the server's cookie. When the system property "school.server" names a server (such as
 * "http://127.0.0.1:8399/"), every request goes to that server instead, path and query kept.
 */
public class ApiManager {
    /** The system property that names the server all requests go to instead. */
    public static final String SCHOOL_SERVER_PROPERTY = "school.server";
    /** The system property that names the server the course-resource requests go to instead. */
    public static final String RESOURCES_SERVER_PROPERTY = "resources.server";
    private static final String TOKEN_HEADER = "x-auth-token";

    private static Retrofit sRetrofit;
    private static Retrofit sResourcesRetrofit;
    private static Retrofit sParentRetrofit;
    private static Retrofit sParentFamilyRetrofit;

    /**
     * The recorded-speech service; the same client as AppApiManager's.
     */
    public static HttpRecordModel httpRecordModel = AppApiManager.httpRecordModel;

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .addInterceptor(new SchoolServerInterceptor())
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    if (AppContext.getmAppContext() == null) {
                        return chain.proceed(chain.request());
                    }
                    String token = SharedPreferenceUtils.getToken();
                    if (token != null && !token.isEmpty() && chain.request().header(TOKEN_HEADER) == null) {
                        builder.header(TOKEN_HEADER, token);
                    }
                    String cookie = SharedPreferenceUtils.getHttpRequestCookie();
                    if (cookie != null && !cookie.isEmpty()) {
                        builder.header("Cookie", cookie);
                    }
                    Response response = chain.proceed(builder.build());
                    String setCookie = response.header("Set-Cookie");
                    if (setCookie != null) {
                        SharedPreferenceUtils.saveHttpRequestCookie(setCookie.split(";")[0]);
                    }
                    return response;
                }
            })
            .addInterceptor(new LoggingInterceptor2.Builder().loggable(LogUtil.sIsDebug)
                    .setLevel(Level.BODY)
                    .log(Platform.INFO)
                    .request("校园管理 Request")
                    .response("校园管理 Response")
                    .build())
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Sends a request to the scheme, host and port of the "school.server" property (for the
     * course-resource server, "resources.server") when it is set, keeping its path and query;
     * without the property the request is left as it is.
     */
    public static class SchoolServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(request.url().host().equals(HttpUrl.parse(HttpConstant.RESOURCES_URL).host())
                    ? RESOURCES_SERVER_PROPERTY : SCHOOL_SERVER_PROPERTY);
            HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            if (target == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * The address on the "school.server" setting's server when it is set (path and query kept),
     * else the address itself: for what the app loads outside these clients, such as the mail chat
     * screens' avatars.
     */
    public static String onSchoolServer(String url) {
        String server = System.getProperty(SCHOOL_SERVER_PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl address = HttpUrl.parse(url);
        return target == null || address == null ? url
                : address.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .client(sClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The school-cloud API at HttpConstant.GET_URL, built on first use.
     */
    public static synchronized Retrofit getsRetrofit() {
        if (sRetrofit == null) {
            sRetrofit = build(HttpConstant.GET_URL);
        }
        return sRetrofit;
    }

    /**
     * Rebuilds the school-cloud client, after HttpConstant.GET_URL has changed.
     */
    public static synchronized void refreshRetrofit() {
        sRetrofit = build(HttpConstant.GET_URL);
    }

    public static synchronized Retrofit getResourcesRetrofit() {
        if (sResourcesRetrofit == null) {
            sResourcesRetrofit = build(HttpConstant.RESOURCES_URL);
        }
        return sResourcesRetrofit;
    }

    public static synchronized Retrofit getParentRetrofit() {
        if (sParentRetrofit == null) {
            sParentRetrofit = build(HttpConstant.PARENT_URL);
        }
        return sParentRetrofit;
    }

    public static synchronized Retrofit getParentFamilyRetrofit() {
        if (sParentFamilyRetrofit == null) {
            sParentFamilyRetrofit = build(HttpConstant.PARENT_FAMILY_URL);
        }
        return sParentFamilyRetrofit;
    }
}
