package com.lorvavo.mail.param;

/**
 * Request body of HttpModel's getDepartmentMail; no caller sets a field.
 */
public class DepartmentMailParam {
}
