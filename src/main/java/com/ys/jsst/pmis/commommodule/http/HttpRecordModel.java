/*
 * Declares the Retrofit endpoint that posts a recording file's bytes through RecordBody, with
 * caller-supplied query parameters and headers, and emits the parsed MarkBean.
 */
package com.ys.jsst.pmis.commommodule.http;

import com.ys.jsst.pmis.commommodule.bean.MarkBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HttpRecordModel {

    /**
     * 录音
     */
    @POST("client/dynamic/recognize")
    Observable<MarkBean> getRecord(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> headers, @Body RecordBody recordBody );

}
