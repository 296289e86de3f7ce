/*
 * Holds the two codes that pick whose app list to fetch; unlike the snake_case bodies beside it,
 * its keys are camelCase, and both stay null until set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of getWorkerAdihition: whose app list, in which school.
 */
public class GetAppListParam {
    private String schoolFkCode;
    private String userFkCode;

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }
}
