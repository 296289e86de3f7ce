/*
 * Wraps each application-form action in a static call: fetching dictionary values, submitting or
 * editing leave, trip, outing, room, car, repair, seal and leave-cancellation forms, and listing
 * processes and cancellations. Each request method gets an ApplyHttp call from ApiManager's
 * Retrofit and hands it, with a type code and a listener, to the shared HttpController. The class
 * keeps no state of its own. The FragmentActivity overload of startProcess chains three steps on
 * success: it sends a notification, opens a details screen and closes the calling activity. Two
 * switch helpers turn short type codes into the Chinese title and process name that the
 * notification carries.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.presenter;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.CancelBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.http.ApplyHttp;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.BusinessTripParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.CancelParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DestroyHolidayParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DicValueParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditBusinessTripParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditDestroyHolidayParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditGoOutParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditLeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditLeaveParam1;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditPickUpParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditRepairsParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditSealParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.GoOutParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.LeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.MyProcessListParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.PickUpParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.RepairsParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.RoomParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.SealParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.RGMyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Has no fields and only static methods, so callers use it without creating an instance.
 */
public class ApplyPresenter {
    /**
     * 获取数据字典
     */
    public static void getDicValue(DicValueParam param, OnRequestListener<DicValueBean> listener){
        // Uses httpT rather than httpTWithBaseBean because this listener is typed on DicValueBean
        // itself, not on a BaseBean wrapper; 0 is the type code handed to the controller.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplyHttp.class).getDicValue(param),
                0, listener);
    }

    /**
     * 开启流程
     */
    public static void startProcess(StartProcessParam param, OnRequestListener<BaseBean<String>> listener){
        // Sends the same startProcess request, with the same type code 1 and flag, as the
        // FragmentActivity overload below, but leaves every reaction to the caller's listener.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).startProcess(param),
                1, listener, true);
    }

    /**
     * 判断当前用户是否有审批权限
     */
    public static void selectPermissionForUser(String resourceName, OnRequestListener<BaseBean<List<UserResourcesBean>>> listener){
        // The query map pairs the resource being checked with the user code from
        // SharedPreferenceUtils, so callers pass only the resource name.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("resourceName", resourceName);
        hashMap.put("userFkCode", SharedPreferenceUtils.getUserCode());
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).selectPermissionForUser(hashMap),
                1, listener, true);
    }

    /**
     * 请假新增
     */
    public static void apply(LeaveParam param, OnRequestListener<BaseBean<String>> listener){
        // The many apply overloads are picked at compile time by parameter type, and each forwards
        // to the ApplyHttp.apply overload for that same type; a bare null first argument would not
        // compile because the overloads are ambiguous.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 请假编辑
     */
    public static void apply(EditLeaveParam param, OnRequestListener<BaseBean<String>> listener){
        // Editing a leave request goes through the same apply name as creating one; only the
        // EditLeaveParam type tells the two apart.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 请假新流程
     */
    public static void applyNew(LeaveParam param, OnRequestListener<BaseBean<String>> listener){
        // Goes to the separate applyNew endpoint, not apply, for the same LeaveParam type, so the
        // choice of endpoint rests on the method name, not the parameter.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).applyNew(param),
                0, listener, true);
    }

    /**
     * 公务活动室增加
     */
    public static void apply(RoomParam param, OnRequestListener<BaseBean<String>> listener){
        // Room creation takes RoomParam through apply, so room editing cannot reuse that name with
        // the same type and needs editApply below.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 公务活动室编辑
     */
    public static void editApply(RoomParam param, OnRequestListener<BaseBean<String>> listener){
        // The same RoomParam type serves both creation and editing; only the endpoint called here
        // makes this an edit.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).editApply(param),
                0, listener, true);
    }


    /**
     * 请假编辑流程
     */
    public static void applyNew(EditLeaveParam1 param, OnRequestListener<BaseBean<String>> listener){
        // EditLeaveParam1 is a type separate from EditLeaveParam, which lets the leave edit go to
        // applyNew without clashing with apply(EditLeaveParam).
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).applyNew(param),
                0, listener, true);
    }

    /**
     * 出差新增
     */
    public static void apply(BusinessTripParam param, OnRequestListener<BaseBean<String>> listener){
        // Trip, outing, car, repair, seal and leave-cancellation requests below all follow one
        // pattern, a create overload and an edit overload of apply, each with type code 0 and flag
        // true.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 出差编辑
     */
    public static void apply(EditBusinessTripParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 外出新增
     */
    public static void apply(GoOutParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 外出编辑
     */
    public static void apply(EditGoOutParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 公务用车——新增
     */
    public static void apply(PickUpParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }


    /**
     * 公务用车——编辑
     */
    public static void apply(EditPickUpParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 报修——新增
     */
    public static void apply(RepairsParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 报修——编辑
     */
    public static void apply(EditRepairsParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 印章使用——新增
     */
    public static void apply(SealParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 印章使用——编辑
     */
    public static void apply(EditSealParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 销假——新增
     */
    public static void apply(DestroyHolidayParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 销假——编辑
     */
    public static void apply(EditDestroyHolidayParam param, OnRequestListener<BaseBean<String>> listener){
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).apply(param),
                0, listener, true);
    }

    /**
     * 获取申请列表
     */
    public static void myProcessList(MyProcessListParam param, OnRequestListener<MyProcessListBean> listener) {
        // Returns MyProcessListBean through httpT, so the listener gets the bean without a
        // BaseBean wrapper.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplyHttp.class).myProcessList(param),
                0, listener);
    }
    /**
     * 获取申请列表
     */
    public static void myProcessListNew(MyProcessListParam param, OnRequestListener<RGMyProcessListBean> listener) {
        // Sends the same MyProcessListParam as myProcessList but to the myProcessListNew endpoint,
        // and the listener receives an RGMyProcessListBean instead.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplyHttp.class).myProcessListNew(param),
                0, listener);
    }

    /**
     * 撤销列表
     */
    public static void getCancelList(CancelParam param, OnRequestListener<CancelBean> listener){
        // Fetches the cancellation list with the plain httpT path and type code 0, like the other
        // list queries.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApplyHttp.class).getCancelList(param),
                0, listener);
    }

    /**
     * 开启流程（发起申请），成功后发送通知并打开详情页
     */
    public static void startProcess(final FragmentActivity activity, final StartProcessParam param, final String typeName){
        // Uses an anonymous listener, so the caller only supplies the activity, the parameters and
        // the type code; every callback except success does nothing.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).startProcess(param),
                1, new OnRequestListener() {
                    // No loading indicator is shown or hidden here; any progress display depends
                    // on what HttpController does with the trailing true flag.
                    @Override
                    public void onShowLoading() {

                    }

                    @Override
                    public void onHideLoading() {

                    }

                    @Override
                    public void onSuccessAndUpdateUI(int type, Object dataResp) {
                        // Sends the notification first and does not wait for it, so the details
                        // screen opens even if the notification request later fails. The task code
                        // serves both as the notification's process code and as the key for the
                        // details screen.
                        notification(param.getTaskFkCode(), getNotificationProcessName(typeName), typeName);
                        // TextUtils.equals returns false for a null type, so only the exact code
                        // "RGCS" opens DetailsActivity2 and any other code opens DetailsActivity;
                        // the last argument is an empty string in both branches.
                        if(TextUtils.equals("RGCS", typeName)){
                            DetailsActivity2.startActivity(activity, param.getTaskFkCode(), typeName, "");
                        }else {
                            DetailsActivity.startActivity(activity, param.getTaskFkCode(), typeName, "");
                        }
                        // Closes the submitting form after the details screen starts, so pressing
                        // back does not return to a form that has already been sent.
                        activity.finish();
                    }

                    @Override
                    public void onNoNetwork() {

                    }

                    // On an error or with no network nothing happens, so the activity stays open
                    // and no details screen starts.
                    @Override
                    public void onError(String errorMsg) {

                    }
                }, true);
    }


    public static void notification(String processFkCode, String processName, String typeName){
        // Passes "1" as the count, the value startProcess's success path ends up sending.
        notification(processFkCode, processName, typeName, "1");
    }

    /**
     * 发送流程通知
     */
    public static void notification(String processFkCode, String processName, String typeName, String num){

        // Builds the body of the notification request: the process and school codes, the type
        // code, a generated title, the count and a creation time.
        HashMap<String, String> param = new HashMap<>();
        param.put("processFkCode", processFkCode);
        param.put("processName", processName);
        param.put("type", typeName);
        param.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        param.put("title", getNotificationTitle(typeName));
        param.put("num", num);
        // The creation time is the device clock in milliseconds since the epoch, turned into a
        // decimal string by concatenation.
        param.put("createTime", System.currentTimeMillis() + "");

        // All callbacks are empty and the trailing flag is false, unlike the true passed by the
        // other requests here, so the outcome of a notification is never reported to anyone.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(ApplyHttp.class).notification(param),
                1, new OnRequestListener() {
                    @Override
                    public void onShowLoading() {

                    }

                    @Override
                    public void onHideLoading() {

                    }

                    @Override
                    public void onSuccessAndUpdateUI(int type, Object dataResp) {

                    }

                    @Override
                    public void onNoNetwork() {

                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                }, false);
    }

    /**
     * Builds "<nickname>的<label>申请". For example, "QJ" gives nickname + "的请假申请", while an unknown
     * code keeps the default label and gives nickname + "的流程申请".
     */
    private static String getNotificationTitle(String typeName){
        String userNmae = SharedPreferenceUtils.getNickName() + "的";
        String typeText = "流程";
        String endWord = "申请";
        // A switch on a String compares with equals, so the codes must match exactly, including
        // case.
        switch (typeName){
            case "QJ":
                typeText = "请假";
                break;
            case "XJ":
                typeText = "销假";
                break;
            case "CC":
                typeText = "出差";
                break;
            case "WC":
                typeText = "外出";
                break;
            case "HYS":
                typeText = "会议室";
                break;
            case "HY":
                typeText = "会议";
                break;
            case "YC":
                typeText = "用车";
                break;
            case "BX":
                typeText = "报销";
                break;
            case "YZ":
                typeText = "印章";
                break;
            case "RGCS":
                typeText = "场室";
                break;

            default:
                break;
        }
        // Concatenates the three pieces with no separators; the nickname comes from
        // SharedPreferenceUtils when the title is built.
        return userNmae + typeText + endWord;
    }

    /**
     * Builds "<label>申请单", for example "YC" gives "用车申请单". Unlike the title helper, the default
     * label is empty, so an unknown code yields just "申请单".
     */
    public static String getNotificationProcessName(String typeName){
        String typeText = "";
        String typeTextEnd = "申请单";
        // Covers the same ten codes as the title helper with the same labels, so a new type code
        // has to be added to both switches to keep the title and the process name in step.
        switch (typeName){
            case "QJ":
                typeText = "请假";
                break;
            case "XJ":
                typeText = "销假";
                break;
            case "CC":
                typeText = "出差";
                break;
            case "WC":
                typeText = "外出";
                break;
            case "HYS":
                typeText = "会议室";
                break;
            case "HY":
                typeText = "会议";
                break;
            case "YC":
                typeText = "用车";
                break;
            case "BX":
                typeText = "报销";
                break;
            case "YZ":
                typeText = "印章";
                break;
            case "RGCS":
                typeText = "场室";
                break;

            default:
                break;
        }
        // Public, unlike the title helper, because startProcess passes its result as the
        // processName of the notification.
        return typeText + typeTextEnd;
    }
}
