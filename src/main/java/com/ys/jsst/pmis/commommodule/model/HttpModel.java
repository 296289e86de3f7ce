package com.ys.jsst.pmis.commommodule.model;

import com.ys.jsst.pmis.commommodule.bean.FileLoadBean;
import com.ys.jsst.pmis.commommodule.bean.FilesLoadBean;
import com.ys.jsst.pmis.commommodule.bean.ImageBean;
import com.ys.jsst.pmis.commommodule.bean.LatelyInsertBean;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 所有网络接口
 */
public interface HttpModel {

    /**
     * 单个文件的上传
     *
     * @param file 文件
     * @return
     */
    @POST("/file/upload")
    Observable<FileLoadBean> uploadFile(@Body MultipartBody file);

    /**
     * 多个文件上传
     *
     * @param params
     * @return
     */
    @POST("/files/upload")
    Observable<FilesLoadBean> uploadFiles(@Body MultipartBody params);

    /**
     * 上传单张图片
     *
     * @param params
     * @return
     */
    @POST("/img/upload")
    Observable<ImageBean> uploadImage(@Body MultipartBody params);

    /**
     * 上传多张图片
     *
     * @param params
     * @return
     */
    @POST("/imgs/upload")
    Observable<ImageBean> uploadImages(@Body MultipartBody params);

    /**
     * 添加最近联系人
     *
     * @param params
     * @return
     */
    @POST("/mail/insertRecentContacts ")
    Observable<LatelyInsertBean> latelyInert(@Body LatelyInsertParam params);

    /**
     * 图片文字识别
     *
     * @param params
     * @return
     */
    @POST("img/imgToText")
    Observable<ImageBean> ImgToText(@Body MultipartBody params);
}
