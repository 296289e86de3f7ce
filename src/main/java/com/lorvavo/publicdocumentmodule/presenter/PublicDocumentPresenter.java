/*
 * Static facade that turns screen requests into calls on the document endpoints and hands each
 * Observable, with the caller's listener, to HttpController. Some methods build their parameter
 * map from values stored in SharedPreferenceUtils (user code, school code). Others add the token
 * and account to what the caller gave, and the rest pass the caller's map or object through
 * unchanged. Every public method ends in the same getData path, which always uses tag 1.
 */
package com.lorvavo.publicdocumentmodule.presenter;

import com.lorvavo.publicdocumentmodule.bean.ParamConclude;
import com.lorvavo.publicdocumentmodule.bean.ParamUndoDealWith;
import com.lorvavo.publicdocumentmodule.bean.PiShiYu;
import com.lorvavo.publicdocumentmodule.bean.PublicDocBrief;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.bean.PublicDocProgress;
import com.lorvavo.publicdocumentmodule.http.PublicDocumentHttp;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class PublicDocumentPresenter {
    /**
     * The proxy is created once, when the class is first loaded, and all calls share it.
     * ApiManager's Retrofit instance must therefore be ready the first time any method here is
     * used.
     */
    private static PublicDocumentHttp publicDocumentHttp = ApiManager.getsRetrofit().create(PublicDocumentHttp.class);

    /**
     * 办理过程列表
     */
    public static void getProgressList(HashMap<String, String> param, OnRequestListener<BaseBean<List<PublicDocProgress>>> onRequestListener) {
        // This writes into the caller's own map, replacing any existing "token" or "account"
        // entries before the request is built.
        param.put("token", SharedPreferenceUtils.getToken());
        param.put("account", SharedPreferenceUtils.getUser_id());
        getData(publicDocumentHttp.getProcessRecords(param), onRequestListener);
    }

    /**
     * 呈批件详情
     */
    public static void getDocumentParticulars(HashMap<String, String> param, OnRequestListener<BaseBean<PublicDocDetail>> onRequestListener) {
        getData(publicDocumentHttp.getDocumentParticulars(param), onRequestListener);
    }

    /**
     * 获取呈批件详情及用户角色状态
     */
    public static void getDocumentParticularsAndIdentity(HashMap<String, String> param, OnRequestListener<BaseBean<PublicDocDetail>> onRequestListener) {
        getData(publicDocumentHttp.getDocumentParticularsAndIdentity(param), onRequestListener);
    }

    /**
     * 撤销办理
     */
    public static void undoDealWith(ParamUndoDealWith param, OnRequestListener<BaseBean<PublicDocDetail>> onRequestListener) {
        // The session token and account are set on the caller's object itself before it is sent.
        param.setToken(SharedPreferenceUtils.getToken());
        param.setAccount(SharedPreferenceUtils.getUser_id());
        getData(publicDocumentHttp.undoDealWith(param), onRequestListener);
    }

    /**
     * 获取所有收到的文件
     */
    public static void getAllReceived(HashMap<String, String> param, OnRequestListener<BaseBean<BaseBeanListData<PublicDocBrief>>> onRequestListener) {
        getData(publicDocumentHttp.getAllReceived(param), onRequestListener);
    }

    /**
     * 获取当前登录者身份
     */
    public static void getWorkerIdentity(OnRequestListener<BaseBean<Integer>> onRequestListener) {
        // Delegates to the overload with the logged-in user's code from SharedPreferenceUtils.
        getWorkerIdentity(SharedPreferenceUtils.getUserCode(), onRequestListener);
    }

    /**
     * @param workerFkCode 人员fk
     * 获取指定用户身份
     */
    public static void getWorkerIdentity(String workerFkCode, OnRequestListener<BaseBean<Integer>> onRequestListener) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userFkCode", workerFkCode);
        getData(publicDocumentHttp.getWorkerIdentity(param), onRequestListener);
    }

    /**
     * @param docFkCode 公文fk
     * 获取 选人对话框数据
     */
    public static void selectWorkerTree(String docFkCode, OnRequestListener<BaseBean<MemberListItem>> onRequestListener) {
        HashMap<String, String> param = new HashMap<>();
        // The school code comes from stored preferences, and only the document code is supplied by
        // the caller.
        param.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        param.put("documentFkCode", docFkCode);
        getData(publicDocumentHttp.selectWorkerTree(param), onRequestListener);
    }

    /**
     * 获取常用批示语
     */
    public static void allDocument(OnRequestListener<BaseBean<List<PiShiYu>>> onRequestListener) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userFkCode", SharedPreferenceUtils.getUserCode());
        getData(publicDocumentHttp.allDocument(param), onRequestListener);
    }

    /**
     * 办结
     */
    public static void conclude(ParamConclude param, OnRequestListener<BaseBean> onRequestListener) {
        // The ParamConclude is sent exactly as the caller built it. Unlike undoDealWith, no
        // session values are added here.
        getData(publicDocumentHttp.conclude(param), onRequestListener);
    }

    /**
     * 退回提交人
     */
    public static void returnSubmitter(ParamConclude param, OnRequestListener<BaseBean> onRequestListener) {
        getData(publicDocumentHttp.returnSubmitter(param), onRequestListener);
    }

    /**
     * 停止提交 or 正常提交 ，异常信息返回data。
     */
    public static void nextStep(ParamConclude param, OnRequestListener<BaseBean<String>> onRequestListener) {
        getData(publicDocumentHttp.nextStep(param), onRequestListener);
    }

    /**
     * This overload fixes the tag at 1, so every request from this class reports the same tag.
     */
    private static <T> void getData(Observable<T> observable, OnRequestListener<T> listener) {
        getData(observable, 1, listener);
    }

    /**
     * Forwards to HttpController with the given tag and the listener, which receives the outcome.
     */
    private static <T> void getData(Observable<T> observable, int tag, OnRequestListener<T> listener) {
        HttpController.getIntance().httpTWithBaseBean(
                observable,
                tag,
                listener, true);
    }
}
