/*
 * Turns requests from the personal-centre screens into MyHttpModel calls. Each static method fills
 * a MyParam, or builds a multipart body, from its arguments and the session values in
 * SharedPreferenceUtils, and creates a MyHttpModel proxy. It then hands the Observable, an integer
 * tag and the caller's listener to HttpController.httpT. Responses reach the caller only through
 * the listener; the one return value is uploadAvatar's flag. getUpdateApp builds its proxy from
 * AppApiManager and every other method uses ApiManager, so the two can point at different base
 * URLs.
 */
package com.lorvavo.people.reading.my.presenter;

import android.text.TextUtils;

import com.bean.AppUpdateBean;
import com.bean.AppUpdateParam;
import com.lorvavo.people.reading.my.bean.GiveAdviceBean;
import com.lorvavo.people.reading.my.bean.UptateDataBean;
import com.lorvavo.people.reading.my.http.MyHttpModel;
import com.lorvavo.people.reading.my.param.MyParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.bean.ModifyBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.AppApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.UploadingImgParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyPresenter {

    public static void getLoginInfo(List<String> imageList,String message
            ,OnRequestListener<GiveAdviceBean> listener) {//发表建议
        // Submits a suggestion: the message and image list go to personal/send_suggest together
        // with the stored token and user id.
        MyParam param = new MyParam();
        param.setToken(SharedPreferenceUtils.getToken());
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setImageList(imageList);
        param.setMessage(message);
        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.send_suggest(param), 1, listener);
    }

    // 获取当前APP最新版本
    public static void getUpdateApp(OnRequestListener<AppUpdateBean> listener) {
        // The AppUpdateParam is sent without any value set here.
        AppUpdateParam param = new AppUpdateParam();
        MyHttpModel apiService = AppApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(apiService.getUpdateApp(param), 1, listener);

    }

    // 根据手机号修改密码
    public static void updatePwdByPhone(
            String phone, String pwd, OnRequestListener<GiveAdviceBean> listener) {

        MyParam myParam = new MyParam();
        myParam.setToken(SharedPreferenceUtils.getToken());
        myParam.setAccount(SharedPreferenceUtils.getUser_id());
        myParam.setPhone(phone);
        myParam.setPwd(pwd);

        MyHttpModel apiService = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(apiService.updatePwdByPhone(myParam), 1, listener);

    }

    // 个人信息页提交新的头像，生日年月，性别
    public static  void modify(String image_head , int identity , String newBirthday,
                           String newSex ,OnRequestListener<UptateDataBean>listener) {
        MyParam myParam = new MyParam();
        myParam.setToken(SharedPreferenceUtils.getToken());
        myParam.setAccount(SharedPreferenceUtils.getUser_id());
        // Optional values are set only when non-empty; TextUtils.isEmpty treats null and "" the
        // same. A blank value therefore leaves MyParam's default instead of overwriting it, and
        // identity 0 counts as not given.
        if (!TextUtils.isEmpty(image_head)){
        myParam.setImage_head(image_head);
        }
        myParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        if(identity !=0){
            myParam.setIdentity(identity);
        }
                if (!TextUtils.isEmpty(newBirthday)){
                    myParam.setNewBirthday(newBirthday);
                }
            if (!TextUtils.isEmpty(newSex)){
                myParam.setNewSex(newSex);
            }



        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.modify(myParam), 2, listener);
    }

    // 更新出生年月和性别
    public static  void updateUserInfo( String newBirthday,
                           String newSex ,OnRequestListener<UptateDataBean>listener) {
        MyParam myParam = new MyParam();
        myParam.setAccount(SharedPreferenceUtils.getUser_id());
        myParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        // Integer.parseInt throws NumberFormatException when the stored identity is null, empty or
        // not numeric, and that escapes to the caller before any request is made. Birthday and sex
        // are set here even when empty.
        myParam.setIdentity(Integer.parseInt(SharedPreferenceUtils.getIdentity()));
                myParam.setNewBirthday(newBirthday);
                myParam.setNewSex(newSex);

        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.updateUserInfo(myParam), 2, listener);
    }


    // 修改个人信息 -- 头像
    public static  void modify_head(String url ,OnRequestListener<UptateDataBean>listener) {
        MyParam myParam = new MyParam();
        myParam.setToken(SharedPreferenceUtils.getToken());
        myParam.setAccount(SharedPreferenceUtils.getUser_id());
        myParam.setFk_code(SharedPreferenceUtils.getFkCode());
        if (!TextUtils.isEmpty(url)){

                myParam.setImage_head(url);

        }
        // Integer.valueOf fails in the same way on a missing identity. fk_code and user_fk_code
        // come from two different stored values, getFkCode and getUserCode.
        myParam.setIdentity(Integer.valueOf(SharedPreferenceUtils.getIdentity()));
        myParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.modify_head(myParam), 3, listener);
    }

    // 个人中心 提交新头像
    public static  void new_modify_head(String url ,OnRequestListener<UptateDataBean>listener) {
        MyParam myParam = new MyParam();
        // Fills imgUrl and userFkCode, not the image_head and user_fk_code that modify_head fills.
        // No token or account is set.
        if (!TextUtils.isEmpty(url)){

            myParam.setImgUrl(url);

        }
        myParam.setIdentity(Integer.valueOf(SharedPreferenceUtils.getIdentity()));
        myParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.new_modify_head(myParam), 3, listener);
    }

    // 获取最新的apk下载链接
    public static  void get_lasted_app(int identity ,String newBirthday,
                       String newSex ,int userFkCode, OnRequestListener<UptateDataBean>listener) {
        MyParam myParam = new MyParam();
        myParam.setToken(SharedPreferenceUtils.getToken());
        myParam.setAccount(SharedPreferenceUtils.getUser_id());

        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.get_lasted_app(myParam), 4, listener);
    }

    // 图片上传
    public static boolean uploadAvatar(UploadingImgParam param, OnRequestListener<ModifyBean> listener) {
        // Stays true once the request has been handed to HttpController, not when the upload
        // succeeds. It becomes false only if building or dispatching throws; for example, a null
        // path makes new File throw NullPointerException.
        boolean isSuccess = true;
        try {
            File cropFile = new File(param.getFile());
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // OkHttp reads the file only when the body is written, so a path to a missing file
            // still passes this line and fails later, during the request.
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), cropFile);
            // The part is named "file", and its filename is the whole path string from getFile,
            // directory included.
            builder.addFormDataPart("file", param.getFile(),imageBody);

            MultipartBody multipartBody = builder.build();
            MyHttpModel userApi = ApiManager.getsRetrofit().create(MyHttpModel.class);
            HttpController.getIntance().httpT(userApi.uploadImg(multipartBody), 7, listener);
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }
        return isSuccess;
    }

    public static void myClass(String userFkCode, OnRequestListener<BaseBean<List<LoginClassBeanBoBean>>> listener) {
        // Reads no session values; the caller supplies the user code.
        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.myClass(userFkCode), 4, listener);
    }

    public static void logout(OnRequestListener<BaseBean<List<LoginClassBeanBoBean>>> listener) {
        // Only issues the request; this method clears no stored session value.
        MyHttpModel api = ApiManager.getsRetrofit().create(MyHttpModel.class);
        HttpController.getIntance().httpT(api.logout(), 4, listener);
    }


}
