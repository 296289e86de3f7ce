/*
 * Pairs an integer type code with one CharBean item as an event payload; type is public and also
 * has a getter and setter, so both routes touch the same field.
 */
package com.lorvavo.mail.eventbus;

import com.lorvavo.mail.bean.CharBean;

public class MailEvent {
    public int type;
    private CharBean mCharItem;

    public MailEvent(int type, CharBean mCharItem) {
        this.type = type;
        this.mCharItem = mCharItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CharBean getmCharItem() {
        return mCharItem;
    }

    public void setmCharItem(CharBean mCharItem) {
        this.mCharItem = mCharItem;
    }
}
