/*
 * Fetches the school profile and recruitment text for the school stored in preferences. Both
 * public methods build a one-entry map keyed schoolFkCode and call a shared static SchoolApi. Both
 * then go through the getData overloads, which forward to HttpController.httpTWithBaseBean with
 * request code 1 and a true flag.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.http.SchoolApi;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.HashMap;

import rx.Observable;

/**
 * 描述：学校简介逻辑处理层
 * 包名：com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter
 */
public class SchoolIntroPresenter {
    /**
     * Created once when the class initializes, so ApiManager's Retrofit must be usable before
     * either method is first called.
     */
    private static SchoolApi SCHOOL_API = ApiManager.getsRetrofit().create(SchoolApi.class);

    //获取学校简介
    public static void getSchoolProfile(OnRequestListener<BaseBean<String>> httpResultListener){
        HashMap<String, String> map = new HashMap<>();
        // A null or empty stored school code is sent unchanged; no check happens here.
        map.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        getData(SCHOOL_API.getSchoolProfile(map),httpResultListener);
    }

    //获取学校招聘信息
    public static void getSchoolRecruitInfor(OnRequestListener<BaseBean<String>> httpResultListener){
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        getData( SCHOOL_API.getSchoolRecruitInfor(map), httpResultListener);
    }

    /**
     * Supplies the default request code 1 used by both public methods.
     */
    private static <T> void getData(Observable<T> observable, OnRequestListener<T> httpResultListener) {
        getData(observable, 1, httpResultListener);
    }

    private static <T> void getData(Observable<T> observable,int requestCode,OnRequestListener<T> httpResultListener) {
        // The flag is always true on this path; the caller's listener receives the decoded result.
        HttpController.getIntance().httpTWithBaseBean(observable,requestCode,httpResultListener,true);
    }
}
