/*
 * Holds a reply as a code string, a message and one DataBean, with plain getters and setters and
 * no checks. Every field starts null until a setter fills it, except version_code, which starts at
 * 0. Because each call fills only part of DataBean, readers must expect the other part to be null.
 */
package com.lorvavo.education.school.ys.ui.param;

/**
 * Reply shared by the latest-version, worker-info and push-register calls. Each call fills only
 * its own part of data: the version fields, or the worker's profile.
 */
public class UpdateBean {
    /**
     * This is a String, so callers compare it with equals() and not with ==.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setData runs, so getData().getName() on a reply without data throws a
     * NullPointerException.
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
     * Version fields (get_lasted_app) and the worker's profile (selectWorkerInfo).
     */
    public static class DataBean {
        /**
         * An int, so it reads as 0 rather than null when never set; for example, an instance
         * filled with only the profile fields returns 0 from getVersion_code().
         */
        private int version_code;
        private String version_name;
        private String version_description;
        private String app_name;
        /**
         * Kept as the raw string it was given; nothing here checks it or builds a path from it.
         */
        private String app_path;
        private String name;
        private String userImg;
        private String schoolName;
        /**
         * Sex and birthday are kept as text, with no parsing into a number or a date.
         */
        private String newSex;
        private String newBirthday;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getVersion_description() {
            return version_description;
        }

        public void setVersion_description(String version_description) {
            this.version_description = version_description;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getApp_path() {
            return app_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getNewSex() {
            return newSex;
        }

        public void setNewSex(String newSex) {
            this.newSex = newSex;
        }

        public String getNewBirthday() {
            return newBirthday;
        }

        public void setNewBirthday(String newBirthday) {
            this.newBirthday = newBirthday;
        }
    }
}
