package com.bean;

import java.util.List;

/**
 * Posted by the contact pickers on confirm: the people picked and the role they were picked for.
 */
public class ConstantEvent {
    private List<ConstantBean> mCharItem;
    private String string;

    public ConstantEvent(List<ConstantBean> mCharItem, String string) {
        this.mCharItem = mCharItem;
        this.string = string;
    }

    public List<ConstantBean> getmCharItem() {
        return mCharItem;
    }

    public String getString() {
        return string;
    }
}
