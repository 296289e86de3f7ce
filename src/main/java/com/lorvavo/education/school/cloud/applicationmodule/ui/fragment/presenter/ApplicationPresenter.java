/*
 * Static helpers that start HTTP requests on the ApplicationApi Retrofit interface and hand each
 * result to a caller-supplied OnRequestListener. There are two kinds of method. Pass-through
 * methods send the caller's param unchanged. Builder methods create a param and fill it from
 * SharedPreferenceUtils session values (token, user id, school code) plus a fixed page size of 10.
 * No state is kept between calls. Each call creates an ApplicationApi proxy from ApiManager's
 * Retrofit and passes the Observable, an integer request code and the listener to the
 * HttpController singleton. Nothing is returned, so results arrive only through the listener.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AddAppBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AppListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NoticDetailsBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NoticeDelectBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolNewsBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.TeacherStyleBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.TeachersPresence;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.http.ApplicationApi;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.AddAppListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.AllInformParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.AppAuditFromParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.ApplicationFromParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.ApplicationListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.DeleteApplicationParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.DisposeAppParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.GetAppListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.NodePersonParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolDynamicStateParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolTeachMienParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SearchAppListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SearchMyApprovalListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SendDraftParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SendNotificationParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.StartParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.ApplicationForLeaveBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.ApplicationListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AuditorBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.DeleteApplicationBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.DisposeAppBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.GetAppAuditBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SchoolIssueNoticeBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SearchAppListbBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SendDraftBean;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ApprovalListBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ApprovalListParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.List;

public class ApplicationPresenter{
    public static void getNodePerson(NodePersonParam param, OnRequestListener<AuditorBean> httpResultListener) {
        // Sends the caller's param as is, so it must already carry any token or account fields the
        // endpoint needs. A fresh ApplicationApi proxy is created on every call rather than
        // cached.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .getNodePerson(param), 0, httpResultListener);
    }

    public static void applyForLeave(ApplicationFromParam param, OnRequestListener<ApplicationForLeaveBean> httpResultListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .applicationForLeave(param), 0, httpResultListener);
    }

    /**
     * The caller's type string and page index are passed through unchecked; only the session
     * fields and the page size are filled here.
     */
    public static void getAllNotice(int pageindex, String type, OnRequestListener<AllInformBean> httpResultListener) {
        AllInformParam param = new AllInformParam();
        // Token and user account are read from stored preferences at call time, so the request
        // carries whatever session values are stored at that moment.
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        param.setPage_index(pageindex);
        // Page size is fixed at 10, so callers only choose the page, e.g. index 3 asks for the
        // third block of 10 entries under the server's paging.
        param.setPage_number(10);
        param.setType(type);
        // The notice calls each use their own request code: 1 list, 2 details, 3 send, 4 delete.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .getAllNotice(param), 1, httpResultListener);
    }

    public static void getNoticeDetails(long fkcode, OnRequestListener<NoticDetailsBean> httpResultListener) {
        AllInformParam param = new AllInformParam();
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        // Only token, account and this key are set; every other field of the param keeps its
        // default.
        param.setFk_code(fkcode);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .getNoticeDetails(param), 2, httpResultListener);
    }

    public static void sendNotice(SendNotificationParam param, OnRequestListener<SchoolIssueNoticeBean> httpResultListener) {
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        // getDraft must not return null, or equals throws NullPointerException and no request is
        // sent.
        if (param.getDraft().equals("0")) {
            param.setReceiverList(param.getReceiverList());
        } else {
            param.setReceiverList(param.getReceiverList());
        }
        param.setContent(param.getContent());
        param.setDraft(param.getDraft());
        // Integer.parseInt throws NumberFormatException when the stored identity is null or not a
        // decimal integer, which aborts the send. The stored value replaces any identity the
        // caller set.
        param.setIdentity(Integer.parseInt(SharedPreferenceUtils.getIdentity()));
        param.setTitle(param.getTitle());
        param.setImgs(param.getImgs());
        param.setName(param.getName());
        param.setPublisher_fk_code(param.getPublisher_fk_code());
        // Request code 3. updateDraftNotice uses the same param type but adds no session fields
        // and passes code 0.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .sendNotice(param), 3, httpResultListener);
    }


    public static void deleteNotice(long fkcode, OnRequestListener<NoticeDelectBean> httpResultListener) {
        // Reuses the send-notice param type with only token, account and fk_code filled, so
        // content, draft and receivers stay unset.
        SendNotificationParam param = new SendNotificationParam();
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        param.setFk_code(fkcode);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .deleteNotice(param), 4, httpResultListener);
    }

    public static void getSchoolDynamic(int page_index, OnRequestListener<SchoolNewsBean> httpResultListener) {
        SchoolDynamicStateParam param = new SchoolDynamicStateParam();
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        // Page size 10 and infor_type 1 are fixed. getTeacherMien uses the same param class but
        // leaves infor_type at the class default.
        param.setPage_count(10);
        param.setInfor_type(1);
        // The stored school code scopes the list to the current school.
        param.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        param.setPage_index(page_index);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .getSchoolDynamic(param), 5, httpResultListener);
    }
    public static void getTeacherMien(int page_index, OnRequestListener<TeacherStyleBean> httpResultListener) {
        SchoolDynamicStateParam param = new SchoolDynamicStateParam();
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        param.setPage_count(10);
        param.setPage_index(page_index);
        // Same fields as getSchoolDynamic except infor_type, in a different set order that has no
        // effect.
        param.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        // Request code 6 is also used by selectTeachersPresence, so a listener serving both cannot
        // separate them by code.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .getTeacherMien(param), 6, httpResultListener);
    }
    public static void selectTeachersPresence(int pageNo, OnRequestListener<BaseBean<List<TeachersPresence>>> httpResultListener) {
        // Uses a different param class with pageSize/pageNo fields. It sends no token or user
        // account, only the stored school code, and the result is a BaseBean wrapping a list.
        SchoolTeachMienParam param = new SchoolTeachMienParam();
        param.setPageSize(10);
        param.setPageNo(pageNo);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .selectTeachersPresence(param), 6, httpResultListener);
    }



    /**
     * 审批列表
     *
     * @param Param
     * @param httpResultListener
     */
    public static void obtainApprovalList(ApprovalListParam Param, OnRequestListener<ApprovalListBean> httpResultListener) {
        // Pass-through with request code 0; the param type comes from the common module rather
        // than this module's param package.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .obtainApprovalList(Param), 0, httpResultListener);
    }

    /**
     * @param DetailParam
     * @param httpResultListener 审批公共详情
     */
    public static void obtainApprovalDetail(ApprovalDetailParam DetailParam, OnRequestListener<ApprovalDetailBean> httpResultListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .obtainApprovalDetail(DetailParam), 0, httpResultListener);
    }

    /**
     * 申请列表
     *
     * @param listParam
     * @param httpResultListener
     */
    public static void obtainApplicationList(ApplicationListParam listParam, OnRequestListener<ApplicationListBean> httpResultListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .obtainApplicationList(listParam), 0, httpResultListener);
    }

    /**
     * 删除接口
     *
     * @param param
     * @param httpResultListener
     */
    public static void deleteApp(DeleteApplicationParam param, OnRequestListener<DeleteApplicationBean> httpResultListener) {
        // Request code 1, the same code getAllNotice uses.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .deleteApplication(param), 1, httpResultListener);
    }

    /**
     * 撤销，通过，驳回
     *
     * @param param
     * @param httpResultListener
     */
    public static void disposeApp(DisposeAppParam param, OnRequestListener<DisposeAppBean> httpResultListener) {
        // The chosen action and target travel inside DisposeAppParam; this method adds nothing to
        // it.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .disposeApp(param), 0, httpResultListener);
    }

    public static void getAppAudit(AppAuditFromParam param, OnRequestListener<GetAppAuditBean> httpResultListener) {
        // Pass-through with request code 0.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .getAppAudit(param), 0, httpResultListener);
    }

    /**
     * 模糊查询通知列表
     *
     * @param param
     * @param httpResultListener
     */
    public static void fuzzySearchNotice(StartParam param, OnRequestListener<AllInformBean> httpResultListener) {
        // Same endpoint that SearchPresenter calls. Here the result goes to a listener with
        // request code 5, which getSchoolDynamic also uses. The caller fills the StartParam,
        // including any search text.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .fuzzySearchNotice(param), 5, httpResultListener);
    }

    public static void searchAppList(SearchAppListParam param, OnRequestListener<SearchAppListbBean> httpResultListener) {
        // Pass-through with code 0; shares its result type SearchAppListbBean with
        // searchMyApprovalList.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .searchAppList(param), 0, httpResultListener);
    }

    public static void searchMyApprovalList(SearchMyApprovalListParam param, OnRequestListener<SearchAppListbBean> httpResultListener) {
        // Pass-through with code 0 and the same result type as searchAppList, so one listener type
        // can serve both searches.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .searchMyApprovalList(param), 0, httpResultListener);
    }

    /**
     * 保存申请公文草稿（含发送）
     */
    public static void sendDraft(SendDraftParam param, OnRequestListener<SendDraftBean> httpResultListener) {
        // Pass-through with code 0; whether the draft is also sent is decided by fields the caller
        // sets in SendDraftParam.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .sendDraft(param), 0, httpResultListener);
    }

    /**
     * 修改草稿并发布
     *
     * @param param
     * @param httpResultListener
     */
    public static void updateDraftNotice(SendNotificationParam param, OnRequestListener<SchoolIssueNoticeBean> httpResultListener) {
        // Unlike sendNotice, no token, account or identity is added, so the caller must fill them
        // before calling.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .updateDraftNotice(param), 0, httpResultListener);
    }

    /**
     * 获取应用列表
     *
     * @param httpResultListener
     */
    public static void getAppList(OnRequestListener<AppListBean> httpResultListener) {
        GetAppListParam param = new GetAppListParam();
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        // Uses the stored user code, not the user id that the notice calls use. No token is set on
        // this param.
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .getAppList(param), 0, httpResultListener);
    }

    /**
     * 增加应用列表
     *
     * @param param
     * @param httpResultListener
     */
    public static void addAppList(AddAppListParam param, OnRequestListener<AddAppBean> httpResultListener) {
        // Pass-through with code 0; the caller supplies the school and user codes inside
        // AddAppListParam.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplicationApi.class)
                .addAppList(param), 0, httpResultListener);
    }
}
