/*
 * Offers static entry points for the address book and recipient screens. Each method builds or
 * completes a request, often adding the current school code, user id or user code read from
 * SharedPreferenceUtils at call time. It then passes the resulting Retrofit Observable through
 * getData to HttpController. Results reach the caller only through the supplied OnRequestListener.
 * There is no instance state; the single shared Retrofit proxy is created when the class loads.
 */
package com.mail.mailv2module.presenter;

import com.mail.mailv2module.bean.DepartmentBean;
import com.mail.mailv2module.bean.DepartmentBean2;
import com.mail.mailv2module.bean.DepartmentParam;
import com.mail.mailv2module.bean.DepartmentPeopleParam;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.bean.PeopleSearchParam;
import com.mail.mailv2module.bean.SearchAllMailParam;
import com.mail.mailv2module.bean.SelectListParam;
import com.mail.mailv2module.bean.StudentDetail;
import com.mail.mailv2module.bean.StudentListParam;
import com.mail.mailv2module.bean.TeacherDetail;
import com.mail.mailv2module.bean.TeacherListParam;
import com.mail.mailv2module.http.Mailv2NorHttp;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 邮件列表
 */

public class Mailv2NorPresenter {
    /**
     * Built once during class initialization and shared by every method, so ApiManager's Retrofit
     * must be ready before this class is first touched.
     */
    static private Mailv2NorHttp mailv2NorHttp = ApiManager.getsRetrofit().create(Mailv2NorHttp.class);


    //根据学校查询部门列表
    public static void getDepartmentByIdSelect(OnRequestListener<BaseBean<List<DepartmentBean2>>> onRequestListener) {
        // Read on each call rather than cached, so a school switch stored in preferences takes
        // effect on the next request.
        String shoolFkCode = SharedPreferenceUtils.getShoolFkCode();
        getData(mailv2NorHttp.getDepartmentByIdSelect(shoolFkCode), onRequestListener);
    }

    //根据部门信息查询部门成员
    public static void getWorkerByDeparkmentIdSelect(DepartmentPeopleParam param, OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> onRequestListener) {
        getData(mailv2NorHttp.getWorkerByDeparkmentIdSelect(param), onRequestListener);
    }

    //获取全校的教职工列表
    public static void getMMWorkerList(TeacherListParam param, OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> onRequestListener) {
        getData(mailv2NorHttp.getMMWorkerList(param), onRequestListener);
    }

    //获取学生列表（全校或班级）
    public static void getStudentList(StudentListParam param, OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> onRequestListener) {
        getData(mailv2NorHttp.getStudentList(param), onRequestListener);
    }


    /**
     * Parent department list; the caller supplies the whole parameter object and nothing is added
     * from preferences.
     */
    public static void getSelectList(SelectListParam param, OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> onRequestListener) {
        getData(mailv2NorHttp.getSelectList(param), onRequestListener);
    }

    /**
     * Staff detail lookup; UserCode is sent as the FkCode query parameter.
     */
    public static void workerFamilySelect(String UserCode, OnRequestListener<BaseBean<TeacherDetail>> onRequestListener) {
        getData(mailv2NorHttp.workerFamilySelect(UserCode), onRequestListener);
    }

    /**
     * Student detail lookup; UserCode is sent as the stuId query parameter.
     */
    public static void selectStudentDetail(String UserCode, OnRequestListener<BaseBean<StudentDetail>> onRequestListener) {
        getData(mailv2NorHttp.selectStudentDetail(UserCode), onRequestListener);
    }

    public static void searchAllTeacherStudent(PeopleSearchParam param, OnRequestListener<BaseBean<List<PeopleBean>>> onRequestListener) {
        getData(mailv2NorHttp.searchAllTeacherStudent(param), onRequestListener);
    }

    /**
     * Exposed as searchAllWorkers but calls the searchWorker endpoint, which returns staff only.
     */
    public static void searchAllWorkers(PeopleSearchParam param, OnRequestListener<BaseBean<List<PeopleBean>>> onRequestListener) {
        getData(mailv2NorHttp.searchWorker(param), onRequestListener);
    }

    /**
     * Mutates the caller's param, overwriting any account and school code it already held with the
     * logged-in user's values before sending.
     */
    public static void searchAllMail(SearchAllMailParam param, OnRequestListener<BaseBean<List<SearchPeopleBean>>> onRequestListener) {
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        getData(mailv2NorHttp.searchAllMail(param), onRequestListener);
    }


    /**
     * Builds its own parameter object, so callers pass only the listener; account and school code
     * always come from preferences.
     */
    public static void getDepartments(OnRequestListener<BaseBean<DepartmentBean>> onRequestListener) {
        DepartmentParam param = new DepartmentParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        getData(mailv2NorHttp.getDepartment(param), onRequestListener);
    }

    /**
     * Fills a different set of fields on the same SearchAllMailParam type than searchAllMail does
     * (user_account, school_fk_code, user_fk_code), again overwriting the caller's values.
     */
    public static void getAllLately(SearchAllMailParam param, OnRequestListener<BaseBean<List<SearchPeopleBean>>> onRequestListener) {
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        param.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        getData(mailv2NorHttp.getAllLately(param), onRequestListener);
    }

    public static void selectWorkerTree(String documentFkCode, OnRequestListener<BaseBean<MemberListItem>> onRequestListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        hashMap.put("userFkCode", SharedPreferenceUtils.getUserCode());
        // documentFkCode is sent only when StringUtils.isNotEmpty accepts it; otherwise the body
        // carries just the school and user codes.
        if (StringUtils.isNotEmpty(documentFkCode)) {
            hashMap.put("documentFkCode", documentFkCode);
        }
        getData(mailv2NorHttp.selectWorkerTree(hashMap), onRequestListener);
    }

    public static void selectWorkerTreeInstructionsIssued(String documentFkCode, String userType, OnRequestListener<BaseBean<MemberListItem>> onRequestListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        // Unlike selectWorkerTree, documentFkCode and userType are put unconditionally, so a null
        // argument becomes a null map value.
        hashMap.put("documentFkCode", documentFkCode);
        hashMap.put("userFkCode", SharedPreferenceUtils.getUserCode());
        hashMap.put("userType", userType);
        getData(mailv2NorHttp.selectWorkerTreeInstructionsIssued(hashMap), onRequestListener);
    }

    public static void getCommonLinkman(OnRequestListener<BaseBean<List<MemberListItem>>> onRequestListener) {
        // Unfiltered variant: delegates with an empty userName, which goes into the body only if
        // StringUtils.isNotEmpty accepts it.
        getCommonLinkman("", onRequestListener);
    }

    public static void getCommonLinkman(String userName, OnRequestListener<BaseBean<List<MemberListItem>>> onRequestListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (StringUtils.isNotEmpty(userName)) {
            hashMap.put("userName", userName);
        }
        hashMap.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        hashMap.put("userFkCode", SharedPreferenceUtils.getUserCode());
        getData(mailv2NorHttp.getCommonLinkman(hashMap), onRequestListener);
    }

    /**
     * userName is optional, but documentFkCode is always added. No userFkCode is sent, unlike
     * getCommonLinkman.
     */
    public static void getAllTeaching(String userName, String documentFkCode, OnRequestListener<BaseBean<List<MemberListItem>>> onRequestListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (StringUtils.isNotEmpty(userName)) {
            hashMap.put("userName", userName);
        }
        hashMap.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        hashMap.put("documentFkCode", documentFkCode);
        getData(mailv2NorHttp.getAllTeaching(hashMap), onRequestListener);
    }


    private static <T> void getData(Observable<T> observableHttp, OnRequestListener<T> onRequestListener) {
        // Every public method goes through this overload, so all requests share request code 1 and
        // a listener cannot tell them apart by code.
        getData(observableHttp, 1, onRequestListener);
    }

    private static <T> void getData(Observable<T> observableHttp, int request_code, OnRequestListener<T> onRequestListener) {
        // Hands the Observable, request code, listener and a fixed true flag unchanged to the
        // HttpController singleton.
        HttpController.getIntance().httpTWithBaseBean(observableHttp, request_code, onRequestListener, true);
    }

}
