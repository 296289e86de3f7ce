/*
 * Pairs a book id with a progress value, both strings that are fixed once the constructor sets
 * them.
 */
package com.ys.jsst.pmis.commommodule.eventbean;

public class BookProgressEvent {
    private final String bookid;
    private final String progress;

    public String getBookid() {
        return bookid;
    }

    public String getProgress() {
        return progress;
    }

    public BookProgressEvent(String bookid,String progress){
        this.bookid=bookid;
        this.progress=progress;
    }
}
