/*
 * Logs each request and its response through OkHttp's Platform logger, with settings held in a
 * Builder. When logging is off or the level is NONE the request passes through untouched.
 * Otherwise it logs the method and URL, then headers unless the level is BASIC, and a text body
 * when the level is BODY. It then sends the request, times it, and logs the status, final URL,
 * duration, content type and length in the same way. The response body is peeked rather than read,
 * so the caller still receives it whole.
 */
package com.ys.jsst.pmis.commommodule.http.logging;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;
import okio.Buffer;

/**
 * Logs each request and its response at the chosen level (see Level) under the request and
 * response tags, when loggable.
 */
public class LoggingInterceptor2 implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * The builder itself is kept and read on every call, so a setter called on it after build()
     * still changes this interceptor.
     */
    private final Builder builder;

    private LoggingInterceptor2(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder req = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) {
            req.append('\n').append(request.headers());
        }
        RequestBody requestBody = request.body();
        // Only text-like bodies are copied into a buffer and decoded as UTF-8, so binary uploads
        // are never written to the log.
        if (builder.level == Level.BODY && requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            req.append('\n').append(buffer.readString(UTF8));
        }
        log(builder.requestTag, req.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The elapsed nanoseconds are divided down to milliseconds; for example, 250,000,000 ns
        // becomes 250 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        // response.request() is the request that was finally sent, so after a redirect this URL
        // can differ from the one logged above.
        StringBuilder res = new StringBuilder().append(response.code()).append(' ').append(response.request().url())
                .append(" (").append(tookMs).append("ms)");
        ResponseBody body = response.body();
        if (body != null) {
            // OkHttp reports -1 as the length when it is unknown.
            res.append(' ').append(body.contentType()).append(' ').append(body.contentLength());
        }
        if (builder.level != Level.BASIC) {
            res.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY && body != null && isText(body.contentType())) {
            // peekBody copies at most 1,048,576 bytes without consuming the body, so a longer body
            // is cut short in the log.
            res.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        log(builder.responseTag, res.toString());
        return response;
    }

    /**
     * A null type is not text; "application/json" counts as text through "json", while "image/png"
     * does not.
     */
    private boolean isText(MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain") || subtype.contains("html");
    }

    private void log(String tag, String message) {
        // A null or empty tag leaves the message with no prefix.
        Platform.get().log(builder.type, (TextUtils.isEmpty(tag) ? "" : tag + ": ") + message, null);
    }

    public static class Builder {
        private boolean loggable;
        /**
         * By default loggable is false and nothing is logged; the level is BASIC and the priority
         * is INFO.
         */
        private Level level = Level.BASIC;
        private int type = Platform.INFO;
        private String requestTag;
        private String responseTag;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * The Platform log level (Platform.INFO or Platform.WARN).
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor2 build() {
            return new LoggingInterceptor2(this);
        }
    }
}
