/*
 * Holds the given list of LoginClassBeanBoBean by reference; the constructor stores it without
 * copying, and setData swaps it for another.
 */
package com.lorvavo.find.eventbus;

import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;

import java.util.List;

public class SelectedClassEvent {
    private List<LoginClassBeanBoBean> data;

    public SelectedClassEvent(List<LoginClassBeanBoBean> data) {
        this.data = data;
    }

    public List<LoginClassBeanBoBean> getData() {
        return data;
    }

    public void setData(List<LoginClassBeanBoBean> data) {
        this.data = data;
    }
}
