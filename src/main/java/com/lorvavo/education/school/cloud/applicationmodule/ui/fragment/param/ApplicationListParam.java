package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of the own-applications list; nothing sets it.
 */
public class ApplicationListParam {
}
