/*
 * Carries one notice search hit as plain fields with getters and setters and no logic of its own.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

/**
 * A school notice found by the global search.
 */
public class SearchMessageBean {
    private String fk_code;
    /**
     * No meaning is attached to pub_type values here, and an unset value reads as 0.
     */
    private int pub_type;
    private String title;
    /**
     * Holds the full body text as given; nothing here trims or shortens it for display.
     */
    private String content;
    private String publisher_name;
    /**
     * Stored as received text and never parsed here.
     */
    private String create_time;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public int getPub_type() {
        return pub_type;
    }

    public void setPub_type(int pub_type) {
        this.pub_type = pub_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public void setPublisher_name(String publisher_name) {
        this.publisher_name = publisher_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
