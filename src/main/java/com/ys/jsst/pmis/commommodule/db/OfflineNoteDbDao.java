/*
 * Maps OfflineNoteDb objects to rows of the OFFLINE_NOTE_DB table and back, for greenDAO's
 * AbstractDao. The column order is fixed: bind indexes 1 to 4 and cursor offsets +0 to +3 follow
 * the Properties ordinals 0 to 3 (id, bookType, isUpdate, path). A change to one column must
 * therefore be made in createTable, Properties, both bindValues and both readEntity together. The
 * id is the SQLite row id: a null id is left unbound so the database assigns one, and
 * updateKeyAfterInsert writes it back into the entity.
 */
package com.ys.jsst.pmis.commommodule.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ys.jsst.pmis.commommodule.db.bean.OfflineNoteDb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "OFFLINE_NOTE_DB" (OfflineNoteDb), in the form greenDAO's generator writes.
 */
public class OfflineNoteDbDao extends AbstractDao<OfflineNoteDb, Long> {

    /**
     * It must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "OFFLINE_NOTE_DB";

    /**
     * The columns of the table, for query conditions.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position, the same number readEntity adds to its offset; the
         * true marks "_id" as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookType = new Property(1, int.class, "bookType", false, "BOOK_TYPE");
        /**
         * A boolean is stored in an INTEGER column as 0 or 1.
         */
        public final static Property IsUpdate = new Property(2, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
    }

    public OfflineNoteDbDao(DaoConfig config) {
        super(config);
    }

    public OfflineNoteDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement can run on a database that already has the table without
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_NOTE_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"BOOK_TYPE\" INTEGER NOT NULL ," +
                "\"IS_UPDATE\" INTEGER NOT NULL ," +
                "\"PATH\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_NOTE_DB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineNoteDb entity) {
        // Clearing first means a null id or path reaches the database as NULL, not as the value
        // bound for the previous entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays NULL, so AUTOINCREMENT gives the new row its id.
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getBookType());
        // true becomes 1 and false becomes 0; readEntity reads any nonzero value back as true.
        stmt.bindLong(3, entity.getIsUpdate() ? 1L : 0L);
        String path = entity.getPath();
        if (path != null) stmt.bindString(4, path);
    }

    /**
     * This is the same binding for a plain SQLiteStatement, and it must stay in step with the
     * DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineNoteDb entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getBookType());
        stmt.bindLong(3, entity.getIsUpdate() ? 1L : 0L);
        String path = entity.getPath();
        if (path != null) stmt.bindString(4, path);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public OfflineNoteDb readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 0 it reads _id at
        // 0, BOOK_TYPE at 1, IS_UPDATE at 2 and PATH at 3.
        return new OfflineNoteDb(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.getShort(offset + 2) != 0,
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, OfflineNoteDb entity, int offset) {
        // This fills an existing instance in place instead of creating a new one.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setBookType(cursor.getInt(offset + 1));
        entity.setIsUpdate(cursor.getShort(offset + 2) != 0);
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(OfflineNoteDb entity, long rowId) {
        // The row id of the insert, such as 7, becomes the entity's id, so later updates and
        // deletes find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OfflineNoteDb entity) {
        // A null entity gives a null key here, but hasKey needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OfflineNoteDb entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
