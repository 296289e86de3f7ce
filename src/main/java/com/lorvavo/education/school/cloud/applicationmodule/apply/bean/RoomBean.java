package com.lorvavo.education.school.cloud.applicationmodule.apply.bean;

/**
 * A campus, building or room of the room picker (classroom/selectList and selectAll). rid is its
 * code; type marks a result that is itself a room, num is the room number and maxNum its capacity;
 * selected is the picker's own mark.
 */
public class RoomBean {
    private String rid;
    private String name;
    private String num;
    private boolean type;
    private int maxNum;
    private boolean selected;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
