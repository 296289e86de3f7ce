/*
 * Wraps one ClassNoticeBean.DataBean; its accessors are named getBean and setBean although the
 * field is called item.
 */
package com.lorvavo.find.eventbus;

import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;

public class ClassNoticeDeleteEvent {
    private ClassNoticeBean.DataBean item;

    public ClassNoticeDeleteEvent(ClassNoticeBean.DataBean item) {
        this.item = item;
    }

    public ClassNoticeBean.DataBean getBean() {
        return item;
    }

    public void setBean(ClassNoticeBean.DataBean bean) {
        this.item = bean;
    }
}
