/*
 * SQLite helper for the calendar database, holding the EventSet and Schedule tables; its schema
 * version number drives upgrades.
 */
package com.belsaria.calendar.widget.calendars.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Jeek Calendar View使用到的数据库
 *      存储日历的事件集合，以及日程的信息
 */
public class JeekSQLiteHelper extends SQLiteOpenHelper {

    public JeekSQLiteHelper(Context context) {
        // Raising this version number makes onUpgrade run, which drops and rebuilds both tables.
        super(context, "JeekCalendarDB", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建Table
        db.execSQL("CREATE TABLE EventSet(id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR(32), color INTEGER, icon INTEGER)");
        db.execSQL("CREATE TABLE Schedule(id INTEGER PRIMARY KEY AUTOINCREMENT,color INTEGER, title VARCHAR(128), location VARCHAR(48), desc VARCHAR(255), state INTEGER, time LONG, year INTEGER, month INTEGER, day INTEGER, eid INTEGER)");
    }

    /**
     * 更新数据库表结构时，调用的方法
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            // An upgrade drops all stored event sets and schedules, then onCreate recreates both
            // tables empty with the current schema.
            db.execSQL("DROP TABLE EventSet");
            db.execSQL("DROP TABLE Schedule");
            onCreate(db);
        }
    }

}
