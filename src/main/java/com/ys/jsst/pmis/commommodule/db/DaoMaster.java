/*
 * Defines the notes database schema at version 1 and opens sessions on it. createAllTables and
 * dropAllTables run the DDL of the two DAOs in turn, the constructor registers their
 * configurations in daoConfigMap, and newSession hands that map to a DaoSession. DevOpenHelper
 * calls the table methods when the file is created or its version changes.
 */
package com.ys.jsst.pmis.commommodule.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The schema (version 1) of the notes database and its sessions, in the form greenDAO's generator
 * writes.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes DevOpenHelper.onUpgrade run on devices with the old file, which drops
     * every table and its rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        NoteDbDao.createTable(db, ifNotExists);
        OfflineNoteDbDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        NoteDbDao.dropTable(db, ifExists);
        OfflineNoteDbDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(NoteDbDao.class);
        registerDaoClass(OfflineNoteDbDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches entities by key, so loading one row twice in a session gives the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first use; a newer schema drops and recreates them.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Without IF NOT EXISTS, since onCreate runs only for a new database file.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Dropping loses all stored notes; no step carries data from one version to the next.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
