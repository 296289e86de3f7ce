package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of the delete-application call; nothing reads it.
 */
public class DeleteApplicationBean {
}
