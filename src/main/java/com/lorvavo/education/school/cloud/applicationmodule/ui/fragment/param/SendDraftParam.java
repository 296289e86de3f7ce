package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of the send-draft call; nothing sets it.
 */
public class SendDraftParam {
}
