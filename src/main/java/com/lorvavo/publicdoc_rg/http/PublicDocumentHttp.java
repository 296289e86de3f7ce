/*
 * Declares the Retrofit endpoints for the document-routing module. Each method maps one server
 * path to an RxJava 1 Observable of a BaseBean wrapper. GET calls send a HashMap as query
 * parameters, and POST calls serialise a map or form object as the request body. The presenter
 * builds the one implementation shown and makes every call.
 */
package com.lorvavo.publicdoc_rg.http;

import com.lorvavo.publicdoc_rg.bean.ConcludeForm;
import com.lorvavo.publicdoc_rg.bean.ParamConclude;
import com.lorvavo.publicdoc_rg.bean.PiShiYu;
import com.lorvavo.publicdoc_rg.bean.PublicDocDetail;
import com.lorvavo.publicdoc_rg.bean.PublicDocProgress;
import com.lorvavo.publicdoc_rg.bean.ReturnSubmmiterForm;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.ParamUndoDealWith;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the request only when the returned Observable is subscribed. Paths that start
 * with a slash resolve from the host root, while readerBySign's path has none and resolves
 * relative to the base URL's path.
 */
public interface PublicDocumentHttp {

    /**
     * 获取文号和标题
     */
    @GET("/rg/studentInfor/getSchoolByBing")
    Observable<BaseBean<String>> getDocmentTitle(@QueryMap HashMap<String, String> map);

    /**
     * 更改阅读状态
     */
    @POST("mb/homePage/newMessage/readerBySign")
    Observable<BaseBean> readerBySign(@Body HashMap<String, String> map);

    /**
     * 获取公文流转进展
     */
    @GET("/rg/mb/getDocumentFlow")
    Observable<BaseBean<List<PublicDocProgress>>> getDocumentFlow(@QueryMap HashMap<String, String> map);

    /**
     * 公文详情
     */
    @GET("/mb/docxj/getDocumentParticulars")
    Observable<BaseBean<PublicDocDetail>> getDocumentParticulars(@QueryMap HashMap<String, String> map);

    /**
     * 撤销该公文
     */
    @POST("/rg/mb/undoDealWith")
    Observable<BaseBean<PublicDocDetail>> undoDealWith(@Body ParamUndoDealWith map);

    /**
     * 公文详情
     */
    @GET("/rg/mb/getDocumentInfor")
    Observable<BaseBean<PublicDocDetail>> getDocumentInfor(@QueryMap HashMap<String, String> map);


    // 我收到的公文
    @POST("/rg/mb/myReceiptDocument")
    Observable<BaseBean<BaseBeanListData<PublicDocBrief>>> getAllReceived(@Body HashMap<String, String> map);

    /**
     * The query carries userFkCode, and the result is a single integer identity value for that
     * worker.
     */
    @GET("/mb/docxj/getWorkerIdentity")
    Observable<BaseBean<Integer>> getWorkerIdentity(@QueryMap HashMap<String, String> paramMap);

    /**
     * The body holds schoolFkCode and documentFkCode, and the reply is one MemberListItem rather
     * than a list.
     */
    @POST("/mb/docxj/selectWorkerTree")
    Observable<BaseBean<MemberListItem>> selectWorkerTree(@Body HashMap<String, String> paramMap);

    /**
     * Sends userFkCode as a query parameter and returns a flat list of PiShiYu items.
     */
    @GET("/mb/docxj/allDocument")
    Observable<BaseBean<List<PiShiYu>>> allDocument(@QueryMap HashMap<String, String> paramMap);


    //公文提交者提交
    @POST("/rg/mb/conclude")
    Observable<BaseBean> conclude(@Body ConcludeForm paramMap);

    /**
     * 回退到提交者
     */
    @POST("/rg/mb/returnSubmitter")
    Observable<BaseBean<String>> returnSubmitter(@Body ReturnSubmmiterForm paramMap);

    /**
     * The query keys are fkCode and type, filled by the presenter from the document code and
     * document type.
     */
    @GET("/rg/mb/rollbackOperation")
    Observable<BaseBean<String>> rollbackOperation(@QueryMap HashMap<String, String> paramMap);


    //处理下一步
    @POST("/rg/mb/nextStep")
    Observable<BaseBean<String>> nextStep(@Body ParamConclude paramMap);

}
