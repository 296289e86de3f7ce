package com.ys.checkouttimetable.bean;

/**
 * One tile of the timetable category screen: its icon and its title.
 */
public class TimetableCategory {

    private int rid;
    private String title;

    public TimetableCategory(int rid, String title) {
        this.rid = rid;
        this.title = title;
    }

    public int getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }
}
