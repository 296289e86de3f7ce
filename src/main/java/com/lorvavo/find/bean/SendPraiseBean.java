/*
 * Holds the reply to a praise: a string code and message plus a single PraiseBean, with plain
 * getters and setters.
 */
package com.lorvavo.find.bean;

/**
 * Reply to a praise: the praise that was added.
 */
public class SendPraiseBean {
    private String code;
    private String msg;
    /**
     * A single object, not a list; null until set.
     */
    private PraiseBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PraiseBean getData() {
        return data;
    }

    public void setData(PraiseBean data) {
        this.data = data;
    }
}
