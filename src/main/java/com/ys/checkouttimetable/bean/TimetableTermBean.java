/*
 * Describes one school year and its terms. The outer bean holds the year's code, name, start and
 * end dates as longs and a currentYear string. adjcSchoolTermBo lists AdjcSchoolTermBoBean entries
 * of the same shape, one per term. Nothing ties the term dates to the year range or orders the
 * list; it stays exactly as stored.
 */
package com.ys.checkouttimetable.bean;

import java.util.List;

public class TimetableTermBean {

    private String schoolYearFkCode;
    private String schoolYearName;
    /**
     * Dates are plain longs with no unit or time zone applied here. Both start at 0, and no check
     * keeps the start before the end.
     */
    private long schoolYearStartDate;
    private long schoolYearEndDate;
    /**
     * A String rather than a boolean, so callers compare its text; it is null until set.
     */
    private String currentYear;
    private List<AdjcSchoolTermBoBean> adjcSchoolTermBo;

    public String getSchoolYearFkCode() {
        return schoolYearFkCode;
    }

    public void setSchoolYearFkCode(String schoolYearFkCode) {
        this.schoolYearFkCode = schoolYearFkCode;
    }

    public String getSchoolYearName() {
        return schoolYearName;
    }

    public void setSchoolYearName(String schoolYearName) {
        this.schoolYearName = schoolYearName;
    }

    public long getSchoolYearStartDate() {
        return schoolYearStartDate;
    }

    public void setSchoolYearStartDate(long schoolYearStartDate) {
        this.schoolYearStartDate = schoolYearStartDate;
    }

    public long getSchoolYearEndDate() {
        return schoolYearEndDate;
    }

    public void setSchoolYearEndDate(long schoolYearEndDate) {
        this.schoolYearEndDate = schoolYearEndDate;
    }

    public String getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }

    /**
     * Returns the stored list itself, null until set, so callers must null-check, and any edit to
     * it changes this bean.
     */
    public List<AdjcSchoolTermBoBean> getAdjcSchoolTermBo() {
        return adjcSchoolTermBo;
    }

    public void setAdjcSchoolTermBo(List<AdjcSchoolTermBoBean> adjcSchoolTermBo) {
        this.adjcSchoolTermBo = adjcSchoolTermBo;
    }

    /**
     * Static, so a term can be built without an outer instance; currentTerm is again a string,
     * null until set.
     */
    public static class AdjcSchoolTermBoBean {

        private String schoolTermFkCode;
        private String schoolTermName;
        private long schoolTermStartDate;
        private long schoolTermEndDate;
        private String currentTerm;

        public String getSchoolTermFkCode() {
            return schoolTermFkCode;
        }

        public void setSchoolTermFkCode(String schoolTermFkCode) {
            this.schoolTermFkCode = schoolTermFkCode;
        }

        public String getSchoolTermName() {
            return schoolTermName;
        }

        public void setSchoolTermName(String schoolTermName) {
            this.schoolTermName = schoolTermName;
        }

        public long getSchoolTermStartDate() {
            return schoolTermStartDate;
        }

        public void setSchoolTermStartDate(long schoolTermStartDate) {
            this.schoolTermStartDate = schoolTermStartDate;
        }

        public long getSchoolTermEndDate() {
            return schoolTermEndDate;
        }

        public void setSchoolTermEndDate(long schoolTermEndDate) {
            this.schoolTermEndDate = schoolTermEndDate;
        }

        public String getCurrentTerm() {
            return currentTerm;
        }

        public void setCurrentTerm(String currentTerm) {
            this.currentTerm = currentTerm;
        }
    }
}
