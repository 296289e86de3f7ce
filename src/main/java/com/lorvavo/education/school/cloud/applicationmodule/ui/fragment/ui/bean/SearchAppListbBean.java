package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of the application searches; nothing reads it.
 */
public class SearchAppListbBean {
}
