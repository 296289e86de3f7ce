/*
 * Mutable event with no constructor arguments: a type, two positions, a class code, a dynamic
 * entry, a comment entry and a message are all filled through setters. Ints start at 0 and
 * references at null until set, so a reader cannot tell an unset position from position 0.
 */
package com.lorvavo.find.eventbus;

import com.lorvavo.find.bean.ClassDynListBean;

public class ClassDynamicsPriseEvent {
    private int type, position;

    private String fkCode; //班级编号
    /**
     * Both entity types are nested in ClassDynListBean.RecordsEntity, so changes to that bean's
     * structure reach this event.
     */
    private ClassDynListBean.RecordsEntity.ClassDynamicEntity classDynamic;
    private ClassDynListBean.RecordsEntity.ListCommentEntity listComment;
    private String message;
    private int bigPosition;

    public int getBigPosition() {
        return bigPosition;
    }

    public void setBigPosition(int bigPosition) {
        this.bigPosition = bigPosition;
    }

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public ClassDynListBean.RecordsEntity.ListCommentEntity getListComment() {
        return listComment;
    }

    public void setListComment(ClassDynListBean.RecordsEntity.ListCommentEntity listComment) {
        this.listComment = listComment;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ClassDynListBean.RecordsEntity.ClassDynamicEntity getClassDynamic() {
        return classDynamic;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setClassDynamic(ClassDynListBean.RecordsEntity.ClassDynamicEntity classDynamic) {
        this.classDynamic = classDynamic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
