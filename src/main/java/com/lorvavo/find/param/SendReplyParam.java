/*
 * Carries the fields of a reply request as plain strings: each private field is written only by
 * its setter and read only by its getter, with no checks, defaults or conversions between them. A
 * new instance holds null in every field until its setter runs, so any field the caller skips
 * stays null. Instances are mutable and unsynchronized, so one should be filled in and then handed
 * on rather than shared across threads while it is being set.
 */
package com.lorvavo.find.param;

public class SendReplyParam {

    private String account;
    private String class_dyc_fk_code;
    private String comment_fk_code;
    private String content;
    private String reply_fk_code;
    private String reply_name;
    private String target_fk_code;
    private String target_name;
    /**
     * Stored as given like the other fields; nothing here hides or clears it, so it stays readable
     * through getToken for as long as the object lives.
     */
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClass_dyc_fk_code() {
        return class_dyc_fk_code;
    }

    public void setClass_dyc_fk_code(String class_dyc_fk_code) {
        this.class_dyc_fk_code = class_dyc_fk_code;
    }

    public String getComment_fk_code() {
        return comment_fk_code;
    }

    public void setComment_fk_code(String comment_fk_code) {
        this.comment_fk_code = comment_fk_code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply_fk_code() {
        return reply_fk_code;
    }

    public void setReply_fk_code(String reply_fk_code) {
        this.reply_fk_code = reply_fk_code;
    }

    public String getReply_name() {
        return reply_name;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }

    public String getTarget_fk_code() {
        return target_fk_code;
    }

    public void setTarget_fk_code(String target_fk_code) {
        this.target_fk_code = target_fk_code;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
