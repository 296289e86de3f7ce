/*
 * Maps the JSON reply listing applications that wait for the user's approval; each DataBean is one
 * application with its applicant, creation time, status and task identifiers. Values are stored as
 * received, with no checks.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.bean;

import java.util.List;

/**
 * Reply of SelectAllMyProcess: the applications waiting for the user's approval.
 */
public class ApprovingBean {
    private String msg;
    private String code;
    /**
     * Stays null if the reply carries no data array, so check before iterating.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String userName;
        private String userFkCode;
        /**
         * A primitive long, so a missing createTime reads 0 rather than null.
         */
        private long createTime;
        /**
         * An int too, so an absent status reads 0 and can't be told apart from a real 0.
         */
        private int proStatus;
        private String text;
        /**
         * workerImg is stored as a string only; nothing here loads or checks it.
         */
        private String workerImg;
        private String xj;
        /**
         * HandleApprovalParam has fields with the same names, taskId and processFkCode, so an
         * approval call can copy these two values straight across.
         */
        private String taskId;
        private String processFkCode;
        /**
         * appNumber and text are plain strings kept exactly as received; nothing here formats
         * them.
         */
        private String appNumber;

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

        public String getProcessFkCode() {
            return processFkCode;
        }

        public void setProcessFkCode(String processFkCode) {
            this.processFkCode = processFkCode;
        }

        public String getAppNumber() {
            return appNumber;
        }

        public void setAppNumber(String appNumber) {
            this.appNumber = appNumber;
        }
    }
}
