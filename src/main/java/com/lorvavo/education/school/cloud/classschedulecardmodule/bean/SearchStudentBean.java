/*
 * Holds a search reply as code and msg strings plus a list of DataEntity entries, each a student's
 * fk_code, name, sex and head_image kept as raw strings.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.bean;

import java.util.List;

/**
 * Answer of the student search: code "OK" and the students found.
 */
public class SearchStudentBean {

    private String code;
    private String msg;
    /**
     * Null when unset, so a reader needs a null check as well as an empty-list check before
     * reading entries.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String fk_code;
        private String name;
        /**
         * sex and head_image are plain strings with no decoding or validation here; an unset one
         * reads as null.
         */
        private String sex;
        private String head_image;

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }
    }
}
