/*
 * Holds the parsed reply of a to-do approvals request: a status code, a message and a list of
 * entries. Each entry carries the application's code, two type numbers, the applicant's name and
 * image, start, end and creation times, and a status number. No field has a setter, so values are
 * set only by a reflection-based parser.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.util.List;

/**
 * A page of the to-do approvals.
 */
public class ApprovalListBean {
    private String code;
    private String message;
    /**
     * Stays null if the reply has no data key, so check it before iterating.
     */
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
     * One approval: the application's code and type, the applicant, its times and status.
     */
    public static class DataBean {
        /**
         * Field names match the reply's snake_case keys; renaming one stops a name-matching parser
         * from filling it.
         */
        private String fk_code;
        /**
         * app_type, type and pro_status are kept as raw numbers with no meanings defined here, and
         * a missing key leaves 0.
         */
        private int app_type;
        private int type;
        private int pro_status;
        private String user_name;
        private String user_img;
        /**
         * Times are kept as the text received; nothing here checks their format.
         */
        private String start_time;
        private String end_time;
        private String create_time;

        public String getFk_code() {
            return fk_code;
        }

        public int getApp_type() {
            return app_type;
        }

        public int getType() {
            return type;
        }

        public int getPro_status() {
            return pro_status;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
