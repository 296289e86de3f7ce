/*
 * Routes the home page's network requests. Each static method creates a HomePageHttp service from
 * ApiManager's Retrofit instance and builds the call from its argument. It then hands that call, a
 * fixed integer and the caller's listener to the HttpController singleton's httpT, and returns
 * without waiting. Results reach the caller only through the OnRequestListener. No state is kept
 * between calls. read and messageisRead are the only methods that do more than forward: read fills
 * the department code from stored preferences, and messageisRead builds its own parameter object.
 */
package com.lorvavo.education.school.cloud.homepage.presenter;

import com.lorvavo.education.school.cloud.homepage.bean.AllSearchBean;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureDetailBean;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureTitleBean;
import com.lorvavo.education.school.cloud.homepage.http.HomePageHttp;
import com.lorvavo.education.school.cloud.homepage.param.HomaPageDataParam;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.param.NewMessageParam;
import com.lorvavo.education.school.cloud.homepage.param.NewsReadParam;
import com.lorvavo.education.school.cloud.homepage.param.SearchParam;
import com.lorvavo.education.school.cloud.homepage.param.TodoTaskParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ApprovalListBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ApprovalListParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;

public class HomePagePresenter {
    /**
     * Sends the search parameters unchanged. The integer 1 passed to httpT here is also passed by
     * getHomePage, obtainApprovalList, messageReadList and messageisRead.
     */
    public static void getSearchInfo(SearchParam param, OnRequestListener<AllSearchBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).getSearchInfo(param), 1, callback);
    }


    /**
     * Fetches the home page data with a raw BaseBean listener, so the caller reads the payload
     * from the untyped response.
     */
    public static void getHomePage(HomaPageDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).getHomePage(param), 1, callback);
    }

    /**
     * 获取审批列表
     *
     * @param param
     * @param callback
     */
    public static void obtainApprovalList(ApprovalListParam param, OnRequestListener<ApprovalListBean> callback) {
        // AgencyTaskActivity calls this with a paged ApprovalListParam it builds itself, passing
        // itself as the listener.
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).obtainApprovalList(param), 1, callback);
    }

    /**
     * The information-disclosure methods from here to readerBySign each pass their own integer to
     * httpT, from 2 up to 14. getInforUnread and readerBySign both pass 14.
     */
    public static void getInformationDisclosureData(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).getInformationDisclosureData(param), 2, callback);
    }

    public static void getInforUnread(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).getInforUnread(param), 14, callback);
    }


    public static void getWaitTaskLists(TodoTaskParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).getWaitTaskLists(param), 3, callback);
    }

    /**
     * The listener is typed so the caller receives a BaseBean wrapping a list of
     * InformationDisclosureTitleBean rather than a raw BaseBean.
     */
    public static void getDicValue(InformationDisclosureDataParam param, OnRequestListener<BaseBean<List<InformationDisclosureTitleBean>>> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).getDicValue(param), 4, callback);
    }

    /**
     * The listener receives a single InformationDisclosureDetailBean inside the BaseBean instead
     * of a list.
     */
    public static void getInforByFkCode(InformationDisclosureDataParam param, OnRequestListener<BaseBean<InformationDisclosureDetailBean>> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).getInforByFkCode(param), 5, callback);
    }

    /**
     * Takes the user's code directly instead of a param object, and passes it unchanged to
     * selectNextSchedule.
     */
    public static void selectNextSchedule(String userFkCode, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).selectNextSchedule(userFkCode), 6, callback);
    }

    /**
     * Results arrive as a BaseBean holding BaseBeanListData of
     * InformationDisclosureDataSearchBean, which gives the caller a typed list wrapper.
     */
    public static void search(InformationDisclosureDataParam param, OnRequestListener<BaseBean<BaseBeanListData<InformationDisclosureDataSearchBean>>> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).search(param), 7, callback);
    }

    /**
     * Overwrites the department code on param before sending, so any value the caller set is
     * replaced. param must not be null because its setter is called on every path.
     */
    public static void read(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        // The stored code is split on commas and only the first part is sent. For example
        // "D01,D02" gives array[0] "D01".
        String fkCode = SharedPreferenceUtils.getDepartmentFKcode();
        // With no stored code, an empty string is sent instead of leaving the field as the caller
        // set it.
        if (StringUtils.isEmpty(fkCode)) {
            param.setDeptFkCode("");
        } else {
            try {
                String[] array = fkCode.split(",");
                if (fkCode.length() == 0) {
                    param.setDeptFkCode("");
                } else {
                    param.setDeptFkCode(array[0]);
                }
            } catch (Exception e) {
                // If splitting throws, the department code falls back to an empty string and the
                // request is still sent.
                param.setDeptFkCode("");
            }
        }
        // The request is built only after param has been updated, so the department code chosen
        // above is part of it.
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).read(param), 8, callback);
    }

    public static void selectNewMessageStatus(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).selectNewMessageStatus(param), 9, callback);
    }

    public static void selectMessageList(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).selectMessageList(param), 10, callback);
    }


    public static void delMessage(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).delMessage(param), 11, callback);
    }

    public static void selectMessageParams(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).selectMessageParams(param), 12, callback);
    }

    public static void reader(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).reader(param), 13, callback);
    }

    public static void readerBySign(InformationDisclosureDataParam param, OnRequestListener<BaseBean> callback) {
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).readerBySign(param), 14, callback);
    }

    /*-------------下面是交互消息--------------*/
    public static void messageReadList(NewMessageParam param, OnRequestListener<BaseBean> callback) {
        // Both interaction-message methods pass 1 to httpT, the same integer used by the first
        // home page requests.
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).messageReadList(param), 1, callback);
    }


    public static void messageisRead(String fkCoke, OnRequestListener<BaseBean> callback) {
        // Wraps the bare code in a new NewsReadParam, so callers need only the message's code and
        // not a parameter object.
        NewsReadParam param = new NewsReadParam();
        param.setFkCode(fkCoke);
        HttpController
                .getIntance()
                .httpT(ApiManager.getsRetrofit().create(HomePageHttp.class).messageisRead(param), 1, callback);
    }

}
