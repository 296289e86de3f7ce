/*
 * Holds the fields of a profile request body, each a nullable String behind a plain getter and
 * setter with no checks. It is the parameter type of the second modify_head overload in
 * MyHttpModel. fk_code, userFkCode and user_fk_code are three separate fields, so setting one
 * leaves the others null.
 */
package com.lorvavo.people.reading.my.param;

public class UpdataPhoneParam {



  private String account;
  private String fk_code;
  private String identity;

  private String image_head;

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  private String token;

  public String getImage_head() {
    return image_head;
  }

  public void setImage_head(String image_head) {
    this.image_head = image_head;
  }

  public String getIdentity() {
    return identity;
  }

  public void setIdentity(String identity) {
    this.identity = identity;
  }

  public String getFk_code() {
    return fk_code;
  }

  public void setFk_code(String fk_code) {
    this.fk_code = fk_code;
  }

  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  private String imgUrl;

  private String userFkCode;

  public String getImgUrl() {
    return imgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public String getUserFkCode() {
    return userFkCode;
  }

  public void setUserFkCode(String userFkCode) {
    this.userFkCode = userFkCode;
  }

  public String getUser_fk_code() {
    return user_fk_code;
  }

  public void setUser_fk_code(String user_fk_code) {
    this.user_fk_code = user_fk_code;
  }

  private String user_fk_code;
}
