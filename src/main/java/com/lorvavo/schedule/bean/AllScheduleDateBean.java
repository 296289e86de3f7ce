/*
 * Holds a decoded reply made of a code, a message and a list of entries, each pairing a time
 * string with an app_type string.
 */
package com.lorvavo.schedule.bean;

import java.util.List;

/**
 * The days of a user's schedules (/schedule/getScheduleTime); app_type "1" marks a schedule.
 */
public class AllScheduleDateBean {
    private String code;
    private String msg;
    /**
     * Left null until setData is called, so callers check it before iterating.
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
        private String time;
        /**
         * Kept as a String, so compare it with "1", not the number 1.
         */
        private String app_type;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getApp_type() {
            return app_type;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }
    }
}
