/*
 * Holds the reply listing class notices: a code, a message and the notices. Each notice has its
 * code, title, content, publisher, publish time, a status number and image URLs. Only the inner
 * entry type implements Serializable; the page wrapper does not, so only single entries can be
 * serialised.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of class notices.
 */
public class ClassNoticeBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One notice; status 2 marks it as read. Passed between screens as a Serializable extra.
     */
    public static class DataBean implements Serializable {
        private String noticeFkCode;
        private String noticeName;
        private String noticeContent;
        private String publisherName;
        private String publishTime;
        /**
         * A missing key leaves 0, which is not 2, so such a notice counts as unread.
         */
        private int status;
        /**
         * Serialising the entry also needs this list object to be Serializable; ArrayList is, and
         * its String elements are too.
         */
        private List<String> imgsUrlList;

        public String getNoticeFkCode() {
            return noticeFkCode;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getImgsUrlList() {
            return imgsUrlList;
        }
    }
}
