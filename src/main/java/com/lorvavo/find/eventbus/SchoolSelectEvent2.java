/*
 * Holds a list of SchoolSelectBean; the initial empty ArrayList is overwritten by the constructor
 * argument, so a null argument leaves the field null.
 */
package com.lorvavo.find.eventbus;

import com.lorvavo.find.bean.SchoolSelectBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolSelectEvent2 {
    List<SchoolSelectBean> listClass = new ArrayList<>();

    public SchoolSelectEvent2(List<SchoolSelectBean> listClass) {
        this.listClass = listClass;
    }

    public List<SchoolSelectBean> getListClass() {
        return listClass;
    }

    public void setListClass(List<SchoolSelectBean> listClass) {
        this.listClass = listClass;
    }
}
