package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

/**
 * Reply of the add-apps call (ApplicationApi.addAppList); nothing reads it.
 */
public class AddAppBean {
}
