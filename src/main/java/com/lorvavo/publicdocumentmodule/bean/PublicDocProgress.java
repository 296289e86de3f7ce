/*
 * Holds one progress step for a document: the person it came from, the person who acted, the kind
 * of action and the update time. Each accessor only stores or returns a value, and nothing links
 * or checks the comer and operator groups.
 */
package com.lorvavo.publicdocumentmodule.bean;

/**
 * @ProjectName: CommonModules
 * @Package: com.lorvavo.publicdocumentmodule.bean
 * @ClassName: PublicDocProgress
 */
public class PublicDocProgress {

    /**
     * The comer fields mirror the operator fields below, each group holding a code, name,
     * department and campus.
     */
    private String comerFkCode;
    private String comerName;
    private String comerDepartment;
    private String comerCampus;

    /**
     * operateType is a primitive int, so a step built without setOperateType reports 0.
     */
    private int operateType;
    private String operatorFkCode;
    private String operatorName;
    private String operatorCampus;
    private String operatorDepartment;
    /**
     * The update time is held as text, with no parsing or format check.
     */
    private String updateTime;


    public String getComerFkCode() {
        return comerFkCode;
    }

    public void setComerFkCode(String comerFkCode) {
        this.comerFkCode = comerFkCode;
    }

    public String getComerName() {
        return comerName;
    }

    public void setComerName(String comerName) {
        this.comerName = comerName;
    }

    public String getComerDepartment() {
        return comerDepartment;
    }

    public void setComerDepartment(String comerDepartment) {
        this.comerDepartment = comerDepartment;
    }

    public String getComerCampus() {
        return comerCampus;
    }

    public void setComerCampus(String comerCampus) {
        this.comerCampus = comerCampus;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getOperatorFkCode() {
        return operatorFkCode;
    }

    public void setOperatorFkCode(String operatorFkCode) {
        this.operatorFkCode = operatorFkCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCampus() {
        return operatorCampus;
    }

    public void setOperatorCampus(String operatorCampus) {
        this.operatorCampus = operatorCampus;
    }

    public String getOperatorDepartment() {
        return operatorDepartment;
    }

    public void setOperatorDepartment(String operatorDepartment) {
        this.operatorDepartment = operatorDepartment;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
