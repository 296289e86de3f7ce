/*
 * Carries a dictionary reply made of a code, a message and a list of key/text entries; the code
 * and the list can also be set, while the message can only be read.
 */
package com.bean;

import java.util.List;

/**
 * A dictionary as the server returns it: a result code and the list of key/value entries
 * (leave types, trip types, genders ...).
 */
public class DicValueBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry, an integer key with its display text. The empty constructor lets a parser create
     * it and fill it through the setters; the two-argument one builds an entry directly in code.
     */
    public static class DataBean {
        private int dicKey;
        private String dicValue;

        public DataBean() {
        }

        public DataBean(int dicKey, String dicValue) {
            this.dicKey = dicKey;
            this.dicValue = dicValue;
        }

        public int getDicKey() {
            return dicKey;
        }

        public void setDicKey(int dicKey) {
            this.dicKey = dicKey;
        }

        public String getDicValue() {
            return dicValue;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }
    }
}
