/*
 * Holds an fkcode string, readable through its getter, plus an int type that the constructor sets.
 */
package com.ys.jsst.pmis.commommodule.eventbean;

public class HomePageReaded {
    private final String fkcode;
    private int type;

    public String getFkcode() {
        return fkcode;
    }

    public HomePageReaded(String fkcode, int type) {
        this.fkcode = fkcode;
        this.type = type;
    }
}
