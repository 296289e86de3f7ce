package com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus;

/*待领导审批eventbus*/
public class ApproveEvent {
}
