/*
 * Holds the reply to the image upload and image-to-text calls: code, message and a data object
 * whose imgsUrl list gives each stored image as an ImgsUrlEntity.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.util.List;

/**
 * Answer of img/upload, imgs/upload and img/imgToText: the URLs of the images stored.
 */
public class ImageBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The key is imgsUrl here but filesUrl in the file-upload reply, so the two replies need
         * separate classes even though their items share one type.
         */
        private List<ImgsUrlEntity> imgsUrl;

        public List<ImgsUrlEntity> getImgsUrl() {
            return imgsUrl;
        }

        public void setImgsUrl(List<ImgsUrlEntity> imgsUrl) {
            this.imgsUrl = imgsUrl;
        }
    }
}
