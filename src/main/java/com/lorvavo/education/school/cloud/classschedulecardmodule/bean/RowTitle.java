/*
 * Mutable holder for one string, weekString, which stays null until setWeekString is called.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.bean;

public class RowTitle {
    private String weekString;

    public String getWeekString() {
        return weekString;
    }

    public void setWeekString(String weekString) {
        this.weekString = weekString;
    }
}
