/*
 * Holds a list response whose rows add one more level of nesting. Each DataBean carries a single
 * ClassDynamicBean, so a caller reaches the content through getData().get(i).getClassDynamic().
 * Both nested classes are static and only store values, so anything never set reads as null.
 */
package com.lorvavo.education.school.cloud.voicemodule.bean;

import java.util.List;

/**
 * Answer of the class dynamic search: each entry holds one class dynamic.
 */
public class SearchClassBean {

    private String code;
    private String msg;
    /**
     * getData returns null until setData has been called; nothing creates an empty list.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The row's only field; a row whose classDynamic is null has no content, and callers must
         * check it before reading through it.
         */
        private ClassDynamicBean classDynamic;

        public ClassDynamicBean getClassDynamic() {
            return classDynamic;
        }

        public void setClassDynamic(ClassDynamicBean classDynamic) {
            this.classDynamic = classDynamic;
        }
    }

    /**
     * One class dynamic; imageUrl is a JSON array of image paths.
     */
    public static class ClassDynamicBean {

        /**
         * This key is named fkCode, in camelCase, unlike the fk_code used by the other beans in
         * this package, so code copying between them has to map the names.
         */
        private String fkCode;
        private String creatorName;
        private String creatorImage;
        /**
         * The time is kept as a String, with no date parsing.
         */
        private String createTime;
        private String publishContent;
        /**
         * Stored and returned as raw text; this class never parses it into separate entries.
         */
        private String imageUrl;

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getCreatorImage() {
            return creatorImage;
        }

        public void setCreatorImage(String creatorImage) {
            this.creatorImage = creatorImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPublishContent() {
            return publishContent;
        }

        public void setPublishContent(String publishContent) {
            this.publishContent = publishContent;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
