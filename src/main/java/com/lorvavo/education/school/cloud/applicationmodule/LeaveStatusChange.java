/*
 * Carries one final fkcode string that is fixed at construction and exposed only through
 * getFkcode.
 */
package com.lorvavo.education.school.cloud.applicationmodule;

/**
 * <p>请假的状态变更事件
 */
public class LeaveStatusChange {

    private final String fkcode;

    public LeaveStatusChange(String fkcode) {
        this.fkcode = fkcode;
    }

    public String getFkcode() {
        return fkcode;
    }
}
