/*
 * Carries a document fk code string, set in the constructor and replaceable through the setter.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

/**
 * Desc 公文审批
 */
public class PucDocFinishEvent {

    private String docmentFkCode;

    public PucDocFinishEvent(String docmentFkCode) {
        this.docmentFkCode = docmentFkCode;
    }

    public String getDocmentFkCode() {
        return docmentFkCode;
    }

    public void setDocmentFkCode(String docmentFkCode) {
        this.docmentFkCode = docmentFkCode;
    }
}
