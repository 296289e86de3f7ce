/*
 * Retrofit endpoints for uploading images as a multipart body and for sending feedback. The two
 * feedback calls post the same GiveAdviceParam to different paths and return different response
 * types.
 */
package com.ys.jsst.pmis.commommodule.http;

import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ModifyBean;
import com.ys.jsst.pmis.commommodule.param.GiveAdviceParam;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UploadImgHttp
{

    /**
     * 上传图片
     */
    @POST("imgs/upload")
    Observable<ModifyBean> uploadImgs(@Body MultipartBody body);


    /**
     * 意见反馈
     */
    @POST("personal/send_suggest")
    Observable<ModifyBean> send_suggest(@Body GiveAdviceParam param);


    /**
     * 意见反馈  新接口
     */
    @POST("mb/my/addFeedback")
    Observable<BaseBean<String>> send_suggest_new(@Body GiveAdviceParam param);

}
