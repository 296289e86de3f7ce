/*
 * Holds one page of message records as plain fields read and written through getters and setters,
 * with no logic of its own. The outer class only carries the list. Each RecordsEntity keeps the
 * server's strings, a numeric read state, and six typed holders that stay null until client code
 * fills them from messageParams. Nothing here parses, checks or copies values, so callers decide
 * what an absent or malformed field means.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.rallerel.xiren.db.ebook.bean.AttendanceBean;
import com.rallerel.xiren.db.ebook.bean.FindClassBean;
import com.rallerel.xiren.db.ebook.bean.FindData;
import com.rallerel.xiren.db.ebook.bean.FlowPathData;
import com.rallerel.xiren.db.ebook.bean.WagesAndBenefitsData;

import java.util.List;

/**
 * One page of new messages.
 */
public class MessageBean {
    /**
     * Null until setRecords is called; a missing list and an empty page are different states here,
     * and callers must check for both.
     */
    private List<RecordsEntity> records;

    public List<RecordsEntity> getRecords() {
        // Returns the stored list itself, so changes made through it change this page.
        return records;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    /**
     * A message. messageParams carries the JSON of the linked business object; the holders decode
     * it by messageType into one of the typed fields below, which the server never sends.
     */
    public static class RecordsEntity {
        /**
         * Kept as an opaque string; nothing here checks its form or whether it is present.
         */
        private String fkCode;
        /**
         * Compared by callers as a plain string; no set of valid values is enforced here.
         */
        private String messageType;
        private String messageTitle;
        /**
         * Raw JSON text that stays unparsed in this bean; when it is null there is nothing to
         * decode into the typed holders.
         */
        private String messageParams;
        /**
         * Kept as the server's text, with no parsing or time zone handling here.
         */
        private String createTime;
        /**
         * 0 unread, 1 read.
         */
        private int readerStatus;
        /**
         * Each typed holder defaults to null and is filled only by client code, so its getter must
         * be null-checked before use.
         */
        private FlowPathData flowPathData;
        private WagesAndBenefitsData wagesAndBenefitsData;
        private AppDocumentDataBo appDocumentDataBo;
        private FindData findData;
        private FindClassBean findClassBean;
        private AttendanceBean mAttendanceBean;

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageParams() {
            return messageParams;
        }

        public void setMessageParams(String messageParams) {
            this.messageParams = messageParams;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getReaderStatus() {
            // An entity whose status was never set reads as 0, which the field comment treats as
            // unread.
            return readerStatus;
        }

        public void setReaderStatus(int readerStatus) {
            this.readerStatus = readerStatus;
        }

        public FlowPathData getFlowPathData() {
            return flowPathData;
        }

        public void setFlowPathData(FlowPathData flowPathData) {
            this.flowPathData = flowPathData;
        }

        public WagesAndBenefitsData getWagesAndBenefitsData() {
            return wagesAndBenefitsData;
        }

        public void setWagesAndBenefitsData(WagesAndBenefitsData wagesAndBenefitsData) {
            this.wagesAndBenefitsData = wagesAndBenefitsData;
        }

        public AppDocumentDataBo getAppDocumentDataBo() {
            return appDocumentDataBo;
        }

        public void setAppDocumentDataBo(AppDocumentDataBo appDocumentDataBo) {
            this.appDocumentDataBo = appDocumentDataBo;
        }

        public FindData getFindData() {
            return findData;
        }

        public void setFindData(FindData findData) {
            this.findData = findData;
        }

        public FindClassBean getFindClassBean() {
            return findClassBean;
        }

        public void setFindClassBean(FindClassBean findClassBean) {
            this.findClassBean = findClassBean;
        }

        /**
         * The accessor names keep the field's m prefix as it stands, so callers must use
         * getmAttendanceBean and setmAttendanceBean exactly.
         */
        public AttendanceBean getmAttendanceBean() {
            return mAttendanceBean;
        }

        public void setmAttendanceBean(AttendanceBean mAttendanceBean) {
            this.mAttendanceBean = mAttendanceBean;
        }
    }
}
