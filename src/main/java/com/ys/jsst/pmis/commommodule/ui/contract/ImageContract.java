/*
 * Declares the upload actions a presenter offers and the result callbacks a view receives,
 * covering single and multiple images, images with text, and files.
 */
package com.ys.jsst.pmis.commommodule.ui.contract;

import com.ys.jsst.pmis.commommodule.base.BaseContract;
import com.ys.jsst.pmis.commommodule.bean.FileLoadBean;
import com.ys.jsst.pmis.commommodule.bean.FilesLoadBean;
import com.ys.jsst.pmis.commommodule.bean.ImageBean;
import com.ys.jsst.pmis.commommodule.param.ImageParam;

/**
 * 图片及文件上传 View和Presenter接口
 */

public interface ImageContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Each request carries an int requestType, and every View callback takes one too, so a
         * result can be matched with the call that caused it.
         */
        void uploadImage(ImageParam imageParam, int requestType);

        void uploadImages(ImageParam imageParam, int requestType);

        void uploadImagesText(ImageParam param, int requestType);

        void uploadFiles(ImageParam param, int requestType);

        void uploadFile(String filePath, int requestType);

    }

    interface View extends BaseContract.BaseView {
        void showUploadImage(ImageBean imageBean, int requestType);

        void showUploadImages(ImageBean imageBean, int requestType);

        /**
         * File uploads report through FilesLoadBean and FileLoadBean, while image uploads report
         * ImageBean.
         */
        void showUploadFiles(FilesLoadBean imageBean, int requestType);

        void showUploadFile(FileLoadBean imageBean, int requestType);

    }

}
