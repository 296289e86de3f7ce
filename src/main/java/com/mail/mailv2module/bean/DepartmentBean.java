package com.mail.mailv2module.bean;

/**
 * Reply data of /mail/get_department (Mailv2NorPresenter.getDepartments, which nothing calls);
 * no caller reads a member.
 */
public class DepartmentBean {
}
