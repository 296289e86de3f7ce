package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

/**
 * Reply of school/getTeacherMien; nothing reads it.
 */
public class TeacherStyleBean {
}
