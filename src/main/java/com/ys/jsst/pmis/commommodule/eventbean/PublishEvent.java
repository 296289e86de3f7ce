/*
 * Carries a list of class beans that can be read or replaced through the getter and setter.
 */
package com.ys.jsst.pmis.commommodule.eventbean;

import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;

import java.util.ArrayList;
import java.util.List;

public class PublishEvent {

    /**
     * The empty default list is overwritten by the constructor, so passing null leaves
     * getListClass returning null.
     */
    List<LoginClassBeanBoBean> listClass = new ArrayList<>();

    public PublishEvent(List<LoginClassBeanBoBean> listClass) {
        this.listClass = listClass;
    }

    public List<LoginClassBeanBoBean> getListClass() {
        return listClass;
    }

    public void setListClass(List<LoginClassBeanBoBean> listClass) {
        this.listClass = listClass;
    }
}
