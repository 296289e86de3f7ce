/*
 * Holds a recogniser reply: a numeric status, an id and an untyped result.
 */
package com.ys.jsst.pmis.commommodule.bean;

/**
 * Answer of the recording recogniser.
 */
public class MarkBean {
    private int status;
    private String id;
    /**
     * Kept as Object, so a parser stores whatever JSON shape arrives, such as a map or list; check
     * its type before casting.
     */
    private Object result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
