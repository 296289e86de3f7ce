package com.lorvavo.mail.bean;

/**
 * Reply of /mail/get_AllNummber: data is the number of contacts in the school.
 */
public class GetNumberBean {
    private String code;
    private int data;

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
