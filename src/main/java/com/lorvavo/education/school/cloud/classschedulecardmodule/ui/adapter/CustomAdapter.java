package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter;

import android.content.Context;

/**
 * Timetable panel of the my, classroom and student timetables: the same grid as the class
 * timetable's ClassCustomAdapter.
 */
public class CustomAdapter extends ClassCustomAdapter {

    public CustomAdapter(Context context, OnExcelPanelItemClickListener blockListener) {
        super(context, blockListener);
    }
}
