/*
 * A mutable holder of request values, with a plain getter and setter for each private field. No
 * setter validates its value, and null is accepted everywhere. Every field starts null and stays
 * null until its setter runs, and each getter returns exactly what was last stored.
 */
package com.lorvavo.people.reading.my.param;

import java.util.List;

/**
 * Body of the personal-information calls; each call sets the fields it needs.
 */
public class MyParam {
    private String account;
    private String token;
    /**
     * fk_code, user_fk_code and userFkCode are three independent fields. Setting one leaves the
     * other two unchanged.
     */
    private String fk_code;
    private String user_fk_code;
    private String userFkCode;
    /**
     * Boxed, so an unset value reads as null and stays distinct from 0.
     */
    private Integer identity;
    private String phone;
    private String pwd;
    private String message;
    /**
     * setImageList stores the given list reference itself, so later changes to that list show
     * through getImageList.
     */
    private List<String> imageList;
    /**
     * image_head and imgUrl are separate fields with no link between them.
     */
    private String image_head;
    private String imgUrl;
    private String newSex;
    private String newBirthday;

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

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public Integer getIdentity() {
        return identity;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getImage_head() {
        return image_head;
    }

    public void setImage_head(String image_head) {
        this.image_head = image_head;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNewSex() {
        return newSex;
    }

    public void setNewSex(String newSex) {
        this.newSex = newSex;
    }

    public String getNewBirthday() {
        return newBirthday;
    }

    public void setNewBirthday(String newBirthday) {
        this.newBirthday = newBirthday;
    }
}
