package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal's record base class (see org.litepal.LitePal): save, where/order/find,
 * findAll, updateAll and deleteAll over the class's table. Conditions are SQL with "?" and their
 * values follow as arguments.
 */
public class DataSupport {

    private long baseObjId;

    /**
     * Inserts this record, or updates it when it was saved before; records of mapped classes held in
     * its fields that were saved already get this record's id in their "<table>_id" column.
     */
    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        ContentValues values = new ContentValues();
        // Failures other than a refused insert throw here: an IllegalStateException, or SQLite's
        // exception from update. LitePal's save catches errors and returns false.
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object v = f.get(this);
                values.put(f.getName().toLowerCase(), v instanceof Boolean ? ((Boolean) v ? "1" : "0")
                        : v == null ? null : String.valueOf(v));
            }
            String table = LitePal.tableName(getClass());
            if (baseObjId > 0) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = db.insert(table, null, values);
                if (baseObjId < 0) {
                    baseObjId = 0;
                    return false;
                }
                setId(this, baseObjId);
            }
            for (Field f : LitePal.fields(getClass())) {
                Object child = f.get(this);
                // A collection field is not a DataSupport, so records held in a list get no link
                // here. LitePal links the records of a one-to-many list.
                if (child instanceof DataSupport && ((DataSupport) child).baseObjId > 0) {
                    ContentValues link = new ContentValues();
                    link.put(table + "_id", baseObjId);
                    db.update(LitePal.tableName(child.getClass()), link, "id = ?",
                            new String[]{String.valueOf(((DataSupport) child).baseObjId)});
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.conditions = conditions;
        return query;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery().find(modelClass);
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePal.getDatabase().update(LitePal.tableName(modelClass), values, clause(conditions), args(conditions));
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePal.getDatabase().delete(LitePal.tableName(modelClass), clause(conditions), args(conditions));
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static void setId(Object record, long id) throws IllegalAccessException {
        for (Field f : LitePal.fields(record.getClass())) {
            if (f.getName().equalsIgnoreCase("id")) {
                if (f.getType() == long.class || f.getType() == Long.class) {
                    f.set(record, id);
                } else if (f.getType() == int.class || f.getType() == Integer.class) {
                    f.set(record, (int) id);
                }
            }
        }
    }

    static <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            T record = modelClass.newInstance();
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            ((DataSupport) record).baseObjId = id;
            setId(record, id);
            for (Field f : LitePal.columns(modelClass)) {
                int i = cursor.getColumnIndex(f.getName().toLowerCase());
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == String.class) {
                    f.set(record, cursor.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(record, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(record, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(record, cursor.getShort(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(record, cursor.getInt(i) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(record, cursor.getFloat(i));
                } else if (t == double.class || t == Double.class) {
                    f.set(record, cursor.getDouble(i));
                }
            }
            return record;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
