/*
 * Carries one string, which can be replaced after construction through the setter.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

public class FileDownLoadSuccess {

    private String mString;

    public FileDownLoadSuccess(String mString) {
        this.mString = mString;
    }

    public String getString() {
        return mString;
    }

    public void setString(String string) {
        mString = string;
    }
}
