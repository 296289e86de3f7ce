/*
 * One Serializable holder carries a whole notice: its text, pictures, publisher and receivers.
 * Being Serializable, it can be placed in an Intent or Bundle extra, but that only works if the
 * List objects set into imgs and receiverList are serializable too, as ArrayList is. Fields not
 * set keep null or 0.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import java.io.Serializable;
import java.util.List;

/**
 * Body of notice/sendNotice, /notice/updateDraftNotice and notice/deleteNotice. draft "0"
 * publishes, "1" keeps a draft; receiverList holds the class codes; className is shown only.
 */
public class SendNotificationParam implements Serializable {
    private String token;
    private String user_account;
    /**
     * 0 until set, so a body built for a new notice holds 0 here.
     */
    private long fk_code;
    private String title;
    private String content;
    private String draft;
    /**
     * An int with no range check; any value set is stored as is.
     */
    private int identity;
    private String name;
    /**
     * Null until set; entries are plain strings with no check on their form.
     */
    private List<String> imgs;
    /**
     * A long, unlike the String user and class codes of the other bodies.
     */
    private long publisher_fk_code;
    /**
     * Null until set; the setter stores the caller's List object itself, not a copy, so later
     * changes to that list show here.
     */
    private List<String> receiverList;
    private String className;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public long getFk_code() {
        return fk_code;
    }

    public void setFk_code(long fk_code) {
        this.fk_code = fk_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public long getPublisher_fk_code() {
        return publisher_fk_code;
    }

    public void setPublisher_fk_code(long publisher_fk_code) {
        this.publisher_fk_code = publisher_fk_code;
    }

    public List<String> getReceiverList() {
        return receiverList;
    }

    public void setReceiverList(List<String> receiverList) {
        this.receiverList = receiverList;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
