/*
 * Holds one praise record. Its first six fields match CommentBean's id, times, key, delete status
 * and dynamic key; in place of comment text and a target, it has the creator's key and name.
 */
package com.lorvavo.find.bean;

/**
 * Description:服务端json的属性
 */

public class PraiseBean {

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
     * creator_fk_code
     */
    private String creator_fk_code;

    /**
     * creator_name
     */
    private String creator_name;


    /**
     * No constructor is declared, so the default one leaves the ints at zero and the strings null
     * until set.
     */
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

    /**
     * del_status is a bare int; this class gives no meaning to any of its values.
     */
    public int getDel_status() {
        return del_status;
    }

    public void setDel_status(int del_status) {
        this.del_status = del_status;
    }

    public String getClass_dyc_fk_code() {
        return class_dyc_fk_code;
    }

    public void setClass_dyc_fk_code(String class_dyc_fk_code) {
        this.class_dyc_fk_code = class_dyc_fk_code;
    }

    /**
     * The creator key and the creator name are set separately, and nothing ties one to the other.
     */
    public String getCreator_fk_code() {
        return creator_fk_code;
    }

    public void setCreator_fk_code(String creator_fk_code) {
        this.creator_fk_code = creator_fk_code;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

}
