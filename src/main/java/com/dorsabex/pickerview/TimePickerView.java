/*
 * Builds a bottom dialog of five numeric wheels and turns their positions into a Date. The
 * constructor fills the fixed month, hour and minute wheels, then calls setTime. setTime builds
 * the year wheel from startYear and endYear and places every wheel. updateDays rebuilds the day
 * wheel whenever year or month moves. startYear is shared as the offset between a year index and a
 * year. On submit, onClick reads the wheels back into a Calendar and hands the result to the
 * listener.
 */
package com.dorsabex.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.dorsabex.pickerview.adapter.NumericWheelAdapter;
import com.dorsabex.pickerview.lib.WheelView;
import com.dorsabex.pickerview.listener.OnItemSelectedListener;
import com.dorsabex.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date, or a date and time, on wheels for year, month, day, hour and minute. The day wheel
 * follows the length of the chosen month. On confirm the listener gets the chosen moment.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * ALL shows all five wheels; YEAR_MONTH_DAY hides hour and minute, and onClick then uses zero
     * for both.
     */
    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMin;
    private final View btnSubmit;
    private final TextView tvTitle;
    /**
     * startYear is both the first item of the year wheel and the offset that turns its index into
     * a year: index 124 with start 1900 is 2024.
     */
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private OnTimeSelectListener timeSelectListener;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public TimePickerView(Context context, Type type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        wvYear = (WheelView) findViewById(R.id.year);
        wvMonth = (WheelView) findViewById(R.id.month);
        wvDay = (WheelView) findViewById(R.id.day);
        wvHour = (WheelView) findViewById(R.id.hour);
        wvMin = (WheelView) findViewById(R.id.min);
        wvYear.setLabel("年");
        wvMonth.setLabel("月");
        wvDay.setLabel("日");
        wvHour.setLabel("时");
        wvMin.setLabel("分");
        // Month indexes 0 to 11 show 1 to 12, matching Calendar.MONTH where January is 0, so
        // setTime and onClick use the index with no shift.
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wvHour.setAdapter(new NumericWheelAdapter(0, 23));
        wvMin.setAdapter(new NumericWheelAdapter(0, 59));
        if (type == Type.YEAR_MONTH_DAY) {
            wvHour.setVisibility(View.GONE);
            wvMin.setVisibility(View.GONE);
        }
        // Shared by year and month because a month's length can depend on the year (February). It
        // passes the current day as a one-based number, so the day is kept where the new month
        // allows. The day wheel gets no listener, so rebuilding it triggers nothing further.
        OnItemSelectedListener monthChanged = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays(wvDay.getCurrentItem() + 1);
            }
        };
        wvYear.setOnItemSelectedListener(monthChanged);
        wvMonth.setOnItemSelectedListener(monthChanged);
        // Runs last, so the wheels start at the present moment with the default year range.
        setTime(new Date());
    }

    /**
     * The years offered, first and last included. Call before setTime.
     */
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        // A null date leaves the calendar at the present time.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // The year adapter is built here rather than in the constructor, so a range given to
        // setRange takes effect only once setTime runs.
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wvYear.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        // Must follow the year and month positions, since updateDays reads them to size the day
        // wheel.
        updateDays(calendar.get(Calendar.DAY_OF_MONTH));
        wvHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wvMin.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    /**
     * Gives the day wheel the days of the chosen month and keeps the day, or the month's last day
     * when the month is shorter.
     */
    private void updateDays(int day) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the present time's fields, so only the year, the month and day 1 define
        // the date whose length is measured.
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setAdapter(new NumericWheelAdapter(1, days));
        // Example: day 31 with February 2023 gives days 28, so the index is min(31, 28) - 1 = 27,
        // the 28th.
        wvDay.setCurrentItem(Math.min(day, days) - 1);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
        wvHour.setCyclic(cyclic);
        wvMin.setCyclic(cyclic);
    }

    public void setTextSize(float textSize) {
        wvYear.setTextSize(textSize);
        wvMonth.setTextSize(textSize);
        wvDay.setTextSize(textSize);
        wvHour.setTextSize(textSize);
        wvMin.setTextSize(textSize);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSubmit && timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            // Clearing first leaves seconds and milliseconds at zero instead of those of the
            // present moment.
            calendar.clear();
            calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                    wvHour.getVisibility() == View.GONE ? 0 : wvHour.getCurrentItem(),
                    wvMin.getVisibility() == View.GONE ? 0 : wvMin.getCurrentItem());
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
        // Every click, cancel included, closes the dialog; only submit with a listener set reports
        // a date.
        dismiss();
    }
}
