/*
 * Carries one school term: its key and name, a current-term flag, the key of its school year, the
 * total and current week numbers, and the school name. Each getter returns exactly what its setter
 * stored.
 */
package com.lorvavo.find.bean;

public class MyTermInfoBean{
    private String termFkCode;
    private String termName;
    /**
     * The flag is an int, not a boolean; this class does not define which value means current.
     */
    private int isCurrentTerm;
    private String schoolYearFkCode;//学年外键
    private int allWeekCount;
    /**
     * Nothing here checks that currentWeek falls between 1 and allWeekCount.
     */
    private int currentWeek;
    private String schoolName;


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

}
