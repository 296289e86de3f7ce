package com.bean;

import org.json.JSONObject;

/**
 * An event from an H5 page: its name and extra data, handed back to the H5 side on refresh.
 */
public class FromH5Event {
    private String name;
    private JSONObject extra;

    public FromH5Event(String name, JSONObject extra) {
        this.name = name;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "FromH5Event{name='" + name + "', extra=" + extra + '}';
    }
}
