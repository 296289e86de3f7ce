/*
 * Request body for sendComment, naming the dynamic, the comment text, the commenter and the
 * target, and carrying account and token in the body. Field names use snake_case and carry no
 * @SerializedName, so under Gson's default naming the JSON keys are those same snake_case names.
 */
package com.lorvavo.find.param;

public class SendCommentParam {

    private String account;
    /**
     * The key is class_dyc_fk_code, while FindParam sends the same kind of code as classDycFkCode.
     * Which body class is used therefore decides the key spelling.
     */
    private String class_dyc_fk_code;
    private String comment;
    private String commentor_fk_code;
    private String commentor_name;
    private String target_fk_code;
    private String target_name;
    /**
     * The token travels inside the JSON body rather than in a header, so it has to be set on every
     * instance before sending.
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentor_fk_code() {
        return commentor_fk_code;
    }

    public void setCommentor_fk_code(String commentor_fk_code) {
        this.commentor_fk_code = commentor_fk_code;
    }

    public String getCommentor_name() {
        return commentor_name;
    }

    public void setCommentor_name(String commentor_name) {
        this.commentor_name = commentor_name;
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
