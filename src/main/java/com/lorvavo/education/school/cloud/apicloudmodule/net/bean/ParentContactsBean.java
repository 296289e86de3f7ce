/*
 * Response body for the parent contacts request: a boxed success flag that may be null and a
 * Contacts list stored under person_list. The no-argument constructor and setters allow filling it
 * field by field. Each getter returns the stored reference.
 */
package com.lorvavo.education.school.cloud.apicloudmodule.net.bean;

import com.zentarel.indexlib.IndexBar.bean.Contacts;

import java.util.List;

/**
 * <p>家长端通讯录的接口返回的数据
 */

public class ParentContactsBean {

    private Boolean success;
    private List<Contacts> person_list;

    public ParentContactsBean(Boolean success, List<Contacts> person_list) {
        this.success = success;
        this.person_list = person_list;
    }

    public ParentContactsBean() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<Contacts> getPerson_list() {
        return person_list;
    }

    public void setPerson_list(List<Contacts> person_list) {
        this.person_list = person_list;
    }
}
