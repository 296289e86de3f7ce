package com.ys.jsst.pmis.commommodule.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The strokes a smart pen wrote offline for one notebook type, kept at path until they are
 * merged into a note (isUpdate: not merged yet).
 */
@Entity
public class OfflineNoteDb {
    @Id(autoincrement = true)
    private Long id;
    private int bookType;
    private boolean isUpdate;
    private String path;

    public OfflineNoteDb() {
    }

    public OfflineNoteDb(Long id, int bookType, boolean isUpdate, String path) {
        this.id = id;
        this.bookType = bookType;
        this.isUpdate = isUpdate;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
