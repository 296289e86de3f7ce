/*
 * Wraps a reply in three layers: a status code and msg text at the top, one DataBean for the
 * notice, and under it a list of ClasslistinfoBean entries. Each class is a plain holder of
 * getters and setters with no checks or conversions, so every value stays as it was set. Field
 * names keep the reply's snake_case spelling rather than Java style.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

import java.util.List;

/**
 * Reply of notice/getNoticeDetails: one notice with its pictures and receiving classes.
 */
public class NoticDetailsBean {
    /**
     * The status is text, not a number, so callers compare it as a String; it stays null unless
     * set.
     */
    private String code;
    private String msg;
    /**
     * Holds a single notice rather than a list; it stays null unless set, so readers check it
     * before calling its getters.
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

    public static class DataBean {
        private String fk_code;
        private String title;
        private String content;
        private String name;
        /**
         * Kept as raw text; no date parsing or formatting happens in this class.
         */
        private String create_time;
        private String user_account;
        /**
         * Has no initializer, so it stays null unless set; iterate only after a null check.
         */
        private List<String> pictureList;
        /**
         * Also null unless set; each entry names one class by code, grade and class name.
         */
        private List<ClasslistinfoBean> classlistinfo;

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public List<ClasslistinfoBean> getClasslistinfo() {
            return classlistinfo;
        }

        public void setClasslistinfo(List<ClasslistinfoBean> classlistinfo) {
            this.classlistinfo = classlistinfo;
        }

        /**
         * A receiving class.
         */
        public static class ClasslistinfoBean {
            /**
             * A String here, while AllInformBean.DataBean holds its fk_code as a long, so codes
             * moving between them need converting.
             */
            private String class_fk_code;
            private String grade_name;
            private String class_name;

            public String getClass_fk_code() {
                return class_fk_code;
            }

            public void setClass_fk_code(String class_fk_code) {
                this.class_fk_code = class_fk_code;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }
        }
    }
}
