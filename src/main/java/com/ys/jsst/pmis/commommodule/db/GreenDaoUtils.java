/*
 * Keeps one process-wide DaoSession for the notes database, opening the file and creating the
 * tables on the first getDaoSession call.
 */
package com.ys.jsst.pmis.commommodule.db;

import com.lorvavo.application.AppContext;

/**
 * The app's notes database ("notes.db"), opened on first use.
 */
public class GreenDaoUtils {
    private static final String DB_NAME = "notes.db";
    private static GreenDaoUtils sInstance;
    private DaoSession mDaoSession;

    public static synchronized GreenDaoUtils getInstance() {
        if (sInstance == null) {
            sInstance = new GreenDaoUtils();
        }
        return sInstance;
    }

    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppContext.getmAppContext(), DB_NAME);
            // getWritableDb runs onCreate or onUpgrade when needed, on the calling thread.
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
