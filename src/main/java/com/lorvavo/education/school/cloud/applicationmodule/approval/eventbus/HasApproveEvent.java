package com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus;

/**
 * 我的流程审批通过 通知我的流程eventbus
 * */
public class HasApproveEvent {
}
