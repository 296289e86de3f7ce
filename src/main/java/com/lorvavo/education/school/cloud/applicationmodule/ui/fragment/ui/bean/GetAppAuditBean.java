package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of the application audit call; nothing reads it.
 */
public class GetAppAuditBean {
}
