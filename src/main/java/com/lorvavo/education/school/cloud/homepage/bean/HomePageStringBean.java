package com.lorvavo.education.school.cloud.homepage.bean;

/**
 * Section header of the home list. type 0 is information disclosure and 1 the to-do tasks; num
 * is the badge count and show whether the "more" link is offered.
 */
public class HomePageStringBean {
    private int type;
    private int num;
    private boolean show;

    public HomePageStringBean(int type, int num, boolean show) {
        this.type = type;
        this.num = num;
        this.show = show;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public boolean isShow() {
        return show;
    }
}
