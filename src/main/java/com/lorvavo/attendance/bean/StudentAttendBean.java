/*
 * Holds a class's attendance by time slot as a response made of a code, a message and a data
 * object. That object carries a clock-in count and a list of slot entries. Each slot entry gives
 * the slot time, a sign-in type and four student counts. Values pass through plain getters and
 * setters with no checks.
 */
package com.lorvavo.attendance.bean;

import java.util.List;

/**
 * A class's attendance per time slot (/mb/clock/selectClassStudentClockingIn).
 */
public class StudentAttendBean {
    private String code;
    private String msg;
    /**
     * Null until set, so check it before reading the count or the list.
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
         * An int that reads 0 when never set.
         */
        private int clockInCount;
        /**
         * Null until set, and each element is one time slot.
         */
        private List<ListBean> list;

        public int getClockInCount() {
            return clockInCount;
        }

        public void setClockInCount(int clockInCount) {
            this.clockInCount = clockInCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Kept as text, not parsed into a time.
             */
            private String setTime;
            /**
             * An int code, and this class gives no meaning to its values.
             */
            private int signInType;
            /**
             * The four counts are stored as given, with no sum between them enforced. For example,
             * a total of 30 with 25 signed in, 3 late and 2 not signed in is kept exactly as
             * received.
             */
            private int allStudents;
            private int signInStudents;
            private int beLateStudents;
            private int notSignInStudents;

            public String getSetTime() {
                return setTime;
            }

            public void setSetTime(String setTime) {
                this.setTime = setTime;
            }

            public int getSignInType() {
                return signInType;
            }

            public void setSignInType(int signInType) {
                this.signInType = signInType;
            }

            public int getAllStudents() {
                return allStudents;
            }

            public void setAllStudents(int allStudents) {
                this.allStudents = allStudents;
            }

            public int getSignInStudents() {
                return signInStudents;
            }

            public void setSignInStudents(int signInStudents) {
                this.signInStudents = signInStudents;
            }

            public int getBeLateStudents() {
                return beLateStudents;
            }

            public void setBeLateStudents(int beLateStudents) {
                this.beLateStudents = beLateStudents;
            }

            public int getNotSignInStudents() {
                return notSignInStudents;
            }

            public void setNotSignInStudents(int notSignInStudents) {
                this.notSignInStudents = notSignInStudents;
            }
        }
    }
}
