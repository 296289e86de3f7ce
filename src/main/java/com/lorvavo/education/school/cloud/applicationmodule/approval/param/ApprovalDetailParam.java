/*
 * Holds the fields of an approval detail request, sent whole by the detail and history lookups in
 * ApplicationsPresenter. It only stores values and has no logic.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.param;

public class ApprovalDetailParam {

    /**
     * Key of the approval item; getApproveHistory and handleInsertNum take the same kind of key as
     * a bare string.
     */
    private String processFkCode;

    private String processType;

    private String typeName;

    public String getProcessFkCode() {
        return processFkCode;
    }

    public void setProcessFkCode(String processFkCode) {
        this.processFkCode = processFkCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }
}
