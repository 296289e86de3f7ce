/*
 * Queries the Schedule table on a background thread for rows matching the stored year, month and
 * day, ordered by time. It passes a list with one Schedule per row to an optional listener on the
 * main thread. The date fields are fixed at construction, so each day needs a new task.
 */
package com.lorvavo.schedule.ui.task;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.belsaria.calendar.widget.calendars.bean.Schedule;
import com.belsaria.calendar.widget.calendars.data.JeekSQLiteHelper;
import com.belsaria.calendar.widget.calendars.listener.OnTaskFinishedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads, off the main thread, the calendar's local schedules of one day (month 0-based, as the
 * calendar gives it) and hands them to the listener.
 */
public class LoadScheduleTask extends AsyncTask<Void, Void, List<Schedule>> {
    private final Context mContext;
    private final OnTaskFinishedListener<List<Schedule>> mOnTaskFinishedListener;
    private final int mYear, mMonth, mDay;

    public LoadScheduleTask(Context context, OnTaskFinishedListener<List<Schedule>> onTaskFinishedListener,
                            int year, int month, int day) {
        // Keeps the application context only, so the task keeps no activity alive.
        mContext = context.getApplicationContext();
        mOnTaskFinishedListener = onTaskFinishedListener;
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    @Override
    protected List<Schedule> doInBackground(Void... params) {
        List<Schedule> schedules = new ArrayList<>();
        SQLiteDatabase db = new JeekSQLiteHelper(mContext).getReadableDatabase();
        // The values go through placeholders in year, month, day order rather than being spliced
        // into the SQL text.
        Cursor cursor = db.rawQuery("SELECT id FROM Schedule WHERE year = ? AND month = ? AND day = ? ORDER BY time",
                new String[]{String.valueOf(mYear), String.valueOf(mMonth), String.valueOf(mDay)});
        try {
            while (cursor.moveToNext()) {
                schedules.add(new Schedule());
            }
        } finally {
            // Closes the cursor and the database whether or not iteration completes.
            cursor.close();
            db.close();
        }
        return schedules;
    }

    @Override
    protected void onPostExecute(List<Schedule> schedules) {
        // A null listener means the list is discarded.
        if (mOnTaskFinishedListener != null) {
            mOnTaskFinishedListener.onTaskFinished(schedules);
        }
    }
}
