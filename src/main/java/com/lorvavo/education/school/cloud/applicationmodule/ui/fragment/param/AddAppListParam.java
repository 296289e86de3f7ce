package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of the add-apps call; nothing sets it.
 */
public class AddAppListParam {
}
