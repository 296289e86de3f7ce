/*
 * Serializable value object holding a notebook's id, poster, name, string book id and integer
 * type, all fixed at construction; only name, book id and type can be read back.
 */
package com.lorvavo.smartpenmodule.ui.binder;

import java.io.Serializable;

/**
 * 笔记本：名称、书码和本子类型
 */
public class YsNoteBookBean implements Serializable {
    private String id;
    private String poster;
    private String name;
    private String bookId;
    private int bookType;

    /**
     * Arguments are stored as given, without null or range checks.
     */
    public YsNoteBookBean(String id, String poster, String name, String bookId, int bookType) {
        this.id = id;
        this.poster = poster;
        this.name = name;
        this.bookId = bookId;
        this.bookType = bookType;
    }

    public String getName() {
        return name;
    }

    public String getBookId() {
        return bookId;
    }

    public int getBookType() {
        return bookType;
    }
}
