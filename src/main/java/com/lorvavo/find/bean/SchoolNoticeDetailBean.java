/*
 * Holds the reply for one school notice or dynamic: a string code and message plus a nested
 * DataBean with the notice's content. The outer bean only wraps the three reply fields, and the
 * nested class carries the notice itself. Each getter returns the value its setter last stored,
 * with no checks or conversion.
 */
package com.lorvavo.find.bean;

/**
 * One school notice or dynamic (/mb/find/getInforDetails).
 */
public class SchoolNoticeDetailBean {
    private String code;
    private String msg;
    /**
     * Null until set, so callers reading the notice through getData() must handle a reply that
     * carried no data.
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
     * Carries the notice's name, content, publisher, publish time, remarks and two counts; it is
     * static, so it can be created without an outer bean.
     */
    public static class DataBean {
        private String inforName;
        private String inforContent;
        private String publisherName;
        private String publishTime;
        private String remarks;
        /**
         * Both counts are ints, so they read 0 when never set and cannot be told apart from a real
         * zero.
         */
        private int readCount;
        private int haveReceiverCount;

        public String getInforName() {
            return inforName;
        }

        public void setInforName(String inforName) {
            this.inforName = inforName;
        }

        public String getInforContent() {
            return inforContent;
        }

        public void setInforContent(String inforContent) {
            this.inforContent = inforContent;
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getHaveReceiverCount() {
            return haveReceiverCount;
        }

        public void setHaveReceiverCount(int haveReceiverCount) {
            this.haveReceiverCount = haveReceiverCount;
        }
    }
}
