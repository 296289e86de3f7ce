package com.lorvavo.education.school.cloud.login.bean;

/**
 * Answer of the oldest account login (login/login/getLoginInfo); its callers read nothing of it.
 */
public class LoginBean {
}
