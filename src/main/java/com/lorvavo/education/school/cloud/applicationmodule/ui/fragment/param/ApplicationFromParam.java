package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of /application/insertLeave; nothing sets it.
 */
public class ApplicationFromParam {
}
