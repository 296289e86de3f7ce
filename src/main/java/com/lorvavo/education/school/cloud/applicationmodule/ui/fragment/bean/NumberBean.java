package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

/**
 * The "N位联系人" row at the end of the person picker list; the same row as the mail module's.
 */
public class NumberBean extends com.lorvavo.mail.bean.NumberBean {

    public NumberBean(int number) {
        super(number);
    }
}
