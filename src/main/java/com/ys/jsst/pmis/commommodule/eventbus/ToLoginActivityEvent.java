/*
 * Carries one string, set in the constructor and replaceable later through setString.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

public class ToLoginActivityEvent {

    private String mString;

    public ToLoginActivityEvent(String mString) {
        this.mString = mString;
    }

    public String getString() {
        return mString;
    }

    public void setString(String string) {
        mString = string;
    }
}
