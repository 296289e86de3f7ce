/*
 * Holds one comment record whose field names mirror the keys used for comments: id, create and
 * update times as strings, a key, a delete status, the key of the dynamic it belongs to, the text,
 * and the key and name of both the commentor and the target. Two extra ints, tatolSize and index,
 * travel with each comment. The only constructor takes tatolSize, so every instance is created
 * with that count, and the other fields start at zero or null until their setters run.
 */
package com.lorvavo.find.bean;

public class CommentBean {

    private int tatolSize;//总评论的数量

    /**
     * id
     */
    private int id;

    /**
     * create_time
     */
    private String create_time;

    /**
     * update_time
     */
    private String update_time;

    /**
     * fk_code
     */
    private String fk_code;

    /**
     * del_status
     */
    private int del_status;

    /**
     * class_dyc_fk_code
     */
    private String class_dyc_fk_code;

    /**
     * content
     */
    private String content;

    /**
     * commentor_fk_code
     */
    private String commentor_fk_code;

    /**
     * commentor_name
     */
    private String commentor_name;

    /**
     * target_fk_code
     */
    private String target_fk_code;

    /**
     * target_name
     */
    private String target_name;
    /**
     * Holds a position value; nothing in this class sets or reads it apart from its getter and
     * setter.
     */
    private int index;

    /**
     * The only constructor, so there is no way to create a CommentBean without supplying
     * tatolSize.
     */
    public CommentBean(int tatolSize) {
        this.tatolSize = tatolSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public int getDel_status() {
        return del_status;
    }

    public void setDel_status(int del_status) {
        this.del_status = del_status;
    }

    /**
     * Kept as a plain string; nothing here compares it with the fk_code held by a
     * ClassBynamicBean.
     */
    public String getClass_dyc_fk_code() {
        return class_dyc_fk_code;
    }

    public void setClass_dyc_fk_code(String class_dyc_fk_code) {
        this.class_dyc_fk_code = class_dyc_fk_code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * The target key and target name are separate fields, and nothing here keeps them consistent
     * with each other.
     */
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

    /**
     * The count is stored on each comment object, so comments built from the same list can each
     * carry a different value if they are set separately.
     */
    public int getTatolSize() {
        return tatolSize;
    }

    public void setTatolSize(int tatolSize) {
        this.tatolSize = tatolSize;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
