/*
 * One class post returned by search. Its fields use snake_case names that match the keys in the
 * sample response. It holds an int id and an int deletion status; the content, image URL, codes,
 * creator name and times are strings. Every accessor reads or writes its field directly, with no
 * parsing or checks.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

public class SearchClassMessageBean {


    /**
     * The sample's id of 3 maps here as an int.
     */
    private int id;
    /**
     * id : 3
     * publish_content : 大家加油，我会一直努力的陪伴着你们的
     * update_time : 2019-06-17 15:52:59
     * image_url :
     * fk_code : 3e62e729b2a844889d89ed3151821260
     * create_time : 2019-06-17 15:52:59
     * del_status : 0
     * creator_name : default_teacher
     * class_fk_code : 06be16de9f034d0db130b8d8b1f3076a
     * creator_image : 7eef2888673caa8d730d093c57f41e63
     * creator_fk_code : cbe3a4ae575347f3bd6b54594a884492
     */

    private String publish_content;
    /**
     * Creation and update times are kept as date-time text with seconds, not as parsed dates.
     */
    private String update_time;
    /**
     * The sample's image_url is empty, so a caller should check it before trying to load an image.
     */
    private String image_url;
    private String fk_code;
    private String create_time;
    /**
     * The sample has 0 here; this class gives the int no meaning and accepts any value.
     */
    private int del_status;
    private String creator_name;
    private String class_fk_code;
    private String creator_image;
    private String creator_fk_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPublish_content() {
        return publish_content;
    }

    public void setPublish_content(String publish_content) {
        this.publish_content = publish_content;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDel_status() {
        return del_status;
    }

    public void setDel_status(int del_status) {
        this.del_status = del_status;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getClass_fk_code() {
        return class_fk_code;
    }

    public void setClass_fk_code(String class_fk_code) {
        this.class_fk_code = class_fk_code;
    }

    public String getCreator_image() {
        return creator_image;
    }

    public void setCreator_image(String creator_image) {
        this.creator_image = creator_image;
    }

    public String getCreator_fk_code() {
        return creator_fk_code;
    }

    public void setCreator_fk_code(String creator_fk_code) {
        this.creator_fk_code = creator_fk_code;
    }
}
