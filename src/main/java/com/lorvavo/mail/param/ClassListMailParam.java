package com.lorvavo.mail.param;

/**
 * Request body of HttpModel's getClassList; no caller sets a field.
 */
public class ClassListMailParam {
}
