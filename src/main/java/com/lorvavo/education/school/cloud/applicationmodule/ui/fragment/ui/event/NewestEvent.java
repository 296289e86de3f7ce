/*
 * Event pairing an int type with a CharBean; AllFragment receives it on EventBus and, for type 1,
 * scrolls its list to the bean's index.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.CharBean;

public class NewestEvent {
    /**
     * Public, so callers can read or change it directly as well as through the accessors.
     */
    public int type;
    private CharBean mCharItem;

    public NewestEvent(int type, CharBean charItem) {
        this.type = type;
        mCharItem = charItem;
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
