/*
 * Holds one row for the apply-process screen: an int resource id, a display name and an optional
 * ApplyProcessActivity.ItemType. resId and name are fixed once built and have no setters, while
 * the item type can be passed at construction or set later through setItemType.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.bean;

import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.ApplyProcessActivity;

public class ApplyProcessBean {
    private int resId;
    private String name;
    private ApplyProcessActivity.ItemType itemType;

    /**
     * Leaves itemType null, so callers of getItemType must handle null until setItemType is
     * called.
     */
    public ApplyProcessBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public ApplyProcessBean(int resId, String name, ApplyProcessActivity.ItemType type) {
        this.resId = resId;
        this.name = name;
        this.itemType = type;
    }

    public ApplyProcessActivity.ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ApplyProcessActivity.ItemType type) {
        this.itemType = type;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints only resId and name; itemType is left out, so two beans that differ only in type
        // log the same text.
        return "ApplyProcessBean{" +
                "resId=" + resId +
                ", name='" + name + '\'' +
                '}';
    }
}
