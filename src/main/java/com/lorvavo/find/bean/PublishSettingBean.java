/*
 * Wraps a list of DataBean entries in code and msg. Each entry describes one setting with an id,
 * two string codes, five int settings and two time strings. No entry refers to another and nothing
 * here filters or sorts them, so the list keeps the order it was set in. Fields start null or 0
 * until set.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * The form fields the server asks for when publishing school information (/inforPublish/ip/selectAddEelement).
 */
public class PublishSettingBean {
    private String code;
    private String msg;
    /**
     * Null until set, which differs from an empty list, so check it before iterating.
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
         * An int id sits alongside a String fkCode; the two are separate values and nothing ties
         * one to the other.
         */
        private int id;
        private String fkCode;
        private String schoolFkCode;
        /**
         * These five int fields default to 0, so an entry that never sets one reads 0 and cannot
         * be told apart from a real 0.
         */
        private int configType;
        private int inforType;
        private int publishProperty;
        private int propertyType;
        private int delStatus;
        /**
         * Both times stay as text; nothing here compares or parses them.
         */
        private String createTime;
        private String updateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getSchoolFkCode() {
            return schoolFkCode;
        }

        public void setSchoolFkCode(String schoolFkCode) {
            this.schoolFkCode = schoolFkCode;
        }

        public int getConfigType() {
            return configType;
        }

        public void setConfigType(int configType) {
            this.configType = configType;
        }

        public int getInforType() {
            return inforType;
        }

        public void setInforType(int inforType) {
            this.inforType = inforType;
        }

        public int getPublishProperty() {
            return publishProperty;
        }

        public void setPublishProperty(int publishProperty) {
            this.publishProperty = publishProperty;
        }

        public int getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(int propertyType) {
            this.propertyType = propertyType;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
