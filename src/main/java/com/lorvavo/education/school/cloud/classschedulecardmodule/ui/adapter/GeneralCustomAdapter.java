package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter;

import android.content.Context;

/**
 * Timetable panel of the whole-school timetable: the same grid as the class timetable's
 * ClassCustomAdapter.
 */
public class GeneralCustomAdapter extends ClassCustomAdapter {

    public GeneralCustomAdapter(Context context, OnExcelPanelItemClickListener blockListener) {
        super(context, blockListener);
    }
}
