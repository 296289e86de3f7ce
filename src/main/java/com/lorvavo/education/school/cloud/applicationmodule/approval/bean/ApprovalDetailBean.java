/*
 * Holds one approval record's detail as plain serializable data: the outer object pairs msg and
 * code strings with a single DataBean payload. DataBean puts in one flat class the fields named
 * for many kinds of request, such as leave, car use, travel, seals, fault repair, room booking and
 * course adjustment. A reader uses the getters that fit the record, and the other fields stay null
 * or zero. Two nested beans add one file name and url pair and a list of audit opinions. Each
 * method reads or writes one field only, so there is no call order and no state shared between
 * instances.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.bean;

import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as do DataBean, FileVosBean and OpinionAppListBean, so the whole graph
 * can go through default Java serialization. That only succeeds when every field value actually
 * stored at runtime is serializable as well.
 */
public class ApprovalDetailBean implements Serializable {

    private String msg;
    /**
     * The code is held as a String, so checks against it compare text, not numbers.
     */
    private String code;
    /**
     * Stays null until setData is called, so callers check it before reading any detail field.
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

    /**
     * Returns the held DataBean itself, so changes made through its setters are seen by every
     * holder of this outer object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID field is declared, so the JVM derives the serialization identity from
     * the class shape. Adding, removing or retyping any field therefore stops instances serialized
     * before the change from being read back. Fields are declared in no fixed order, many after
     * their accessors, which Java permits because member order does not affect field access.
     */
    public static class DataBean implements Serializable{

        private String orgFkCode;
        private String portraitUrl;
        private String carerName;
        private String carNumber;
        private String carerFkCode;
        private String proStatus;
        /**
         * Times are held as long values with no unit fixed in this class. A value never set stays
         * 0, which cannot be told apart from a real 0.
         */
        private long updateTime;
        private String userName;
        /**
         * postName is typed Object, so its getter returns whatever was stored, and a caller must
         * test the runtime type before casting it.
         */
        private Object postName;
        private String orgName;
        private String appNumber;
        private String userFkCode;
        private long startTime;
        private long endTime;
        private String reason;
        /**
         * fileVos holds a single FileVosBean, not a list, while attachment further down holds a
         * list of ImgsUrlEntity; the two are set independently.
         */
        private FileVosBean fileVos;
        private String remarks;
        /**
         * totalTime is kept as a String and is never computed from startTime and endTime here, so
         * it can disagree with them.
         */
        private String totalTime;
        private String leaveType;
        private String useCarName;
        private String workerImg;
        private String chargerName;
        private String fkCode;
        private String meetingPeople;

        public String getAccompanyPeople() {
            return accompanyPeople;
        }

        public int getUseCarStatus() {
            return useCarStatus;
        }

        public void setUseCarStatus(int useCarStatus) {
            this.useCarStatus = useCarStatus;
        }

        public void setAccompanyPeople(String accompanyPeople) {
            this.accompanyPeople = accompanyPeople;
        }

        /**
         * accompanyPeople and useCarStatus are declared after their accessors; where a field sits
         * in the class body has no effect on access to it.
         */
        private String accompanyPeople;
        /**
         * As an int, useCarStatus reads 0 when never set, so 0 cannot mark an unknown status apart
         * from a real status of 0. The same holds for returnStatus, cancelType, adjustCourseStatus
         * and totalNumber.
         */
        private int useCarStatus;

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

        /**
         * passengers is one String rather than a list, so any split into separate names is left to
         * the caller.
         */
        private String passengers;

        public int getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        private int returnStatus;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        private String phone;

        public String getAssetsNo() {
            return assetsNo;
        }

        public void setAssetsNo(String assetsNo) {
            this.assetsNo = assetsNo;
        }

        private String assetsNo;
        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * This fileName is separate from FileVosBean's fileName; setting one never changes the
         * other.
         */
        private String fileName;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        private String number;

        public String getUseCarFkCode() {
            return useCarFkCode;
        }

        public void setUseCarFkCode(String useCarFkCode) {
            this.useCarFkCode = useCarFkCode;
        }

        /**
         * useCarFkCode sits beside useCarName, and each setter writes its field alone, so keeping
         * the code and the name for the same entry in step is up to the caller.
         */
        private String useCarFkCode;

        /**
         * Returns the stored list itself, or null if setOpinionAppList was never called. Adding to
         * or removing from that list changes this bean's contents directly.
         */
        public List<OpinionAppListBean> getOpinionAppList() {
            return opinionAppList;
        }

        public void setOpinionAppList(List<OpinionAppListBean> opinionAppList) {
            this.opinionAppList = opinionAppList;
        }

        private List<OpinionAppListBean> opinionAppList;

        public String getFaultAdress() {
            return faultAdress;
        }

        public void setFaultAdress(String faultAdress) {
            this.faultAdress = faultAdress;
        }

        private String faultAdress;
        private String type;
        private String cancelFkCode;
        private String toAddress;
        private String fromAddress;
        /**
         * lstartTime and lendTime form a second pair of long times, separate from startTime and
         * endTime. getLstartTime and getLendTime read only this pair, so a record that fills only
         * the other pair returns 0 here.
         */
        private long lstartTime;



        private long lendTime;
        private String travelType;
        private String sealName;


        private String faultClassName;

        private int cancelType;

        private List<ImgsUrlEntity> attachment;

        private int adjustCourseStatus;

        private String schoolFkCode;
        /**
         * totalNumber is an int but roomMaxNum is a String, so comparing them needs a parse first.
         * With totalNumber 25 and roomMaxNum "30", Integer.parseInt gives 30 and 25 is within it;
         * a non-numeric roomMaxNum makes parseInt throw NumberFormatException.
         */
        private int totalNumber;
        private String roomFkCode;
        private String roomName;
        private String roomMaxNum;

        /**
         * Three parallel groups follow, prefixed teaching, moralism and other, each holding a user
         * code, a user name and a work text; only the teaching group also carries a subject.
         */
        private String teachingUserFkCode;

        private String teachingUserName;

        private String teachingWork;

        private String teachingSubject;

        private String moralismUserFkCode;

        private String moralismUserName;

        private String moralismWork;

        private String otherUserFkCode;

        private String otherUserName;

        private String otherWork;

        public String getChargerFkCode() {
            return chargerFkCode;
        }

        public void setChargerFkCode(String chargerFkCode) {
            this.chargerFkCode = chargerFkCode;
        }

        /**
         * chargerFkCode pairs with chargerName declared near the top. Each has its own setter, so
         * both must be set to describe the same person.
         */
        private String chargerFkCode;

        private String equipment;

        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        private String unitName;

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        private String purpose;



        /**
         * createTime and updateTime are separate longs; neither setter touches the other, and both
         * read 0 when unset.
         */
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public String getCarerName() {
            return carerName;
        }

        public void setCarerName(String carerName) {
            this.carerName = carerName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarerFkCode() {
            return carerFkCode;
        }

        public void setCarerFkCode(String carerFkCode) {
            this.carerFkCode = carerFkCode;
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

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAppNumber() {
            return appNumber;
        }

        public void setAppNumber(String appNumber) {
            this.appNumber = appNumber;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        /**
         * startTime and endTime are returned as raw longs, and nothing in this class ties one to
         * the other.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getProStatus() {
            return proStatus;
        }

        public void setProStatus(String proStatus) {
            this.proStatus = proStatus;
        }

        /**
         * Returns the raw Object stored by setPostName, which accepts a value of any type,
         * including null.
         */
        public Object getPostName() {
            return postName;
        }

        public void setPostName(Object postName) {
            this.postName = postName;
        }



        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        /**
         * Returns the held FileVosBean itself, or null when no file was set.
         */
        public FileVosBean getFileVos() {
            return fileVos;
        }

        public void setFileVos(FileVosBean fileVos) {
            this.fileVos = fileVos;
        }

        /**
         * Groups one file's name and url. The two strings are set separately, so either may be
         * null while the other is filled.
         */
        public static class FileVosBean implements Serializable{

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

        public String getWorkerImg() {
            return workerImg;
        }

        public void setWorkerImg(String workerImg) {
            this.workerImg = workerImg;
        }

        public String getMeetingPeople() {
            return meetingPeople;
        }

        public void setMeetingPeople(String meetingPeople) {
            this.meetingPeople = meetingPeople;
        }

        /**
         * One opinion entry with its text and auditor. Entries keep the order of the list that
         * holds them, since nothing here sorts them.
         */
        public static class OpinionAppListBean implements Serializable{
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

            /**
             * auditUserFkCode is a long, unlike the String FkCode fields of DataBean. Matching it
             * against userFkCode needs a conversion such as Long.parseLong, which throws on
             * non-numeric text.
             */
            public long getAuditUserFkCode() {
                return auditUserFkCode;
            }

            public void setAuditUserFkCode(long auditUserFkCode) {
                this.auditUserFkCode = auditUserFkCode;
            }

            private String opinion;
            private String auditUserName;
            private long auditUserFkCode;
        }


        public int getCancelType() {
            return cancelType;
        }

        public void setCancelType(int cancelType) {
            this.cancelType = cancelType;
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

        public String getCancelFkCode() {
            return cancelFkCode;
        }

        public void setCancelFkCode(String cancelFkCode) {
            this.cancelFkCode = cancelFkCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored attachment list reference, not a copy, or null until setAttachment is
         * called.
         */
        public List<ImgsUrlEntity> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<ImgsUrlEntity> attachment) {
            this.attachment = attachment;
        }

        public int getAdjustCourseStatus() {
            return adjustCourseStatus;
        }

        public void setAdjustCourseStatus(int adjustCourseStatus) {
            this.adjustCourseStatus = adjustCourseStatus;
        }

        public String getChargerName() {
            return chargerName;
        }

        public void setChargerName(String chargerName) {
            this.chargerName = chargerName;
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

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getRoomFkCode() {
            return roomFkCode;
        }

        public void setRoomFkCode(String roomFkCode) {
            this.roomFkCode = roomFkCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomMaxNum() {
            return roomMaxNum;
        }

        /**
         * Stores roomMaxNum as given, with no parsing or range check.
         */
        public void setRoomMaxNum(String roomMaxNum) {
            this.roomMaxNum = roomMaxNum;
        }

        /**
         * Stores roomName with no link to roomFkCode, so the caller keeps the two in step.
         */
        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
