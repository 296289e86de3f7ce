/*
 * Holds one smart-pen note as a greenDAO entity, in which each field becomes a column. Rows are
 * built either with the empty constructor and the setters or with the all-field constructor, which
 * takes the columns in field order.
 */
package com.ys.jsst.pmis.commommodule.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A smart-pen note: its id, the notebook it belongs to, its title and where its strokes are
 * saved, with its creation and last update times (milliseconds).
 */
@Entity
public class NoteDb {
    /**
     * The id stays null until the note is inserted, and then the database assigns it.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * This is a string key of its own, separate from the numeric row id.
     */
    private String noteId;
    private String bookId;
    private int bookType;
    private int codeType;
    /**
     * Both this and update are plain longs with no default, so an unset time reads as 0.
     */
    private long createDate;
    private long update;
    private String title;
    private String dataPath;

    public NoteDb() {
    }

    /**
     * The arguments follow field order; swapping createDate and update, or noteId and bookId,
     * still compiles because they have the same types.
     */
    public NoteDb(Long id, String noteId, String bookId, int bookType, int codeType, long createDate, long update,
                  String title, String dataPath) {
        this.id = id;
        this.noteId = noteId;
        this.bookId = bookId;
        this.bookType = bookType;
        this.codeType = codeType;
        this.createDate = createDate;
        this.update = update;
        this.title = title;
        this.dataPath = dataPath;
    }

    public Long getId() {
        return id;
    }

    /**
     * After an insert the new row id is stored here, so an entity with a null id has not been
     * saved.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdate() {
        return update;
    }

    public void setUpdate(long update) {
        this.update = update;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }
}
