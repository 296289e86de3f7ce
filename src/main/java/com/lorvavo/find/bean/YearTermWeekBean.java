/*
 * Holds a reply listing a school's years, three levels deep: the outer bean has the code, message
 * and a list of DataBean years, each year has a list of TermInforDtosBean terms, and each term
 * carries its key, name and three int values. Getters return what the setters stored, with no
 * checks, so a caller walks data, then termInforDtos, then the term fields, and must allow for a
 * null list at either level.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * The school years of a school, each with its terms and week counts.
 */
public class YearTermWeekBean {
    private String code;
    private String msg;
    /**
     * Null until set; each element is one school year.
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

    /**
     * One school year: its key string, a school name and the list of terms in it.
     */
    public static class DataBean {
        private String schoolYearFkCode;
        private String schoolName;
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<TermInforDtosBean> termInforDtos;

        public String getSchoolYearFkCode() {
            return schoolYearFkCode;
        }

        public void setSchoolYearFkCode(String schoolYearFkCode) {
            this.schoolYearFkCode = schoolYearFkCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public List<TermInforDtosBean> getTermInforDtos() {
            return termInforDtos;
        }

        public void setTermInforDtos(List<TermInforDtosBean> termInforDtos) {
            this.termInforDtos = termInforDtos;
        }

        /**
         * One term with its key, name and three int values; static, so it can be built on its own.
         */
        public static class TermInforDtosBean {
            private String termFkCode;
            private String termName;
            /**
             * Kept as an int, not a boolean; nothing here interprets its values, and it reads 0
             * when never set.
             */
            private int isCurrentTerm;
            /**
             * Both week values are ints and read 0 when never set; nothing here checks that
             * currentWeek stays within allWeekCount.
             */
            private int allWeekCount;
            private int currentWeek;

            public String getTermFkCode() {
                return termFkCode;
            }

            public void setTermFkCode(String termFkCode) {
                this.termFkCode = termFkCode;
            }

            public String getTermName() {
                return termName;
            }

            public void setTermName(String termName) {
                this.termName = termName;
            }

            public int getIsCurrentTerm() {
                return isCurrentTerm;
            }

            public void setIsCurrentTerm(int isCurrentTerm) {
                this.isCurrentTerm = isCurrentTerm;
            }

            public int getAllWeekCount() {
                return allWeekCount;
            }

            public void setAllWeekCount(int allWeekCount) {
                this.allWeekCount = allWeekCount;
            }

            public int getCurrentWeek() {
                return currentWeek;
            }

            public void setCurrentWeek(int currentWeek) {
                this.currentWeek = currentWeek;
            }
        }
    }
}
