/*
 * Request body for getClassNoticeDetail: it names one notice by noticeFkCode plus an int type,
 * which is sent as 0 unless set.
 */
package com.lorvavo.find.param;

public class ClassNoticeDetailParam {
    private String noticeFkCode;
    private int type;

    public String getNoticeFkCode() {
        return noticeFkCode;
    }

    public void setNoticeFkCode(String noticeFkCode) {
        this.noticeFkCode = noticeFkCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
