/*
 * Holds one page of disclosure records and a separate total. total is not computed from records,
 * so a page of 10 can report a total of 57. Each record is a flat holder of sender fields plus one
 * flag used only on the client.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

import java.util.List;

/**
 * One page of information-disclosure records; total counts every record that matches.
 */
public class InformationDisclosureBean {
    /**
     * 0 when unset, which is the same value as a reply with no matches.
     */
    private int total;
    /**
     * Null, not empty, when the reply has no records.
     */
    private List<RecordsEntity> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsEntity> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    public static class RecordsEntity {
        private String fkCode;
        private String inforName;
        /**
         * A numeric code with inforTypeName beside it. Nothing here keeps the two consistent.
         */
        private int inforType;
        private String inforTypeName;
        /**
         * An unparsed string, so ordering records by it needs parsing first.
         */
        private String publicTime;
        /**
         * Set on the client only, for the last row of a section.
         */
        private boolean hasShowBottomLine;

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getInforName() {
            return inforName;
        }

        public void setInforName(String inforName) {
            this.inforName = inforName;
        }

        public int getInforType() {
            return inforType;
        }

        public void setInforType(int inforType) {
            this.inforType = inforType;
        }

        public String getInforTypeName() {
            return inforTypeName;
        }

        public void setInforTypeName(String inforTypeName) {
            this.inforTypeName = inforTypeName;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public boolean isHasShowBottomLine() {
            return hasShowBottomLine;
        }

        public void setHasShowBottomLine(boolean hasShowBottomLine) {
            // Defaults to false. Code that builds rows must set it on each record that should draw
            // the line.
            this.hasShowBottomLine = hasShowBottomLine;
        }
    }
}
