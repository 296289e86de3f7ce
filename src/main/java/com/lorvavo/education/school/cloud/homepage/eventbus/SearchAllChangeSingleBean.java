package com.lorvavo.education.school.cloud.homepage.eventbus;

/**
 * Asks the search screen to show one category only; type uses SearchActivity's numbering.
 */
public class SearchAllChangeSingleBean {
    private final int type;

    public SearchAllChangeSingleBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
