package com.lorvavo.publicdoc_rg.bean;

/**
 * One step of a document's flow (/rg/mb/getDocumentFlow): who it went through (flow), what was
 * done (operateType), its state (operateStatus, "已…" once done) and when (updateTime, "/" when
 * not yet).
 */
public class PublicDocProgress {
    private String flow;
    private String operateType;
    private String operateStatus;
    private String updateTime;

    public String getFlow() {
        return flow;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOperateStatus() {
        return operateStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
