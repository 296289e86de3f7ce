/*
 * The outer class declares no fields of its own; its only content is the nested DataBean, a plain
 * holder for one application's kind, status and three time strings, with no parsing or checks.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of the own-applications list (obtainApplicationList).
 */
public class ApplicationListBean {

    /**
     * One application: app_type 1 leave, 2 business trip; type is the 1-based leave or trip kind;
     * pro_status 0 rejected, 1 draft, 2 passed, 3 in approval.
     */
    public static class DataBean {
        /**
         * These codes are raw ints; one left unset stays 0, which under the codes above reads as a
         * rejected pro_status and as no valid 1-based type.
         */
        private int app_type;
        private int type;
        private int pro_status;
        /**
         * The times are kept as given; nothing here parses them or compares start_time with
         * end_time, and an unset one is null.
         */
        private String start_time;
        private String end_time;
        private String update_time;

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

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
