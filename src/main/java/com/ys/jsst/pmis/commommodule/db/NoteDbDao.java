/*
 * Maps NoteDb objects to rows of NOTE_DB for greenDAO. createTable and dropTable give the DDL, the
 * bindValues pair writes an entity into an insert or update statement, and the readEntity pair
 * turns a cursor row back into an entity. All of them share one column order: the Properties
 * ordinals, the DDL, the 1-based bind indexes and the cursor offsets must stay in step when a
 * column is added.
 */
package com.ys.jsst.pmis.commommodule.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "NOTE_DB" (NoteDb), in the form greenDAO's generator writes.
 */
public class NoteDbDao extends AbstractDao<NoteDb, Long> {

    public static final String TABLENAME = "NOTE_DB";

    /**
     * The columns of the table, for query conditions.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary key flag makes _id the key; the ordinal is also the cursor
         * offset readEntity adds, so Id is read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NoteId = new Property(1, String.class, "noteId", false, "NOTE_ID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookType = new Property(3, int.class, "bookType", false, "BOOK_TYPE");
        public final static Property CodeType = new Property(4, int.class, "codeType", false, "CODE_TYPE");
        public final static Property CreateDate = new Property(5, long.class, "createDate", false, "CREATE_DATE");
        /**
         * The column name UPDATE is an SQL keyword, which is why every statement quotes it.
         */
        public final static Property Update = new Property(6, long.class, "update", false, "UPDATE");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property DataPath = new Property(8, String.class, "dataPath", false, "DATA_PATH");
    }

    public NoteDbDao(DaoConfig config) {
        super(config);
    }

    public NoteDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "NOTE_DB", so
        // running it on an existing table does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; NOT NULL is set only on the
        // four primitive columns, and the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NOTE_ID\" TEXT," +
                "\"BOOK_ID\" TEXT," +
                "\"BOOK_TYPE\" INTEGER NOT NULL ," +
                "\"CODE_TYPE\" INTEGER NOT NULL ," +
                "\"CREATE_DATE\" INTEGER NOT NULL ," +
                "\"UPDATE\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"DATA_PATH\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Drops the rows too; without ifExists, a missing table raises an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_DB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoteDb entity) {
        // Statements are reused, so old values must be cleared before nullable fields are skipped.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite picks the key on insert; for example, if the
        // highest id ever used is 4, the new row gets 5.
        if (id != null) stmt.bindLong(1, id);
        String noteId = entity.getNoteId();
        if (noteId != null) stmt.bindString(2, noteId);
        String bookId = entity.getBookId();
        if (bookId != null) stmt.bindString(3, bookId);
        // Primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getBookType());
        stmt.bindLong(5, entity.getCodeType());
        stmt.bindLong(6, entity.getCreateDate());
        stmt.bindLong(7, entity.getUpdate());
        String title = entity.getTitle();
        if (title != null) stmt.bindString(8, title);
        String dataPath = entity.getDataPath();
        if (dataPath != null) stmt.bindString(9, dataPath);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NoteDb entity) {
        // Same bindings for the raw SQLiteStatement path; both overloads must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String noteId = entity.getNoteId();
        if (noteId != null) stmt.bindString(2, noteId);
        String bookId = entity.getBookId();
        if (bookId != null) stmt.bindString(3, bookId);
        stmt.bindLong(4, entity.getBookType());
        stmt.bindLong(5, entity.getCodeType());
        stmt.bindLong(6, entity.getCreateDate());
        stmt.bindLong(7, entity.getUpdate());
        String title = entity.getTitle();
        if (title != null) stmt.bindString(8, title);
        String dataPath = entity.getDataPath();
        if (dataPath != null) stmt.bindString(9, dataPath);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key, not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public NoteDb readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for a plain query, and
        // further right when columns of another table come first.
        return new NoteDb(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getLong(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, NoteDb entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, instead of creating
        // a new one.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setNoteId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookType(cursor.getInt(offset + 3));
        entity.setCodeType(cursor.getInt(offset + 4));
        entity.setCreateDate(cursor.getLong(offset + 5));
        entity.setUpdate(cursor.getLong(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDataPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(NoteDb entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so it has its id right after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NoteDb entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(NoteDb entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on NoteDb, which has a key column.
        return true;
    }
}
