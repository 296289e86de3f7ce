/*
 * Request body for the contacts-list POST. It holds the school code and the worker code as two
 * string properties, each null until set.
 */
package com.lorvavo.education.school.cloud.communicatemodule.presenter.param;

public class ContactsListParam {

    private String school_fkcode;
    private String worker_fkcode;

    public String getSchool_fkcode() {
        return school_fkcode;
    }

    public void setSchool_fkcode(String school_fkcode) {
        this.school_fkcode = school_fkcode;
    }

    public String getWorker_fkcode() {
        return worker_fkcode;
    }

    public void setWorker_fkcode(String worker_fkcode) {
        this.worker_fkcode = worker_fkcode;
    }
}
