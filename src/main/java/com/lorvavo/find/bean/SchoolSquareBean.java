/*
 * Holds a reply listing a school's campuses: a string code and message plus a list of DataBean
 * entries, each pairing a key with a campus name. Getters return the stored values unchanged.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * The campuses of a school (/basic/sys/getCampusList).
 */
public class SchoolSquareBean {
    private String code;
    private String msg;
    /**
     * Null until set; an empty list and a missing list are different states to a caller.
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
     * One campus: fkCode is the key string and campusName the label, both plain strings with no
     * checks.
     */
    public static class DataBean {
        private String fkCode;
        private String campusName;

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getCampusName() {
            return campusName;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }
    }
}
