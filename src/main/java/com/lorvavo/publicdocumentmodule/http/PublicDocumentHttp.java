/*
 * Declares the Retrofit endpoints for the document-handling backend under the /mb/docxj path. Each
 * one returns an RxJava Observable of a BaseBean wrapper. Lookups use GET with a query map, and
 * actions send a POST body that is either a HashMap or a parameter object. Retrofit builds the
 * implementation at runtime from these annotations, so the paths and the parameter annotations are
 * the whole contract with the server.
 */
package com.lorvavo.publicdocumentmodule.http;

import com.lorvavo.publicdocumentmodule.bean.ParamConclude;
import com.lorvavo.publicdocumentmodule.bean.ParamUndoDealWith;
import com.lorvavo.publicdocumentmodule.bean.PiShiYu;
import com.lorvavo.publicdocumentmodule.bean.PublicDocBrief;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.bean.PublicDocProgress;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PublicDocumentHttp {
    /**
     * The identity comes back as a bare Integer inside the wrapper.
     */
    @GET("/mb/docxj/getWorkerIdentity")
    Observable<BaseBean<Integer>> getWorkerIdentity(@QueryMap HashMap<String, String> map);

    @GET("/mb/docxj/getDocumentParticularsAndIdentity")
    Observable<BaseBean<PublicDocDetail>> getDocumentParticularsAndIdentity(@QueryMap HashMap<String, String> map);

    @GET("/mb/docxj/getDocumentParticulars")
    Observable<BaseBean<PublicDocDetail>> getDocumentParticulars(@QueryMap HashMap<String, String> map);

    @POST("/mb/docxj/undoDealWith")
    Observable<BaseBean<PublicDocDetail>> undoDealWith(@Body ParamUndoDealWith param);

    /**
     * This is a fetch, but it goes out as POST, so its map travels as the request body rather than
     * as query parameters.
     */
    @POST("/mb/docxj/getAllReceived")
    Observable<BaseBean<BaseBeanListData<PublicDocBrief>>> getAllReceived(@Body HashMap<String, String> map);

    @POST("/mb/docxj/getProcessRecords")
    Observable<BaseBean<List<PublicDocProgress>>> getProcessRecords(@Body HashMap<String, String> map);

    @GET("/mb/docxj/allDocument")
    Observable<BaseBean<List<PiShiYu>>> allDocument(@QueryMap HashMap<String, String> map);

    /**
     * Both this call and returnSubmitter use the raw BaseBean, so callers get no typed data back.
     */
    @POST("/mb/docxj/conclude")
    Observable<BaseBean> conclude(@Body ParamConclude param);

    @POST("/mb/docxj/returnSubmitter")
    Observable<BaseBean> returnSubmitter(@Body ParamConclude param);

    /**
     * The String data carries the server's outcome. The submit screen treats "1" as success and
     * shows any other value as a message.
     */
    @POST("/mb/docxj/nextStep")
    Observable<BaseBean<String>> nextStep(@Body ParamConclude param);

    @POST("/mb/docxj/selectWorkerTree")
    Observable<BaseBean<MemberListItem>> selectWorkerTree(@Body HashMap<String, String> map);
}
