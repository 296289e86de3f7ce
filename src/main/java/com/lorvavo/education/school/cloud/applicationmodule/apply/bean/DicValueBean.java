package com.lorvavo.education.school.cloud.applicationmodule.apply.bean;

/**
 * Reply of getDicValue: the same dictionary as com.bean.DicValueBean, whose DataBean it shares.
 */
public class DicValueBean extends com.bean.DicValueBean {
}
