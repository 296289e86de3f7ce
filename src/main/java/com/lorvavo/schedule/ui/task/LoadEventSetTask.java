/*
 * Opens the calendar's SQLite helper on a background thread and reads the EventSet table in id
 * order. It delivers a list holding one EventSet per row to an optional listener on the main
 * thread.
 */
package com.lorvavo.schedule.ui.task;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.belsaria.calendar.widget.calendars.bean.EventSet;
import com.belsaria.calendar.widget.calendars.data.JeekSQLiteHelper;
import com.belsaria.calendar.widget.calendars.listener.OnTaskFinishedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads, off the main thread, the calendar's local event sets and hands them to the listener.
 */
public class LoadEventSetTask extends AsyncTask<Void, Void, List<EventSet>> {
    private final Context mContext;
    private final OnTaskFinishedListener<List<EventSet>> mOnTaskFinishedListener;

    public LoadEventSetTask(Context context, OnTaskFinishedListener<List<EventSet>> onTaskFinishedListener) {
        // Keeps only the application context, so a running task holds no reference to a caller's
        // activity.
        mContext = context.getApplicationContext();
        mOnTaskFinishedListener = onTaskFinishedListener;
    }

    @Override
    protected List<EventSet> doInBackground(Void... params) {
        List<EventSet> eventSets = new ArrayList<>();
        SQLiteDatabase db = new JeekSQLiteHelper(mContext).getReadableDatabase();
        // An empty table yields an empty list, not null.
        Cursor cursor = db.rawQuery("SELECT id FROM EventSet ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                eventSets.add(new EventSet());
            }
        } finally {
            // The cursor and the database close even if iteration throws.
            cursor.close();
            db.close();
        }
        return eventSets;
    }

    @Override
    protected void onPostExecute(List<EventSet> eventSets) {
        // With no listener, the result is dropped.
        if (mOnTaskFinishedListener != null) {
            mOnTaskFinishedListener.onTaskFinished(eventSets);
        }
    }
}
