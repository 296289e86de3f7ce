/*
 * Holds one approval-detail response as plain data: an outer object with a code, a message and a
 * DataBean payload, where DataBean carries a flat set of String, int and long values, a list of
 * OpinionAppListBean entries, a list of ImgsUrlEntity items and one FileVosBean. Every member is a
 * private field with a getter and setter that store and return the value as given, with no checks,
 * defaults or derived values. All four classes implement Serializable so the outer object and its
 * nested beans can take part in Java serialization.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.bean;

import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written with the earlier shape then fail to
 * deserialize with an InvalidClassException.
 */
public class RgApprovalDetailBean implements Serializable{

    /**
     * code and msg are kept as Strings and never checked here, so any status test belongs to the
     * caller; a freshly built instance has both null.
     */
    private String code;
    /**
     * Null until setData is called; callers reading payload values must check getData for null
     * first, since nothing here builds a default DataBean.
     */
    private DataBean data;
    private String msg;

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
     * Static, so instances can be created without an outer RgApprovalDetailBean; it implements
     * Serializable because Java serialization of the outer object walks into this field and would
     * throw NotSerializableException otherwise.
     */
    public static class DataBean implements Serializable{

        /**
         * appNumber, assetsNo and number are all kept as Strings, so leading zeros or non-digit
         * characters survive unchanged.
         */
        private String appNumber;
        private String assetsNo;
        /**
         * This and the other int and long fields default to 0 rather than null, so a value never
         * set cannot be told apart from a real 0 by reading the getter.
         */
        private int cancelType;
        private String carerName;
        private String carNumber;
        private String carerFkCode;
        /**
         * endTime, startTime and updateTime are longs with no unit conversion here; totalTime is a
         * separate String, so nothing in this bean computes a duration from start and end.
         */
        private long endTime;
        private String fileName;
        private String number;
        private String phone;
        private String proStatus;
        private String reason;
        private long startTime;
        private String totalTime;
        private long updateTime;
        private String userFkCode;
        private String userName;
        private String orgName;
        /**
         * Typed Object, so getPostName gives back whatever runtime type was stored; callers need
         * an instanceof check or a cast before use.
         */
        private Object postName;
        private String workerImg;
        private String leaveType;
        private int returnStatus;
        /**
         * Null until set; the getter hands back this same list reference, so adding to or clearing
         * the returned list changes the bean's state.
         */
        private List<OpinionAppListBean> opinionAppList;
        private List<ImgsUrlEntity> remarks;//备注图片
        private String accompanyPeople;
        private String cancelFkCode;
        private String faultAdress;
        private String faultClassName;
        /**
         * Holds a single FileVosBean, not a list, so one file name and URL pair per detail; it is
         * separate from the fileName field above and the two are never kept in step here.
         */
        private FileVosBean fileVos;
        private String fromAddress;
        /**
         * lendTime and lstartTime are a second pair of long times beside startTime and endTime;
         * each pair is set and read on its own, and no getter falls back from one to the other.
         */
        private long lendTime;
        private long lstartTime;
        private String meetingPeople;
        private String moralismUserFkCode;
        private String moralismUserName;
        private String moralismWork;
        private String orgFkCode;
        private String otherUserFkCode;
        private String otherUserName;
        private String otherWork;
        private String passengers;
        private String portraitUrl;
        private String sealName;
        private String teachingSubject;
        private String teachingUserFkCode;
        private String teachingUserName;
        private String teachingWork;
        private String toAddress;
        private String travelType;
        private String type;
        private String useCarFkCode;
        private String useCarName;
        /**
         * Like returnStatus and cancelType, an int status whose values are not defined in this
         * bean; 0 is both the default and a possible real value.
         */
        private int useCarStatus;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getPostName() {
            return postName;
        }

        /**
         * Any object, null included, is accepted; the stored type decides what callers of
         * getPostName can cast it to.
         */
        public void setPostName(Object postName) {
            this.postName = postName;
        }

        public String getCarerName() {
            return carerName;
        }

        public void setCarerName(String carerName) {
            this.carerName = carerName;
        }

        public String getCarerFkCode() {
            return carerFkCode;
        }

        public void setCarerFkCode(String carerFkCode) {
            this.carerFkCode = carerFkCode;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public int getCancelType() {
            return cancelType;
        }

        public void setCancelType(int cancelType) {
            this.cancelType = cancelType;
        }

        public String getAppNumber() {
            return appNumber;
        }

        public void setAppNumber(String appNumber) {
            this.appNumber = appNumber;
        }

        public String getAssetsNo() {
            return assetsNo;
        }

        public void setAssetsNo(String assetsNo) {
            this.assetsNo = assetsNo;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * No check against startTime is made, so an end before the start is stored as given.
         */
        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * proStatus is a String while returnStatus and useCarStatus are ints, so status
         * comparisons differ by type: equals for this one, == for those.
         */
        public String getProStatus() {
            return proStatus;
        }

        public void setProStatus(String proStatus) {
            this.proStatus = proStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserFkCode() {
            return userFkCode;
        }

        public void setUserFkCode(String userFkCode) {
            this.userFkCode = userFkCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWorkerImg() {
            return workerImg;
        }

        public void setWorkerImg(String workerImg) {
            this.workerImg = workerImg;
        }

        public List<OpinionAppListBean> getOpinionAppList() {
            return opinionAppList;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes the caller makes to that
         * list show up through getOpinionAppList.
         */
        public void setOpinionAppList(List<OpinionAppListBean> opinionAppList) {
            this.opinionAppList = opinionAppList;
        }

        public List<ImgsUrlEntity> getRemarks() {
            return remarks;
        }

        /**
         * Keeps the given list reference, as setOpinionAppList does; null is accepted and comes
         * back as null from getRemarks.
         */
        public void setRemarks(List<ImgsUrlEntity> remarks) {
            this.remarks = remarks;
        }

        public int getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public String getOrgFkCode() {
            return orgFkCode;
        }

        public void setOrgFkCode(String orgFkCode) {
            this.orgFkCode = orgFkCode;
        }

        public String getMoralismWork() {
            return moralismWork;
        }

        public void setMoralismWork(String moralismWork) {
            this.moralismWork = moralismWork;
        }

        public String getMoralismUserName() {
            return moralismUserName;
        }

        public void setMoralismUserName(String moralismUserName) {
            this.moralismUserName = moralismUserName;
        }

        public String getMoralismUserFkCode() {
            return moralismUserFkCode;
        }

        public void setMoralismUserFkCode(String moralismUserFkCode) {
            this.moralismUserFkCode = moralismUserFkCode;
        }

        public String getTeachingWork() {
            return teachingWork;
        }

        public void setTeachingWork(String teachingWork) {
            this.teachingWork = teachingWork;
        }

        public String getTeachingUserName() {
            return teachingUserName;
        }

        public void setTeachingUserName(String teachingUserName) {
            this.teachingUserName = teachingUserName;
        }

        public String getTeachingUserFkCode() {
            return teachingUserFkCode;
        }

        public void setTeachingUserFkCode(String teachingUserFkCode) {
            this.teachingUserFkCode = teachingUserFkCode;
        }

        public String getOtherWork() {
            return otherWork;
        }

        public void setOtherWork(String otherWork) {
            this.otherWork = otherWork;
        }

        public String getOtherUserName() {
            return otherUserName;
        }

        public void setOtherUserName(String otherUserName) {
            this.otherUserName = otherUserName;
        }

        public String getOtherUserFkCode() {
            return otherUserFkCode;
        }

        public void setOtherUserFkCode(String otherUserFkCode) {
            this.otherUserFkCode = otherUserFkCode;
        }

        public String getTeachingSubject() {
            return teachingSubject;
        }

        public void setTeachingSubject(String teachingSubject) {
            this.teachingSubject = teachingSubject;
        }

        public FileVosBean getFileVos() {
            return fileVos;
        }

        /**
         * Replaces the single attached file entry; passing null drops it.
         */
        public void setFileVos(FileVosBean fileVos) {
            this.fileVos = fileVos;
        }

        public String getFaultClassName() {
            return faultClassName;
        }

        public void setFaultClassName(String faultClassName) {
            this.faultClassName = faultClassName;
        }

        public String getSealName() {
            return sealName;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }

        public String getTravelType() {
            return travelType;
        }

        public void setTravelType(String travelType) {
            this.travelType = travelType;
        }

        public long getLstartTime() {
            return lstartTime;
        }

        public void setLstartTime(long lstartTime) {
            this.lstartTime = lstartTime;
        }

        public long getLendTime() {
            return lendTime;
        }

        public void setLendTime(long lendTime) {
            this.lendTime = lendTime;
        }

        public String getToAddress() {
            return toAddress;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getMeetingPeople() {
            return meetingPeople;
        }

        public void setMeetingPeople(String meetingPeople) {
            this.meetingPeople = meetingPeople;
        }

        public String getAccompanyPeople() {
            return accompanyPeople;
        }

        public void setAccompanyPeople(String accompanyPeople) {
            this.accompanyPeople = accompanyPeople;
        }

        public int getUseCarStatus() {
            return useCarStatus;
        }

        public void setUseCarStatus(int useCarStatus) {
            this.useCarStatus = useCarStatus;
        }

        public String getUseCarName() {
            return useCarName;
        }

        public void setUseCarName(String useCarName) {
            this.useCarName = useCarName;
        }

        public String getPassengers() {
            return passengers;
        }

        public void setPassengers(String passengers) {
            this.passengers = passengers;
        }

        public String getUseCarFkCode() {
            return useCarFkCode;
        }

        public void setUseCarFkCode(String useCarFkCode) {
            this.useCarFkCode = useCarFkCode;
        }

        public String getFaultAdress() {
            return faultAdress;
        }

        public void setFaultAdress(String faultAdress) {
            this.faultAdress = faultAdress;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCancelFkCode() {
            return cancelFkCode;
        }

        public void setCancelFkCode(String cancelFkCode) {
            this.cancelFkCode = cancelFkCode;
        }

        /**
         * A name and URL pair with no validation; the URL is a plain String, so nothing here
         * checks that it is well formed or reachable.
         */
        public static class FileVosBean implements Serializable {

            private String fileName;
            private String fileUrl;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }

        /**
         * One entry of opinionAppList pairing an audit user with an opinion text; entries keep
         * whatever order the list was given in, since nothing here sorts them.
         */
        public static class OpinionAppListBean implements Serializable {

            /**
             * Unlike the String fkCode fields in DataBean, this code is a long, so it defaults to
             * 0 when unset and must be converted before comparing with a String code.
             */
            private long auditUserFkCode;
            private String auditUserName;
            private String opinion;

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public String getAuditUserName() {
                return auditUserName;
            }

            public void setAuditUserName(String auditUserName) {
                this.auditUserName = auditUserName;
            }

            public long getAuditUserFkCode() {
                return auditUserFkCode;
            }

            public void setAuditUserFkCode(long auditUserFkCode) {
                this.auditUserFkCode = auditUserFkCode;
            }
        }
    }
}
