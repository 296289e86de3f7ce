/*
 * Holds the reply to posting a comment: a string code and message plus the dynamic's list of
 * CommentBean entries, with plain getters and setters.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * Reply to a comment: the dynamic's comment list after it.
 */
public class SendCommentBean {
    private String code;
    private String msg;
    /**
     * Null until set; the getter returns the stored list object itself.
     */
    private List<CommentBean> data;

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

    public List<CommentBean> getData() {
        return data;
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
    }
}
