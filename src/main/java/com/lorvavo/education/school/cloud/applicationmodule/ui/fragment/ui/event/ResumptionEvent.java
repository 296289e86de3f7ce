/*
 * Event carrying one CancelBean.DataBean and a String type, both set in the constructor; the bean
 * can be replaced later, but the type has no setter.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event;

import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.CancelBean;

public class ResumptionEvent {
    private CancelBean.DataBean bean;
   private String type;

    public ResumptionEvent(CancelBean.DataBean bean, String type) {
        this.bean = bean;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public CancelBean.DataBean getBean() {
        return bean;
    }

    public void setBean(CancelBean.DataBean bean) {
        this.bean = bean;
    }
}
