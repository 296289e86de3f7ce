/*
 * Wraps the greenDAO DAO for OfflineNoteDb rows, looked up by book type: get finds the row for one
 * type, while insert and update write rows back. A single instance is created on the first
 * getInstance call, and its constructor takes the DAO session from GreenDaoUtils, which must be
 * ready by then.
 */
package com.lorvavo.smartpenmodule.utils;

import com.ys.jsst.pmis.commommodule.db.DaoSession;
import com.ys.jsst.pmis.commommodule.db.GreenDaoUtils;
import com.ys.jsst.pmis.commommodule.db.OfflineNoteDbDao;
import com.ys.jsst.pmis.commommodule.db.bean.OfflineNoteDb;

import org.greenrobot.greendao.query.Query;

public class OfflineDataDbUtils {
    private OfflineNoteDbDao dao;

    private OfflineDataDbUtils() {
        DaoSession daoSession = GreenDaoUtils.getInstance()
                .getDaoSession();
        this.dao = daoSession.getOfflineNoteDbDao();
    }

    public static OfflineDataDbUtils getInstance() {
        return OfflineDataDbUtilsHolder.mInstence;
    }

    /**
     * Expects at most one row per bookType; unique() returns null when none matches, which
     * writeRecordOffline treats as the signal to insert a new row.
     */
    public OfflineNoteDb get(int bookType){
        Query<OfflineNoteDb> notesQuery = dao.queryBuilder()
                .where(
                        OfflineNoteDbDao.Properties.BookType.eq(bookType)
                )
                .build();
        return notesQuery.unique();
    }

    public void update(OfflineNoteDb db){
        this.dao.update(db);
    }

    public void insert(OfflineNoteDb db){
        this.dao.insert(db);
    }

    private static class OfflineDataDbUtilsHolder {
        private static OfflineDataDbUtils mInstence = new OfflineDataDbUtils();
    }
}
