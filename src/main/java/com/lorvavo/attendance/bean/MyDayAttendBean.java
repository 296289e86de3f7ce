/*
 * Holds one day's clock records as a response made of a code, a message and a list of entries.
 * Each entry gives a type, a status and a time.
 */
package com.lorvavo.attendance.bean;

import java.util.List;

/**
 * The clock records of one day (/mb/myClock/getMyAttendance).
 */
public class MyDayAttendBean {
    private String code;
    private String msg;
    /**
     * Null until set.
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
         * An int that reads 0 if never set, which cannot be told apart from a real 0.
         */
        private int type;
        /**
         * Has the same default of 0 when unset.
         */
        private int attendanceStatus;
        /**
         * Kept as text, and null if never set.
         */
        private String attendanceTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public void setAttendanceStatus(int attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public String getAttendanceTime() {
            return attendanceTime;
        }

        public void setAttendanceTime(String attendanceTime) {
            this.attendanceTime = attendanceTime;
        }
    }
}
