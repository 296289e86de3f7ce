package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of the dispose-application call; nothing reads it.
 */
public class DisposeAppBean {
}
