/*
 * Holds one MessageBean.RecordsEntity record that can be read back, or swapped through the setter
 * after construction; null is accepted both ways.
 */
package com.lorvavo.education.school.cloud.homepage.eventbus;

import com.lorvavo.education.school.cloud.homepage.bean.MessageBean;

public class AddReadEvent {
    private MessageBean.RecordsEntity mEntity;

    public AddReadEvent(MessageBean.RecordsEntity entity) {
        mEntity = entity;
    }

    public MessageBean.RecordsEntity getEntity() {
        return mEntity;
    }

    public void setEntity(MessageBean.RecordsEntity entity) {
        mEntity = entity;
    }
}
