package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of /application/insertLeave; nothing reads it.
 */
public class ApplicationForLeaveBean {
}
