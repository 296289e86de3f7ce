/*
 * Holds a list of SchoolSelectBean; the constructor replaces the initial empty ArrayList with the
 * reference passed in, so passing null leaves the list null.
 */
package com.lorvavo.find.eventbus;

import com.lorvavo.find.bean.SchoolSelectBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolSelectEvent {
    List<SchoolSelectBean> listClass = new ArrayList<>();

    public  SchoolSelectEvent(List<SchoolSelectBean> listClass) {
        this.listClass = listClass;
    }

    public List<SchoolSelectBean> getListClass() {
        return listClass;
    }

    public void setListClass(List<SchoolSelectBean> listClass) {
        this.listClass = listClass;
    }
}
