/*
 * A RecyclerView subtype that ScheduleLayout creates in code for the schedule list; both
 * constructors pass straight through to RecyclerView.
 */
package com.belsaria.calendar.widget.calendars.schedule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of schedules under the calendar.
 */
public class ScheduleRecyclerView extends RecyclerView {

    public ScheduleRecyclerView(Context context) {
        super(context);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
