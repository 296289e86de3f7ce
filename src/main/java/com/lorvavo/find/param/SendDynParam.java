/*
 * Carries the request body for a new class dynamic: the caller's account and token, the text, the
 * creator's code, name and image, the image URLs and the chosen classes, all through plain getters
 * and setters.
 */
package com.lorvavo.find.param;

import java.util.List;

/**
 * Body of mb/find/AddClassDynamics: the text, images and target classes of a new class dynamic.
 */
public class SendDynParam {
    private String account;
    private String token;
    private String fk_code;
    private String content;
    private String creatorFkCode;
    private String creatorName;
    private String creatorImage;
    /**
     * creator_name and creatorName are separate fields, as are creator_image and creatorImage. The
     * setters never copy between the two fields of a pair, so a reader must use the getter that
     * matches whichever field was filled; the other reads null.
     */
    private String creator_name;
    private String creator_image;
    private List<String> imageList;
    private List<String> selectClass;
    /**
     * select_class and selectClass are likewise independent lists. Each stays null until set, and
     * the setters store the caller's list rather than a copy.
     */
    private List<String> select_class;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatorFkCode() {
        return creatorFkCode;
    }

    public void setCreatorFkCode(String creatorFkCode) {
        this.creatorFkCode = creatorFkCode;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorImage() {
        return creatorImage;
    }

    public void setCreatorImage(String creatorImage) {
        this.creatorImage = creatorImage;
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

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getSelectClass() {
        return selectClass;
    }

    public void setSelectClass(List<String> selectClass) {
        this.selectClass = selectClass;
    }

    public List<String> getSelect_class() {
        return select_class;
    }

    public void setSelect_class(List<String> select_class) {
        this.select_class = select_class;
    }
}
