/*
 * Builds the DAOs for the two note tables on top of one database, each with its own identity
 * scope, and registers them by entity class. Callers get a DAO through the getters, or use the
 * session's generic methods, which route an entity to its DAO by class.
 */
package com.ys.jsst.pmis.commommodule.db;

import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;
import com.ys.jsst.pmis.commommodule.db.bean.OfflineNoteDb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one database connection, in the form greenDAO's generator writes.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig noteDbDaoConfig;
    private final DaoConfig offlineNoteDbDaoConfig;
    private final NoteDbDao noteDbDao;
    private final OfflineNoteDbDao offlineNoteDbDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Clones the master's config so this session's identity scope is its own; a DAO missing
        // from the map makes get return null and this line throw NullPointerException.
        noteDbDaoConfig = daoConfigMap.get(NoteDbDao.class).clone();
        // Creates the entity cache for the scope type chosen in newSession.
        noteDbDaoConfig.initIdentityScope(type);
        offlineNoteDbDaoConfig = daoConfigMap.get(OfflineNoteDbDao.class).clone();
        offlineNoteDbDaoConfig.initIdentityScope(type);
        noteDbDao = new NoteDbDao(noteDbDaoConfig, this);
        offlineNoteDbDao = new OfflineNoteDbDao(offlineNoteDbDaoConfig, this);
        // Maps the entity class to its DAO for the session's generic operations.
        registerDao(NoteDb.class, noteDbDao);
        registerDao(OfflineNoteDb.class, offlineNoteDbDao);
    }

    public void clear() {
        // Empties both caches, so later loads read fresh objects from the database.
        noteDbDaoConfig.clearIdentityScope();
        offlineNoteDbDaoConfig.clearIdentityScope();
    }

    public NoteDbDao getNoteDbDao() {
        return noteDbDao;
    }

    public OfflineNoteDbDao getOfflineNoteDbDao() {
        return offlineNoteDbDao;
    }
}
