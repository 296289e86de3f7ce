/*
 * Wraps one SearchStudentBean.DataEntity in a mutable holder. The constructor and setItem store
 * the reference as given, without a null check, and getItem returns it.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.event;

import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.SearchStudentBean;

public class SelectSearchStudentEvent {
    private SearchStudentBean.DataEntity item;

    public SelectSearchStudentEvent(SearchStudentBean.DataEntity item) {
        this.item = item;
    }

    public SearchStudentBean.DataEntity getItem() {
        return item;
    }

    public void setItem(SearchStudentBean.DataEntity item) {
        this.item = item;
    }
}
