/*
 * Plain data holder for a list response. code and msg describe the outcome, and data holds one
 * DataBean per row. Each method only reads or writes its own field, so unset Strings read as null
 * and unset ints as 0.
 */
package com.lorvavo.education.school.cloud.voicemodule.bean;

import java.util.List;

/**
 * Answer of /application/searchMyApprovalList: the applications waiting for my approval.
 */
public class SearchApprovalBean {

    private String code;
    private String msg;
    /**
     * Never initialised here; getData returns null until setData is called.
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
     * Its fields match SearchApplyBean.DataBean exactly, yet the classes are unrelated types, so
     * code handling both lists has to handle each type separately.
     */
    public static class DataBean {

        private String fk_code;
        /**
         * app_type, type and pro_status are ints with no range check here; any value is stored,
         * and a missing one reads as 0.
         */
        private int app_type;
        private int type;
        private int pro_status;
        private String user_name;
        private String user_img;
        /**
         * create_time, start_time and end_time are stored exactly as given, with no conversion to
         * a date type.
         */
        private String create_time;
        private String start_time;
        private String end_time;

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public int getApp_type() {
            return app_type;
        }

        public void setApp_type(int app_type) {
            this.app_type = app_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPro_status() {
            return pro_status;
        }

        public void setPro_status(int pro_status) {
            this.pro_status = pro_status;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
