/*
 * Holds a menu entry's text plus an action id and a resource id, with setters returning this so
 * calls can be chained.
 */
package com.weldevia;

public class MenuItem{
    private String item;
    /**
     * Both ids start at -1 rather than 0 until their setters run; the item text starts as null.
     */
    private int itemActionId = -1;
    private int itemResId = -1;

    public String getItem() {
        return item;
    }

    public MenuItem setItem(String item) {
        this.item = item;
        return this;
    }

    public int getItemResId() {
        return itemResId;
    }

    public MenuItem setItemResId(int itemResId) {
        this.itemResId = itemResId;
        return this;
    }

    public int getItemActionId() {
        return itemActionId;
    }

    public MenuItem setItemActionId(int itemActionId) {
        this.itemActionId = itemActionId;
        return this;
    }
}
