/*
 * Plain data holder for an attendance-count response: a code and a msg string, plus a DataBean
 * with per-category day counts, an attendance rate and a list of exception entries. Each exception
 * entry pairs a date string with a detail string. Getters and setters only store and return
 * values, with no checks, so fields never set stay null for objects and zero for numbers.
 */
package com.lorvavo.attendance.bean;

import java.util.List;

public class AttendCountBean {

    /**
     * Kept as a String, so any status check against it is a text comparison.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called; read counts through getData only after a null check.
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

    /**
     * Counts for the data payload; all are ints except leave, a float, and attendanceRate, a
     * String.
     */
    public static class DataBean {

        /**
         * Stored as text exactly as given; nothing here parses it or relates it to attendanceDay.
         */
        private String attendanceRate;
        private int attendanceDay;
        private int restDay;
        private int regularDay;
        private int notSignIn;
        private int notSignOut;
        private int beLate;
        private int leaveEarly;
        /**
         * The only float counter, so it can hold fractional values such as 0.5 where the others
         * hold whole numbers.
         */
        private float leave;
        private int travel;
        /**
         * Null when not set; getClockingInException returns this same list object, so callers that
         * modify it change this bean.
         */
        private List<ClockingInExceptionBean> clockingInException;

        public String getAttendanceRate() {
            return attendanceRate;
        }

        public void setAttendanceRate(String attendanceRate) {
            this.attendanceRate = attendanceRate;
        }

        public int getAttendanceDay() {
            return attendanceDay;
        }

        public void setAttendanceDay(int attendanceDay) {
            this.attendanceDay = attendanceDay;
        }

        public int getRestDay() {
            return restDay;
        }

        public void setRestDay(int restDay) {
            this.restDay = restDay;
        }

        public int getRegularDay() {
            return regularDay;
        }

        public void setRegularDay(int regularDay) {
            this.regularDay = regularDay;
        }

        public int getNotSignIn() {
            return notSignIn;
        }

        public void setNotSignIn(int notSignIn) {
            this.notSignIn = notSignIn;
        }

        public int getNotSignOut() {
            return notSignOut;
        }

        public void setNotSignOut(int notSignOut) {
            this.notSignOut = notSignOut;
        }

        public int getBeLate() {
            return beLate;
        }

        public void setBeLate(int beLate) {
            this.beLate = beLate;
        }

        public int getLeaveEarly() {
            return leaveEarly;
        }

        public void setLeaveEarly(int leaveEarly) {
            this.leaveEarly = leaveEarly;
        }

        public float getLeave() {
            return leave;
        }

        public void setLeave(float leave) {
            this.leave = leave;
        }

        public int getTravel() {
            return travel;
        }

        public void setTravel(int travel) {
            this.travel = travel;
        }

        public List<ClockingInExceptionBean> getClockingInException() {
            return clockingInException;
        }

        public void setClockingInException(List<ClockingInExceptionBean> clockingInException) {
            this.clockingInException = clockingInException;
        }

        /**
         * One exception entry; the date is a plain String, with no parsing or format check.
         */
        public static class ClockingInExceptionBean {

            private String exceptionDate;
            private String exceptionDetail;

            public String getExceptionDate() {
                return exceptionDate;
            }

            public void setExceptionDate(String exceptionDate) {
                this.exceptionDate = exceptionDate;
            }

            public String getExceptionDetail() {
                return exceptionDetail;
            }

            public void setExceptionDetail(String exceptionDetail) {
                this.exceptionDetail = exceptionDetail;
            }
        }
    }
}
