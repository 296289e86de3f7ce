/*
 * Holds the reply's status fields code and msg, and data as a list of DataBean records. Every
 * member has a plain getter and setter and no checks, so data stays null until it is set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.bean;

import java.util.List;

/**
 * Reply of selectCancelList: the leave records that may still be cancelled.
 */
public class CancelBean {
    private String code;
    private String msg;
    /**
     * The list is stored and returned as the same reference, with no copy.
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

    /**
     * One leave record: its code, leave type key and the leave's start and end times.
     */
    public static class DataBean {
        private String fkCode;
        /**
         * type is a String key, so it must be compared with equals.
         */
        private String type;
        /**
         * The times are stored as long values, unlike the String times in the Edit*Param bodies.
         */
        private long startTime;
        private long endTime;
        /**
         * The accessors keep the lower-case l, as in getlStartTime and setlEndTime.
         */
        private long lStartTime;
        private long lEndTime;

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getlStartTime() {
            return lStartTime;
        }

        public void setlStartTime(long lStartTime) {
            this.lStartTime = lStartTime;
        }

        public long getlEndTime() {
            return lEndTime;
        }

        public void setlEndTime(long lEndTime) {
            this.lEndTime = lEndTime;
        }
    }
}
