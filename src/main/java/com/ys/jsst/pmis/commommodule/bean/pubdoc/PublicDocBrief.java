/*
 * Summarises one official document for a list: its IDs, title, urgency, deadline and receive time,
 * several integer status codes, the operator's identity and department, and a list of nested
 * records. The class only stores values; status and type codes are plain ints with no constants or
 * range checks, so their meanings live in the class comment and in the code that reads them. Each
 * nested record carries its own ID, operation type and status, a person's name and a state.
 */
package com.ys.jsst.pmis.commommodule.bean.pubdoc;

import java.util.List;

public class PublicDocBrief {

    /**
     * documentFkCode : 文件ID
     * documentExchangeFkCode : 文件流转表ID
     * documentTitle : 公文标题
     * urgencyType : 紧急类型
     * timeLimit : 办理期限
     * comeTime : 接收时间
     * documentStatus :
     * operateStatus : 1.未阅读 2已阅读 3.已办理
     * rollbackStatus :
     * operateType : 操作类型
     * operatorFkCode : 操作者ID
     * operatorName : 操作者
     * operatorCampus : 操作者校区
     * operatorDepartment : 操作者部门
     * rgMyDocumentNextPersonBoList : [{"fkCode":"","operateType":"","operateStatus":"","nextPersonName":"","state":""}]
     */
    private String documentFkCode;
    private String documentExchangeFkCode;
    private String documentTitle;
    /**
     * urgencyType, documentStatus, operateStatus, rollbackStatus and operateType are primitives,
     * so a missing value reads 0; for operateStatus that lies outside the 1 to 3 range in the
     * class comment, which separates unset from a real status.
     */
    private int urgencyType;
    /**
     * timeLimit and comeTime are kept as raw strings; nothing here parses them, so sorting or
     * comparing by them is textual unless callers parse them first.
     */
    private String timeLimit;
    private String comeTime;
    private int documentStatus;
    private int operateStatus;
    private int rollbackStatus;
    private int operateType;
    private String operatorFkCode;
    private String operatorName;
    private String operatorCampus;
    private String operatorDepartment;
    /**
     * Starts null; the getter returns the stored list itself, so callers must null-check it and
     * any change through it alters this object.
     */
    private List<RgMyDocumentNextPersonBoListBean> rgMyDocumentNextPersonBoList;

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }

    public String getDocumentExchangeFkCode() {
        return documentExchangeFkCode;
    }

    public void setDocumentExchangeFkCode(String documentExchangeFkCode) {
        this.documentExchangeFkCode = documentExchangeFkCode;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public int getUrgencyType() {
        return urgencyType;
    }

    public void setUrgencyType(int urgencyType) {
        this.urgencyType = urgencyType;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getComeTime() {
        return comeTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public int getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(int documentStatus) {
        this.documentStatus = documentStatus;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }

    public int getRollbackStatus() {
        return rollbackStatus;
    }

    public void setRollbackStatus(int rollbackStatus) {
        this.rollbackStatus = rollbackStatus;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getOperatorFkCode() {
        return operatorFkCode;
    }

    public void setOperatorFkCode(String operatorFkCode) {
        this.operatorFkCode = operatorFkCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCampus() {
        return operatorCampus;
    }

    public void setOperatorCampus(String operatorCampus) {
        this.operatorCampus = operatorCampus;
    }

    public String getOperatorDepartment() {
        return operatorDepartment;
    }

    public void setOperatorDepartment(String operatorDepartment) {
        this.operatorDepartment = operatorDepartment;
    }

    public List<RgMyDocumentNextPersonBoListBean> getRgMyDocumentNextPersonBoList() {
        return rgMyDocumentNextPersonBoList;
    }

    public void setRgMyDocumentNextPersonBoList(List<RgMyDocumentNextPersonBoListBean> rgMyDocumentNextPersonBoList) {
        this.rgMyDocumentNextPersonBoList = rgMyDocumentNextPersonBoList;
    }

    /**
     * Static nested, so instances exist without a PublicDocBrief. It keeps operateType and
     * operateStatus as strings while the outer class uses ints, so matching a record against the
     * outer codes needs a conversion, e.g. "2" against 2.
     */
    public static class RgMyDocumentNextPersonBoListBean {
        /**
         * fkCode :
         * operateType :
         * operateStatus :
         * nextPersonName :
         * state :
         */

        private String fkCode;
        private String operateType;
        private String operateStatus;
        private String nextPersonName;
        /**
         * state takes any string; in a fresh record it and every other field read null until set.
         */
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getOperateStatus() {
            return operateStatus;
        }

        public void setOperateStatus(String operateStatus) {
            this.operateStatus = operateStatus;
        }

        public String getNextPersonName() {
            return nextPersonName;
        }

        public void setNextPersonName(String nextPersonName) {
            this.nextPersonName = nextPersonName;
        }
    }
}
