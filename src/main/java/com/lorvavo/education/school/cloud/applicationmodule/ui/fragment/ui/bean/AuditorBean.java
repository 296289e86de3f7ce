package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of /application/getNodePerson; nothing reads it.
 */
public class AuditorBean {
}
