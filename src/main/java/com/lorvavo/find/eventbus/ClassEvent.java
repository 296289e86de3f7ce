/*
 * Same shape as ClassDetailEvent: a type and a position plus one payload chosen by the constructor
 * used. The payload is a ClassBynamicBean (optionally with a message or a PraiseBean), a list or a
 * single ClassDynamicBean, or a CommentBean with an optional message. Payload fields that the
 * constructor skips remain null. All fields have setters, and type and classBean are public too,
 * so either route can change them.
 */
package com.lorvavo.find.eventbus;

import com.lorvavo.find.bean.ClassBynamicBean;
import com.lorvavo.find.bean.ClassDynamicBean;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.bean.PraiseBean;

import java.util.List;

public class ClassEvent {
    /**
     * No range or set of allowed values is checked for type.
     */
    public int type;
    private int position;
    public ClassBynamicBean classBean;

    private PraiseBean praiseBean;
    private String message;
    private CommentBean commentBean;
    private ClassDynamicBean classDynamicBean;
    private List<ClassDynamicBean> ClassDynamicList;



    /**
     * Passing null alone as the third argument is ambiguous among four constructors, so callers
     * must cast it.
     */
    public ClassEvent(int type, int position,  ClassBynamicBean classBean) {
        this.type = type;
        this.classBean = classBean;
        this.position=position;
    }

    /**
     * The this. prefix is required because the parameter hides the field of the same name.
     */
    public ClassEvent(int type,int position,List<ClassDynamicBean> ClassDynamicList) {
        this.type = type;
        this.ClassDynamicList = ClassDynamicList;
        this.position=position;
    }

    public ClassEvent(int type, int position, ClassDynamicBean classDynamicBean) {
        this.type = type;
        this.classDynamicBean = classDynamicBean;
        this.position=position;
    }
    public ClassEvent(int type, int position,  ClassBynamicBean classBean,String message) {
        this.type = type;
        this.classBean = classBean;
        this.position=position;
        this.message=message;
    }

    public ClassEvent(int type, int position,  CommentBean commentBean) {
        this.type = type;
        this.commentBean = commentBean;
        this.position=position;
    }
    public ClassEvent(int type,int position,  CommentBean commentBean,String message) {
        this.type = type;
        this.commentBean = commentBean;
        this.position=position;
        this.message=message;
    }

    /**
     * Only this constructor sets praiseBean.
     */
    public ClassEvent(int type, int position,  ClassBynamicBean classBean, PraiseBean praiseBean) {
        this.type = type;
        this.classBean = classBean;
        this.position=position;
        this.praiseBean=praiseBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ClassBynamicBean getClassBean() {
        return classBean;
    }

    public void setClassBean(ClassBynamicBean classBean) {
        this.classBean = classBean;
    }

    public PraiseBean getPraiseBean() {
        return praiseBean;
    }

    public void setPraiseBean(PraiseBean praiseBean) {
        this.praiseBean = praiseBean;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public ClassDynamicBean getClassDynamicBean() {
        return classDynamicBean;
    }

    public void setClassDynamicBean(ClassDynamicBean classDynamicBean) {
        this.classDynamicBean = classDynamicBean;
    }

    public List<ClassDynamicBean> getClassDynamicList() {
        return ClassDynamicList;
    }

    public void setClassDynamicList(List<ClassDynamicBean> classDynamicList) {
        // The parameter's lowercase first letter keeps it distinct from the field, so the field is
        // assigned.
        ClassDynamicList = classDynamicList;
    }


}
