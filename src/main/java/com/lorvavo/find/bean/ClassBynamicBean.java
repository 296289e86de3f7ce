/*
 * Groups one ClassDynamicBean with its praise list and comment list under a key string, fk_code.
 * It is a plain holder: each getter returns exactly what its setter stored, with no copying or
 * checks.
 */
package com.lorvavo.find.bean;

import java.util.List;

public class ClassBynamicBean {

    /**
     * classDynamic
     */
    private ClassDynamicBean classDynamic;

    private String fk_code;


    /**
     * listPrise
     */
    private List<PraiseBean> listPrise;

    /**
     * listComment
     */
    private List<CommentBean> listComment;

    /**
     * Sets only the key; classDynamic and both lists stay null until their setters run.
     */
    public ClassBynamicBean(String fk_code) {
        this.fk_code = fk_code;
    }


    /**
     * Leaves every field null, including fk_code.
     */
    public ClassBynamicBean() {

    }

    public ClassDynamicBean getClassDynamic() {
        return classDynamic;
    }

    public void setClassDynamic(ClassDynamicBean classDynamic) {
        this.classDynamic = classDynamic;
    }

    public List<PraiseBean> getListPrise() {
        return listPrise;
    }

    public void setListPrise(List<PraiseBean> listPrise) {
        this.listPrise = listPrise;
    }

    public List<CommentBean> getListComment() {
        return listComment;
    }

    public void setListComment(List<CommentBean> listComment) {
        this.listComment = listComment;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }


}
