/*
 * Holds a list response whose row type carries two parallel sets of fields for one dynamic item.
 * One set uses camelCase names and includes a read count and an image list. The other uses
 * underscore names and includes a remarks URL. Nothing links the two sets: each getter returns
 * only its own field, so a reader must use whichever set was actually filled and will get null or
 * 0 from the other.
 */
package com.lorvavo.education.school.cloud.voicemodule.bean;

import java.util.List;

/**
 * Answer of the school dynamic search.
 */
public class SearchSchoolBean {

    private String code;
    private String msg;
    /**
     * getData returns null until setData has been called.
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
         * Start of the camelCase set; its fields are filled only through their own setters and are
         * never copied from the underscore set below.
         */
        private String dynamicFkCode;
        private String dynamicName;
        private String dynamicContent;
        private String publisherName;
        private String publishTime;
        private String updateTime;
        /**
         * An int, so a missing count reads as 0 rather than null.
         */
        private int readCount;
        /**
         * A real List of Strings, unlike SearchClassBean's image field, which is a single String;
         * it is null until setImgList is called.
         */
        private List<String> imgList;
        /**
         * Start of the underscore set. publisher_name and publisherName, and fk_code and
         * dynamicFkCode, are separate fields, so setting one leaves its counterpart null.
         */
        private String fk_code;
        private String infor_name;
        private String infor_content;
        private String publisher_name;
        /**
         * Like publishTime and updateTime above, create_time is kept as an unparsed String.
         */
        private String create_time;
        /**
         * Held as a plain String with no URL check.
         */
        private String remarks_url;

        public String getDynamicFkCode() {
            return dynamicFkCode;
        }

        public void setDynamicFkCode(String dynamicFkCode) {
            this.dynamicFkCode = dynamicFkCode;
        }

        public String getDynamicName() {
            return dynamicName;
        }

        public void setDynamicName(String dynamicName) {
            this.dynamicName = dynamicName;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public void setDynamicContent(String dynamicContent) {
            this.dynamicContent = dynamicContent;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public String getInfor_name() {
            return infor_name;
        }

        public void setInfor_name(String infor_name) {
            this.infor_name = infor_name;
        }

        public String getInfor_content() {
            return infor_content;
        }

        public void setInfor_content(String infor_content) {
            this.infor_content = infor_content;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRemarks_url() {
            return remarks_url;
        }

        public void setRemarks_url(String remarks_url) {
            this.remarks_url = remarks_url;
        }
    }
}
