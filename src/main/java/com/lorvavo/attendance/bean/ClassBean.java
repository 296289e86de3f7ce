/*
 * Holds a campus's classes as a response made of a code, a message and a list of class entries.
 * Each entry gives a class key, a class name and a grade name through plain getters and setters.
 */
package com.lorvavo.attendance.bean;

import java.util.List;

/**
 * The classes of a campus (/mb/clock/getAllClassByCampusFkCode).
 */
public class ClassBean {
    private String code;
    private String msg;
    /**
     * Null until set, so check it before iterating.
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
        /**
         * The key is kept as text, and nothing here checks that it is non-empty.
         */
        private String classFkCode;
        private String className;
        /**
         * Stored apart from className, so callers combine the two if they show both.
         */
        private String gradeName;

        public String getClassFkCode() {
            return classFkCode;
        }

        public void setClassFkCode(String classFkCode) {
            this.classFkCode = classFkCode;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }
    }
}
