package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LitePal ORM (not served by any registry): the members the app calls. It reads
 * assets/litepal.xml (dbname, version, the mapped classes), keeps one SQLite database and creates a
 * table for each mapped class: its simple fields as columns, plus a "<holder>_id" column for each
 * mapped class that holds a field of its type.
 */
public class LitePal {

    private static Context context;
    private static String dbName = "litepal";
    private static int version = 1;
    private static final List<Class<?>> mapped = new ArrayList<>();
    private static SQLiteDatabase database;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        mapped.clear();
        try {
            XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(context.getAssets().open("litepal.xml"), "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) {
                    continue;
                }
                String value = parser.getAttributeValue(null, "value");
                if ("dbname".equals(parser.getName())) {
                    dbName = value;
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(value);
                } else if ("mapping".equals(parser.getName())) {
                    mapped.add(Class.forName(parser.getAttributeValue(null, "class")));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml can't be read", e);
        }
        database = null;
    }

    /** Later calls go to the given database, with the same mapped tables. */
    public static synchronized void use(LitePalDB db) {
        dbName = db.dbName;
        version = db.version;
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = new SQLiteOpenHelper(context, dbName + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<?> c : mapped) {
                        db.execSQL(createTable(c));
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Each change of version drops every mapped table and creates it again, so all
                    // stored rows are lost. LitePal itself upgrades the tables in place and keeps
                    // their data.
                    for (Class<?> c : mapped) {
                        db.execSQL("drop table if exists " + tableName(c));
                    }
                    onCreate(db);
                }
            }.getWritableDatabase();
        }
        return database;
    }

    public static String tableName(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    private static String createTable(Class<?> c) {
        StringBuilder sql = new StringBuilder("create table if not exists " + tableName(c)
                + " (id integer primary key autoincrement");
        for (Field f : columns(c)) {
            sql.append(", ").append(f.getName().toLowerCase()).append(' ').append(sqlType(f.getType()));
        }
        for (Class<?> holder : mapped) {
            for (Field f : fields(holder)) {
                // Only a field typed as the class itself links a holder here. A collection field,
                // such as a List of the class, adds no column. LitePal maps such a one-to-many
                // field to a holder id column in the held class's table.
                if (f.getType() == c) {
                    sql.append(", ").append(tableName(holder)).append("_id integer");
                    break;
                }
            }
        }
        return sql.append(')').toString();
    }

    /** All declared fields of the class and its superclasses below DataSupport. */
    public static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != null && c != Object.class && !c.getName().startsWith("org.litepal"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        && !java.lang.reflect.Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    /** The fields stored as columns: strings, numbers and booleans, "id" excepted. */
    public static List<Field> columns(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : fields(c)) {
            if (sqlType(f.getType()) != null && !f.getName().equalsIgnoreCase("id")) {
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
            return "integer";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        }
        // Other types, java.util.Date among them, get no column and are not stored; LitePal stores
        // Date fields.
        return null;
    }
}
