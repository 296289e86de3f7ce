/*
 * Static helpers for the approval screens, holding no state of their own. Each request method
 * creates an ApprovedHttp endpoint from the shared Retrofit instance and passes the call and the
 * caller's OnRequestListener to HttpController.httpT. The other methods translate between the
 * server's approval-type codes (QJ, XJ, CC and so on) and the Chinese labels shown to users, in
 * both directions. getUserSpUseableRescources builds a label list from the user's stored approval
 * resources, and every label it can emit is one that getType(int, List) turns back into a code by
 * position. getTypeList picks the stored dictionary list that belongs to a code.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.presenter;

import android.content.Context;

import com.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalHistoryBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovedBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovingBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.HandleBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.RgApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.http.ApprovedHttp;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovedParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApproveingParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.HandleApprovalParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.UserResourcesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ApplicationsPresenter {
    /**
     * 获取已审批列表
     */
    public static void geApproved(ApprovedParam param, OnRequestListener<ApprovedBean> onRequestListener) {
        // Every request helper builds a fresh ApprovedHttp proxy per call; the list and detail
        // lookups pass 0 as httpT's second argument, while history, handling and room lookups pass
        // 1.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).geApproved(param), 0, onRequestListener);
    }

    /**
     * 新获取已审批列表接口
     */
    public static void geApprovedNew(ApprovedParam param, OnRequestListener<ApprovedBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).geApprovedNew(param), 0, onRequestListener);
    }

    /**
     * 获取审批中列表
     */
    public static void getApproving(ApproveingParam applicationFromParam, OnRequestListener<ApprovingBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).getApproving(applicationFromParam), 0, onRequestListener);
    }

    /**
     * 新获取审批中列表接口
     */
    public static void getApprovingNew(ApproveingParam applicationFromParam, OnRequestListener<ApprovingBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).getApprovingNew(applicationFromParam), 0, onRequestListener);
    }

    /**
     * 获取审批详情
     */
    public static void getApproveDetail(ApprovalDetailParam param, OnRequestListener<ApprovalDetailBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).getApproveDetail(param), 0, onRequestListener);
    }

    /**
     * 新获取审批详情接口
     */
    public static void getApproveDetailNew(ApprovalDetailParam param, OnRequestListener<RgApprovalDetailBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).getApproveDetailNew(param), 0, onRequestListener);
    }

    /**
     * 获取审批记录列表
     */
    public static void getApproveHistory(String processFkCode, OnRequestListener<ApprovalHistoryBean> onRequestListener) {
        // Sends only the key, whereas getApproveHistoryNew sends the whole ApprovalDetailParam.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).getApproveHistory(processFkCode), 1, onRequestListener);
    }

    /**
     * 新获取审批记录接口
     */
    public static void getApproveHistoryNew(ApprovalDetailParam param, OnRequestListener<ApprovalHistoryBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).getApproveHistoryNew(param), 1, onRequestListener);
    }

    /**
     * 处理审批单
     */
    public static void handleApprov(HandleApprovalParam param, OnRequestListener<HandleBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).handleApprov(param), 1, onRequestListener);
    }

    /**
     * 新处理审批单接口
     */
    public static void handleApprovNew(HandleApprovalParam param, OnRequestListener<HandleBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).handleApprovNew(param), 1, onRequestListener);
    }

    public static void handleInsertNum(String processFkCode, OnRequestListener<BaseBean<String>> onRequestListener) {
        // Sends only the process key; the result comes back as a BaseBean wrapping a String.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).handleInsertNum(processFkCode), 1, onRequestListener);
    }


    /**
     * 按学校和关键字查询场室列表
     */
    public static void selectAll(String schoolFk, String keywork, OnRequestListener<BaseBean<List<RoomBean>>> onRequestListener) {
        // The school key and keyword are passed through unchanged, so any trimming or emptiness
        // check is left to the caller.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).selectAll(schoolFk, keywork), 1, onRequestListener);
    }

    /**
     * 查询某个会议室的信息
     */
    public static void selectList(String fkCode, String bType, OnRequestListener<BaseBean<List<RoomBean>>> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).selectList(fkCode, bType), 1, onRequestListener);
    }

    public static void readerBySign(String fkCoke, OnRequestListener<BaseBean> listener) {
        // The request body is a string map: the caller's key goes under "sign" and the logged-in
        // user's code, read from SharedPreferenceUtils at call time, goes under "userFkCode".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sign", fkCoke);
        hashMap.put("userFkCode", SharedPreferenceUtils.getUserCode());
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(ApprovedHttp.class).readerBySign(hashMap), 0, listener);
    }

    /**
     * 处理返回类型
     */
    public static String handleType(String flag) {
        // Maps a server type code to its display label by exact, case-sensitive match. Both "RGQJ"
        // and "QJ" give the leave label, so the two leave codes look the same to the user. Null or
        // empty input and any unlisted code give the "other" label; for example "HYS" gives the
        // meeting-room label, "HY" the meeting label and "hys" the "other" label.
        return StringUtils.isEmpty(flag) ? "其他" :
                (flag.equals("RGQJ") || flag.equals("QJ")) ? "请假" :
                        flag.equals("XJ") ? "销假" :
                                flag.equals("CC") ? "出差" :
                                        flag.equals("WC") ? "外出" :
                                                flag.equals("HYS") ? "会议室" :
                                                        flag.equals("HY") ? "会议" :
                                                                flag.equals("YC") ? "用车" :
                                                                        flag.equals("BX") ? "报修" :
                                                                                flag.equals("YZ") ? "印章" :
                                                                                        flag.equals("RGCS") ? "场室" : "其他";
    }

    /**
     * 获取申请类型
     */
    public static String getType(Context context, int flag) {
        // Logs the position, loads the apply_type string array and hands the lookup to the
        // list-based overload.
        LogUtil.d("getType : " + flag);
        List<String> mList = Arrays.asList(ResUtils.getStringArrays(context, R.array.apply_type));
        return getType(flag, mList);
    }

    /**
     * 获取申请类型
     */
    public static String getType(int flag, List<String> mList) {
        // Reverse of handleType, driven by position: the label at index flag picks the code. An
        // empty list, an index past the end, the "all" label or any unknown label gives "".
        // Example: for ["全部", "请假", "出差"], flag 2 reads "出差" and returns "CC", and flag 0 returns
        // "". Leave always maps to "QJ", never to "RGQJ", while the venue label maps to "RGCS".
        return ListUtil.isEmpty(mList) ? "" :
                flag >= mList.size() ? ""
                        : "全部".equals(mList.get(flag)) ? ""
                        : "请假".equals(mList.get(flag)) ? "QJ"
                        : "销假".equals(mList.get(flag)) ? "XJ"
                        : "出差".equals(mList.get(flag)) ? "CC"
                        : "外出".equals(mList.get(flag)) ? "WC"
                        : "会议室".equals(mList.get(flag)) ? "HYS"
                        : "会议".equals(mList.get(flag)) ? "HY"
                        : "用车".equals(mList.get(flag)) ? "YC"
                        : "报修".equals(mList.get(flag)) ? "BX"
                        : "印章".equals(mList.get(flag)) ? "YZ"
                        : "场室".equals(mList.get(flag)) ? "RGCS" : "";
    }




    /**
     * 获取用户可用的审批类型名称列表，首项为“全部”
     */
    public static List<String> getUserSpUseableRescources() {
        // Turns the user's stored approval resources into filter labels, always starting with "全部"
        // so that index 0 gives "" in getType.
        List<String> userResourcesStrs = UserResourcesUtil.getValueableResourcesStrs(SharedPreferenceUtils.getUserProSpRescources());
        List<String> finalStrs = new ArrayList<>();
        finalStrs.add("全部");
        int size = userResourcesStrs.size();
        for (int i = 0; i < size; i++) {
            // Only the two leave resources check for an existing entry, so either or both add "请假"
            // once; every other matching name is appended each time it occurs, so a repeated
            // resource yields a repeated label.
            switch (userResourcesStrs.get(i)) {
                case "请假审批":
                    if (!finalStrs.contains("请假"))
                        finalStrs.add("请假");
                    break;
                case "请假审批(荣根)":
                    if (!finalStrs.contains("请假"))
                        finalStrs.add("请假");
                    break;
                case "场室审批(荣根)":
                    finalStrs.add("场室");
                    break;
                case "销假审批":
                    finalStrs.add("销假");
                    break;
                case "出差审批":
                    finalStrs.add("出差");
                    break;
                case "外出审批":
                    finalStrs.add("外出");
                    break;
                // Meeting and meeting-room approvals are matched but add no label, so they never
                // show up as filter choices; names with no case are skipped too.
                case "会议审批":
                    break;
                case "会议室审批":
                    break;
                case "用车审批":
                    finalStrs.add("用车");
                    break;
                case "报修审批":
                    finalStrs.add("报修");
                    break;
                case "印章审批":
                    finalStrs.add("印章");
                    break;
            }
        }
        return finalStrs;
    }

    /**
     * Picks the stored dictionary list for a type code: leave (either code), end of leave,
     * business trip, repair and seal each read their own list from SharedPreferenceUtils. WC, HYS,
     * HY, YC, RGCS, null and any unknown code get a new empty list, so callers can iterate the
     * result without a null check on this path.
     */
    public static List<DicValueBean.DataBean> getTypeList(String typeName) {

        if ("QJ".equals(typeName) || "RGQJ".equals(typeName)) {
           return SharedPreferenceUtils.getLeaveType();
        } else if ("XJ".equals(typeName)) {
           return SharedPreferenceUtils.getSellOff();
        } else if ("CC".equals(typeName)) {
           return SharedPreferenceUtils.getEvectionType();
        } else if ("WC".equals(typeName)) {
           return new ArrayList<>();
        } else if ("HYS".equals(typeName)) {
           return new ArrayList<>();
        } else if ("HY".equals(typeName)) {
            return new ArrayList<>();
        } else if ("YC".equals(typeName)) {
           return new ArrayList<>();
        } else if ("BX".equals(typeName)) {
           return SharedPreferenceUtils.getFaultType();
        } else if ("YZ".equals(typeName)) {
            return SharedPreferenceUtils.getCommonType();
        }else{
            return new ArrayList<>();
        }
    }


    /**
     * 获取状态
     */
    public static String getStatus(Context context, int flag) {
        // Maps a position in the nav_approval_gv1_date array to a status filter: the approved
        // label gives "pass", the rejected label gives "reject", and "all", any other label or an
        // index past the end give "". For example, if the array is ["全部", "审批通过", "审批拒绝"], flag 1
        // returns "pass".
        List<String> mList = Arrays.asList(ResUtils.getStringArrays(context, R.array.nav_approval_gv1_date));
        return flag >= mList.size() ? ""
                : "全部".equals(mList.get(flag)) ? ""
                : "审批通过".equals(mList.get(flag)) ? "pass"
                : "审批拒绝".equals(mList.get(flag)) ? "reject" : "";
    }
}
