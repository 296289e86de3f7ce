/*
 * Builds a TextView for each pager position showing the date that lies position minus
 * ScheduleActivity.CURRENT_DAY_INDEX days from now, formatted with the default locale. Pages are
 * created on demand in instantiateItem and removed in destroyItem. The page view itself is the key
 * object the pager tracks.
 */
package com.lorvavo.schedule.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavo.schedule.ScheduleActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day pages for ScheduleActivity's pager: page ScheduleActivity.CURRENT_DAY_INDEX is today, each
 * page before or after it one day earlier or later. A page shows its date.
 */
public class CalendarAdapter extends PagerAdapter {
    private final Context mContext;

    public CalendarAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // For an index of N, positions run from 0 to 2N-1, so the first page is N days before
        // today and the last is N-1 days after.
        return ScheduleActivity.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar day = Calendar.getInstance();
        // The offset is measured from the moment the page is built; position CURRENT_DAY_INDEX+1
        // adds one day, rolling over month and year ends as Calendar does.
        day.add(Calendar.DAY_OF_MONTH, position - ScheduleActivity.CURRENT_DAY_INDEX);
        TextView page = new TextView(mContext);
        page.setGravity(Gravity.CENTER);
        page.setText(new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault()).format(day.getTime()));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
