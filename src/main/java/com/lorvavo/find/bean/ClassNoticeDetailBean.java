/*
 * Wraps one notice in code, msg and a DataBean that holds its text fields, a list of image strings
 * and a list of class entries. The class entries reuse ClassNoticeInforFormParam from the param
 * package, so this reply shares that type with the param classes. Every field starts null until
 * set, and there is no logic beyond getters and setters.
 */
package com.lorvavo.find.bean;

import com.lorvavo.find.param.ClassNoticeInforFormParam;
import java.util.List;

/**
 * One class notice (/mb/find/getClassNoticeDetails).
 */
public class ClassNoticeDetailBean {
    private String code;
    private String msg;
    /**
     * Null until set, so callers check it before reading any notice field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing ClassNoticeDetailBean.
     */
    public static class DataBean {
        private String noticeFkCode;
        private String noticeName;
        private String noticeContent;
        private String publisherName;
        /**
         * Kept as text, with no date parsing.
         */
        private String publishTime;
        /**
         * Null until set; each entry is one image string, in the order given.
         */
        private List<String> imgsList;
        /**
         * Changing ClassNoticeInforFormParam changes what this list can hold, because the type is
         * shared with the param package.
         */
        private List<ClassNoticeInforFormParam> classLists;

        public String getNoticeFkCode() {
            return noticeFkCode;
        }

        public void setNoticeFkCode(String noticeFkCode) {
            this.noticeFkCode = noticeFkCode;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public void setNoticeName(String noticeName) {
            this.noticeName = noticeName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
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

        public List<String> getImgsList() {
            return imgsList;
        }

        public void setImgsList(List<String> imgsList) {
            this.imgsList = imgsList;
        }

        public List<ClassNoticeInforFormParam> getClassLists() {
            return classLists;
        }

        public void setClassLists(List<ClassNoticeInforFormParam> classLists) {
            this.classLists = classLists;
        }
    }
}
