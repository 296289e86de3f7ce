/*
 * Holds one dynamic as seven String fields with plain getters and setters; each is null until set
 * and nothing is parsed. create_time stays text, and image_url is one String rather than a list
 * like imgList in ClassDynListBean. Turning it into images therefore happens outside this class.
 */
package com.lorvavo.find.bean;

/**
 * The dynamic itself inside a ClassBynamicBean (old /find API).
 */
public class ClassDynamicBean {
    private String fk_code;
    private String publish_content;
    private String creator_fk_code;
    private String creator_name;
    private String creator_image;
    /**
     * Text only, so ordering or formatting by time has to be done by callers.
     */
    private String create_time;
    /**
     * A single String; an unset value is null, not an empty string.
     */
    private String image_url;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public String getPublish_content() {
        return publish_content;
    }

    public void setPublish_content(String publish_content) {
        this.publish_content = publish_content;
    }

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

    public String getCreator_image() {
        return creator_image;
    }

    public void setCreator_image(String creator_image) {
        this.creator_image = creator_image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
