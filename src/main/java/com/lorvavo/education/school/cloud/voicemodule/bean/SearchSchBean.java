/*
 * Holds a list response: code and msg give the outcome, and data lists one DataBean per matching
 * entry. Each method only reads or writes its own field, with no checks, so unset Strings read as
 * null and an unset type reads as 0.
 */
package com.lorvavo.education.school.cloud.voicemodule.bean;

import java.util.List;

/**
 * Answer of /schedule/SearchSchedule: the schedules (type 1) or meetings (type 2) that match.
 */
public class SearchSchBean {

    private String code;
    private String msg;
    /**
     * getData returns null until setData is called.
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

        private String fk_code;
        /**
         * Stored as given, with no check on its value; a row missing it reads as 0, which matches
         * neither 1 nor 2.
         */
        private int type;
        private String desc_name;
        private String address;
        /**
         * Both times stay raw Strings, so no check ensures the start comes before the end.
         */
        private String start_time;
        private String end_time;

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc_name() {
            return desc_name;
        }

        public void setDesc_name(String desc_name) {
            this.desc_name = desc_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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
