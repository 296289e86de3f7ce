/*
 * Wraps every PublicDocumentHttp call in a static method, so a screen can fire a request with only
 * a listener and the few values that vary. Callers pass either a ready map or form, or bare codes
 * that are merged with the current user's code and school code read from SharedPreferenceUtils.
 * Each Observable is handed to the shared HttpController instance, which reports back through the
 * OnRequestListener. Most methods go through getData and httpTWithBaseBean, while the read-mark,
 * title and workflow actions call httpT directly with 0 or 1 as the second argument.
 */
package com.lorvavo.publicdoc_rg.presenter;

import com.lorvavo.publicdoc_rg.bean.ConcludeForm;
import com.lorvavo.publicdoc_rg.bean.ParamConclude;
import com.lorvavo.publicdoc_rg.bean.PiShiYu;
import com.lorvavo.publicdoc_rg.bean.PublicDocDetail;
import com.lorvavo.publicdoc_rg.bean.PublicDocProgress;
import com.lorvavo.publicdoc_rg.bean.ReturnSubmmiterForm;
import com.lorvavo.publicdoc_rg.http.PublicDocumentHttp;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.ParamUndoDealWith;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class PublicDocumentPresenter {

    /**
     * Created once when the class loads, so ApiManager's Retrofit instance must be ready before
     * this class is first touched. Every method shares this one proxy.
     */
    private static PublicDocumentHttp publicDocumentHttp = ApiManager.getsRetrofit().create(PublicDocumentHttp.class);


    /**
     * 公文流转进展
     */
    public static void getDocumentFlow(HashMap<String, String> map, OnRequestListener<BaseBean<List<PublicDocProgress>>> l) {
        getData(publicDocumentHttp.getDocumentFlow(map), l);
    }

    /**
     * 获取公文详情
     */
    public static void getDocumentParticulars(HashMap<String, String> map, OnRequestListener<BaseBean<PublicDocDetail>> l) {
        getData(publicDocumentHttp.getDocumentParticulars(map), l);
    }

    /**
     * 获取公文详情
     */
    public static void getDocumentInfor(HashMap<String, String> map, OnRequestListener<BaseBean<PublicDocDetail>> l) {
        getData(publicDocumentHttp.getDocumentInfor(map), l);
    }

    /**
     * 撤销公文
     */
    public static void undoDealWith(ParamUndoDealWith paramUndoDealWith,OnRequestListener<BaseBean<PublicDocDetail>> l){
        getData(publicDocumentHttp.undoDealWith(paramUndoDealWith),l);
    }

    /**
     * 获取所有我收到 公文
     */
    public static void getAllReceived(HashMap<String, String> map, OnRequestListener<BaseBean<BaseBeanListData<PublicDocBrief>>> l) {
        getData(publicDocumentHttp.getAllReceived(map), l);
    }


    /**
     * 当前用户类型
     */
    public static void getWorkerIdentity(OnRequestListener<BaseBean<Integer>> l) {
        // Looks up the logged-in user's code at call time and delegates, so the request uses
        // whoever is signed in when the method is invoked.
        getWorkerIdentity(SharedPreferenceUtils.getUserCode(), l);
    }

    public static void getWorkerIdentity(String userFkCode, OnRequestListener<BaseBean<Integer>> l) {

        HashMap<String, String> map = new HashMap<>();

        // The server expects the key userFkCode. Building a fresh map on each call keeps
        // concurrent requests from sharing parameters.
        map.put("userFkCode", userFkCode);

        getData(publicDocumentHttp.getWorkerIdentity(map), l);

    }


    /**
     * 公文发文选择人员树
     */
    public static void selectWorkerTree(String documentFkCode, OnRequestListener<BaseBean<MemberListItem>> l) {
        HashMap<String, String> map = new HashMap<>();

        // The school code comes from stored preferences rather than from the caller, so only
        // documentFkCode varies between calls.
        map.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        map.put("documentFkCode", documentFkCode);
        getData(publicDocumentHttp.selectWorkerTree(map), l);
    }

    /**
     * 阅读公文
     */
    public static void readerBySign(String fkCoke, OnRequestListener<BaseBean> listener) {
        HashMap<String, String> map = new HashMap<>();

        // The document code goes under the key sign, alongside the current user's code.
        map.put("sign", fkCoke);
        map.put("userFkCode", SharedPreferenceUtils.getUserCode());

        // Uses httpT with 0 as the second argument, unlike the getData path, which passes 1 to
        // httpTWithBaseBean together with a true flag.
        HttpController.getIntance().httpT(publicDocumentHttp.readerBySign(map),
                0, listener);
    }


    /**
     * 获取公文标题和文号
     */
    public static void getDocmentTitle(OnRequestListener<BaseBean<String>> listener) {
        HashMap<String, String> map = new HashMap<>();

        map.put("workerFkCode", SharedPreferenceUtils.getUserCode());
        HttpController.getIntance().httpT(publicDocumentHttp.getDocmentTitle(map),
                0, listener);

    }

    /**
     * 所有公文
     */
    public static void allDocument(OnRequestListener<BaseBean<List<PiShiYu>>> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userFkCode", SharedPreferenceUtils.getUserCode());

        getData(publicDocumentHttp.allDocument(map), listener);
    }

    //提交者流程的提交
    public static void conclude(ConcludeForm param, OnRequestListener<BaseBean<String>> l) {
        // Workflow actions pass 1 to httpT directly instead of going through getData.
        HttpController.getIntance().httpT(publicDocumentHttp.conclude(param),
                1, l);
    }

    //回退到提交者
    public static void returnSubmitter(ReturnSubmmiterForm param, OnRequestListener<BaseBean<String>> listener) {
        HttpController.getIntance().httpT(publicDocumentHttp.returnSubmitter(param),
                1, listener);
    }

    //回退
    public static void rollbackOperation(String docFkCode, String docType, OnRequestListener<BaseBean<String>> listener) {
        // fkCode and type become the two query parameters of the rollbackOperation GET.
        HashMap<String, String> param = new HashMap<>();
        param.put("fkCode", docFkCode);
        param.put("type", docType);
        HttpController.getIntance().httpT(publicDocumentHttp.rollbackOperation(param),
                1, listener);
    }

    //流程审批处理
    public static void nextStep(ParamConclude paramConclude, OnRequestListener<BaseBean<String>> l) {
        HttpController.getIntance().httpT(publicDocumentHttp.nextStep(paramConclude),
                1, l);
    }


    /**
     * This default overload fixes the second HttpController argument at 1, so every caller of this
     * form gets the same handling.
     */
    private static <T> void getData(Observable<T> obj, OnRequestListener<T> l) {
        getData(obj, 1, l);
    }

    private static <T> void getData(Observable<T> obj, int requestBaseView, OnRequestListener<T> l) {
        // This is the single point where getData requests reach HttpController. Changing the
        // arguments here affects every presenter method that uses getData.
        HttpController.getIntance().httpTWithBaseBean(obj, requestBaseView, l, true);
    }

}
