/*
 * Wraps one int load-state code, fixed at construction and read back through getType.
 */
package com.ys.jsst.pmis.commommodule.eventbean;

public class videoNumbean {

    /**
     * 0：已加载
     * 1：未加载
     */
    private int type;

    public videoNumbean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
