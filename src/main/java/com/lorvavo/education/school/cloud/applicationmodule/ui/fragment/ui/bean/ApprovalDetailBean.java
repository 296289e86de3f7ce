package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of the old application detail call (obtainApprovalDetail); nothing reads it.
 */
public class ApprovalDetailBean {
}
