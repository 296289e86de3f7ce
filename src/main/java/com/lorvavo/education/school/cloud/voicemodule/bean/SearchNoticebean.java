/*
 * Holds a list response: code and msg give the outcome, and data lists one DataBean per notice.
 * Every method only reads or writes its own field, so anything never set reads as null.
 */
package com.lorvavo.education.school.cloud.voicemodule.bean;

import java.util.List;

/**
 * Answer of notice/fuzzySearchNotice: the notices that match.
 */
public class SearchNoticebean {

    private String code;
    private String msg;
    /**
     * getData returns null until setData runs; no empty list is created.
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
         * All five row fields are Strings, and noticeFkCode is the only one that can tell two rows
         * apart; nothing here checks that it is present.
         */
        private String noticeFkCode;
        private String noticeName;
        private String noticeContent;
        /**
         * publishTime is kept as raw text and is not parsed into a date.
         */
        private String publishTime;
        private String publisherName;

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

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }
    }
}
