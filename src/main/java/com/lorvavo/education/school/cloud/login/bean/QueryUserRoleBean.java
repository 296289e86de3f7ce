package com.lorvavo.education.school.cloud.login.bean;

/**
 * Data of the parents-endpoint role query (LoginPresenter.queryUserRoles); its callers read nothing
 * of it.
 */
public class QueryUserRoleBean {
}
