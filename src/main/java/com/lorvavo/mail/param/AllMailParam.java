package com.lorvavo.mail.param;

/**
 * Request body of HttpModel's getAllMail; no caller sets a field.
 */
public class AllMailParam {
}
