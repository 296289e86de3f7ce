/*
 * Static request helpers: each builds a param object, mostly from values in SharedPreferenceUtils,
 * creates HttpAppModel or MyHttpModel from a Retrofit instance, and passes the resulting
 * Observable to HttpController with an action id and a listener. Most methods hand the result to
 * the caller's listener. getDicValue and getWorkerTeaching supply their own listeners and write
 * successful data back into SharedPreferenceUtils. getUpdateApp is the only call built on
 * AppApiManager's Retrofit; the rest use ApiManager. Action ids repeat (1 and 0 are each used
 * twice), so a listener shared between calls cannot tell those apart by id.
 */
package com.lorvavo.education.school.ys.ui.presenter;

import com.bean.AppUpdateBean;
import com.bean.AppUpdateParam;
import com.bean.DicValueBean;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AppListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.GetAppListParam;
import com.lorvavo.education.school.cloud.homepage.param.MqttRegisterParam;
import com.lorvavo.education.school.ys.ui.model.http.HttpAppModel;
import com.lorvavo.education.school.ys.ui.param.DicValueParam;
import com.lorvavo.education.school.ys.ui.param.UpdateBean;
import com.lorvavo.education.school.ys.ui.param.UpdateParam;
import com.lorvavo.people.reading.my.http.MyHttpModel;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ClassAndSubjectsBean;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.AppApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.List;

public class AppPresenter {

    /**
     * Sends the stored token and user id as the account, with the caller's app name and type "2";
     * the result arrives with action id 15.
     */
    public static void get_lasted_app(String appName, OnRequestListener<UpdateBean> mRequestListener) {
        UpdateParam updateParam = new UpdateParam();
        updateParam.setToken(SharedPreferenceUtils.getToken());
        updateParam.setAccount(SharedPreferenceUtils.getUser_id());

        updateParam.setApp_name(appName);
        updateParam.setType("2");
        HttpController.getIntance().httpT((ApiManager.getsRetrofit().create(HttpAppModel.class).get_latest_app(updateParam)),
                15, mRequestListener);
    }

    public static void getUpdateApp(OnRequestListener<AppUpdateBean> mRequestListener) {
        // An empty param is sent; because the service comes from AppApiManager,
        // "get_lastest_version" resolves against that instance's base URL rather than
        // ApiManager's.
        AppUpdateParam updateParam = new AppUpdateParam();
        HttpController.getIntance().httpT((AppApiManager.getsRetrofit().create(HttpAppModel.class).getUpdateApp(updateParam)),
                1, mRequestListener);
    }


    /**
     * Identity and user code are read from stored preferences; action id 2.
     */
    public static void selectWorkerInfo(OnRequestListener<UpdateBean> mRequestListener) {
        UpdateParam updateParam = new UpdateParam();
        updateParam.setIdentity(SharedPreferenceUtils.getIdentity());
        String userCode = SharedPreferenceUtils.getUserCode();
        updateParam.setUserFkCode(userCode);
        HttpController.getIntance().httpT((ApiManager.getsRetrofit().create(HttpAppModel.class).selectWorkerInfo(updateParam)),
                2, mRequestListener);
    }

    public static void registerMqtt(String CLIENTID, OnRequestListener<UpdateBean> mRequestListener) {
        MqttRegisterParam registerParam = new MqttRegisterParam();
        registerParam.setFacilityType("android");
        // The client id is the user code with the caller's id appended, e.g. user code "U7" and
        // CLIENTID "ab" give "U7ab".
        registerParam.setClientId(SharedPreferenceUtils.getUserCode()+CLIENTID);
        registerParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        registerParam.setUserName(SharedPreferenceUtils.getNickName());
        registerParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        // Logs the full registration body as JSON before sending.
        LogUtil.d("AppPresenter", new Gson().toJson(registerParam));
        HttpController.getIntance().httpT((ApiManager.getsRetrofit().create(HttpAppModel.class).registerMqtt(registerParam)),
                3, mRequestListener);
    }



    /**
     * 获取字典数据
     *
     * @param dicCode
     */
    public static void getDicValue(String dicCode, int dicType) {
        // dicType is set to 3 here whatever value the caller passes in the dicType argument.
        DicValueParam dicValueParam = new DicValueParam();
        dicValueParam.setDicCode(dicCode);
        dicValueParam.setDicType(3);
        dicValueParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());

        // Nothing is returned to the caller; the loading, error and no-network callbacks are
        // empty, so a failed lookup leaves the stored values unchanged without notice.
        HttpController.getIntance().httpT((ApiManager.getsRetrofit().create(HttpAppModel.class).getDicValue(dicValueParam)), 1, new OnRequestListener<DicValueBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int actionId, DicValueBean response) {
                // Stores only when the response exists, its code is exactly "OK" and data is
                // non-null.
                if (response != null && "OK".equals(response.getCode())) {
                    if (response.getData() != null) {
                        // dicCode is the captured method argument; codes with no matching case are
                        // fetched but never stored.
                        switch (dicCode) {
                            case "LEAVETYPE":// 请假类型
                                SharedPreferenceUtils.saveLeaveType(response);
                                break;
                            case "COMMONTYPE":// 批文类型
                                SharedPreferenceUtils.saveCommonType(response);
                                break;
                            case "FAULTTYPE"://报障类型
                                SharedPreferenceUtils.saveFaultType(response);
                                break;
                            case "EVECTIONTYPE"://出差调休
                                SharedPreferenceUtils.saveEvectionType(response);
                                break;
                            case "GENDER"://性别
                                SharedPreferenceUtils.saveSexualType(response);
                                break;
                            case "TITLE"://职务
                                SharedPreferenceUtils.saveTitleType(response);
                                break;
                            case "URGENCYTYPE"://紧急程度
                                // These two codes go through the generic saver, keyed by the same
                                // code string.
                                SharedPreferenceUtils.saveDicValue(response, "URGENCYTYPE");
                                break;
                            case "OFFCIALTYPE"://公文类型
                                SharedPreferenceUtils.saveDicValue(response, "OFFCIALTYPE");
                                break;
                        }
                    }

                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onNoNetwork() {

            }
        });
    }

    /**
     * School and user codes come from stored preferences; action id 0.
     */
    public static void getAppList(OnRequestListener<AppListBean> onRequestListener) {
        GetAppListParam getAppListParam =  new GetAppListParam();
        getAppListParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        getAppListParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        HttpController.getIntance().httpT((ApiManager.getsRetrofit().create(HttpAppModel.class).getAppList(getAppListParam)),
                0, onRequestListener);
    }

    /**
     * Unlike the other helpers, the user code comes from the caller rather than from preferences;
     * action id 4.
     */
    public static void myClass(String userFkCode, OnRequestListener<BaseBean<List<LoginClassBeanBoBean>>> onRequestListener) {
        HttpController.getIntance().httpT((ApiManager.getsRetrofit().create(MyHttpModel.class).myClass(userFkCode)),
                4, onRequestListener);
    }

    public static void getWorkerTeaching() {
        // Fetches the teaching classes and subjects for the stored user code and keeps them
        // locally instead of returning them.
        HttpController.getIntance().httpT((ApiManager.getsRetrofit().create(MyHttpModel.class).getWorkerTeaching(SharedPreferenceUtils.getUserCode())),
                0, new OnRequestListener<BaseBean<List<ClassAndSubjectsBean>>>() {
                    @Override
                    public void onShowLoading() {

                    }

                    @Override
                    public void onHideLoading() {

                    }

                    @Override
                    public void onSuccessAndUpdateUI(int actionId, BaseBean<List<ClassAndSubjectsBean>> response) {
                        LogUtil.d("AppPresenter", new Gson().toJson(response));
                        // "OK".equals tolerates a null code; the data list is saved as a Gson JSON
                        // string, so null data is stored as the text "null".
                        if("OK".equals(response.getCode())) {
                            SharedPreferenceUtils.saveClassAndSubject(new Gson().toJson(response.getData()));
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onNoNetwork() {

                    }
                });
    }

}
