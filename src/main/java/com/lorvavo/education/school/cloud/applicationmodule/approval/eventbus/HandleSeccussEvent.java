package com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus;

/**
 * 处理成功后接收 耦合的event
 * */
public class HandleSeccussEvent {
}
