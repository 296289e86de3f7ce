/*
 * Holds one page of per-student clock records as a response made of a code, a message and a data
 * object wrapping the record list. Plain getters and setters carry every value, and nothing is
 * parsed or checked.
 */
package com.lorvavo.attendance.bean;

import java.util.List;

/**
 * One page of a class's per-student clock records (/mb/clock/getAllClasses).
 */
public class AttendDetailBean {
    /**
     * Kept as a string, so any comparison against a status code must compare text.
     */
    private String code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading records.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, and an empty list and a missing one are different states.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String attRecordStudentFkCode;
            private String studentName;
            /**
             * The name keeps this spelling, and its getter and setter follow it.
             */
            private String attenadnceTime;
            /**
             * A string, with no fixed set of values enforced here.
             */
            private String state;

            public String getAttRecordStudentFkCode() {
                return attRecordStudentFkCode;
            }

            public void setAttRecordStudentFkCode(String attRecordStudentFkCode) {
                this.attRecordStudentFkCode = attRecordStudentFkCode;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getAttenadnceTime() {
                return attenadnceTime;
            }

            public void setAttenadnceTime(String attenadnceTime) {
                this.attenadnceTime = attenadnceTime;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
