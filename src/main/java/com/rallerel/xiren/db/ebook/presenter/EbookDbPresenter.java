package com.rallerel.xiren.db.ebook.presenter;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

public class EbookDbPresenter {
    private static final int dbVersion = 2;

    public static void switchEbook() {
        LitePalDB ebook = new LitePalDB("ebook", dbVersion);
        // Leaves LitePal on its default database when this returns.
        LitePal.useDefault();
    }
}
