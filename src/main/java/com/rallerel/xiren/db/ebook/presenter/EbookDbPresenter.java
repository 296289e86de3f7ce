package com.rallerel.xiren.db.ebook.presenter;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

public class EbookDbPresenter {
    private static final int dbVersion = 2;

    public static void switchEbook() {
        LitePalDB ebook = new LitePalDB("ebook", dbVersion);
        // Leaves LitePal on the ebook database when this returns.
        LitePal.use(ebook);
    }
}
