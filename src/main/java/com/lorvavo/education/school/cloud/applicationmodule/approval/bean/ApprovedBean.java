/*
 * Holds a list of approval rows as plain data: msg and code strings sit beside a list of DataBean
 * rows. Each row gives a user name and code, a create time, a numeric proStatus, text, an image
 * string, xj, a task id, a process code and an app number. Each method reads or writes one field,
 * so there is no call order and no state shared between rows.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.bean;

import java.util.List;

/**
 * Unlike ApprovalDetailBean, neither this class nor its DataBean implements Serializable, so
 * instances cannot be passed where a Serializable is required.
 */
public class ApprovedBean {


    private String msg;
    private String code;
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

    /**
     * Returns the stored list itself, or null before setData is called; edits to that list change
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String userName;
        private String userFkCode;
        private long createTime;
        /**
         * proStatus is an int here but a String in ApprovalDetailBean.DataBean, so copying a
         * status between the two needs a conversion; for example, String.valueOf(2) gives "2".
         */
        private int proStatus;
        private String text;
        private String workerImg;
        private String xj;
        private String taskId;

        public String getProcessFkCode() {
            return processFkCode;
        }

        public void setProcessFkCode(String processFkCode) {
            this.processFkCode = processFkCode;
        }

        private String processFkCode;
        private String appNumber;

        public String getAppNumber() {
            return appNumber;
        }

        public void setAppNumber(String appNumber) {
            this.appNumber = appNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserFkCode() {
            return userFkCode;
        }

        public void setUserFkCode(String userFkCode) {
            this.userFkCode = userFkCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getProStatus() {
            return proStatus;
        }

        public void setProStatus(int proStatus) {
            this.proStatus = proStatus;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getWorkerImg() {
            return workerImg;
        }

        public void setWorkerImg(String workerImg) {
            this.workerImg = workerImg;
        }

        public String getXj() {
            return xj;
        }

        public void setXj(String xj) {
            this.xj = xj;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
