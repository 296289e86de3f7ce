/*
 * Reports a selection change in a grouped list: a group type, whether the item is selected, and a
 * child type whose codes are listed below. All three are set by the constructor and stay mutable
 * through setters.
 */
package com.lorvavo.find.eventbus;

public class ClassInformSelectEvent {
    private  int groupType;
    private  boolean itemIsSelect;
    //0:点赞 1：评论 2：班级快讯 3：全部
    private  int childType;

    public ClassInformSelectEvent(int groupType, boolean itemIsSelect, int childType) {
        this.groupType = groupType;
        this.itemIsSelect = itemIsSelect;
        this.childType = childType;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public boolean isItemIsSelect() {
        return itemIsSelect;
    }

    public void setItemIsSelect(boolean itemIsSelect) {
        this.itemIsSelect = itemIsSelect;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }
}
