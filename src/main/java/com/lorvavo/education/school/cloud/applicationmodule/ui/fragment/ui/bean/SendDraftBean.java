package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of the send-draft call; nothing reads it.
 */
public class SendDraftBean {
}
