/*
 * Request holder for a feedback submission, filled only through setters, with no validation.
 * setImageList keeps the caller's own list object, so later changes to that list show up here too.
 * Fields that are never set stay null.
 */
package com.ys.jsst.pmis.commommodule.param;

import java.util.List;

/**
 * A feedback message: who sends it, its text and type, and the URLs of its images.
 */
public class GiveAdviceParam {
    private String token;
    private String account;
    private String adviceName;
    private String message;
    private String content;
    private String type;
    private List<String> imageList;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAdviceName(String adviceName) {
        this.adviceName = adviceName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
