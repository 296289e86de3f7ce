/*
 * Stand-in for the codbking date picker library (not served): a bottom dialog with number wheels
 * for the fields of its DateType, a line that shows the picked date in the message format, and
 * cancel/confirm buttons. Confirm hands the picked date to the OnSureLisener.
 */
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Builds its view lazily on the first show: a bar with cancel, title and confirm, a line showing
 * the picked date in the message format, and NumberPicker wheels for year (start year plus or
 * minus the limit), month, day and, for TYPE_ALL only, hour and minute. A year or month change
 * resets the day wheel's maximum to that month's length. Every change rewrites the line and calls
 * the change listener. Confirm passes getSelectDate to the sure listener, then dismisses.
 * setTitle, setType, setStartDate and setYearLimt called after the first show change nothing on
 * screen.
 */
public class DatePickDialog extends Dialog {
    private int yearLimit = 10;
    private Date startDate = new Date();
    private String title;
    private DateType type = DateType.TYPE_ALL;
    private String messageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    private NumberPicker year, month, day, hour, minute;
    private TextView message;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate == null ? new Date() : startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    public void show() {
        if (message == null) {
            build();
        }
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void build() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = getContext();
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(c);
        cancel.setText("取消");
        TextView titleView = new TextView(c);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        Button sure = new Button(c);
        sure.setText("确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        message = new TextView(c);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.DKGRAY);
        root.addView(message);

        LinearLayout wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        int y = cal.get(Calendar.YEAR);
        year = wheel(wheels, y - yearLimit, y + yearLimit, y);
        month = wheel(wheels, 1, 12, cal.get(Calendar.MONTH) + 1);
        day = wheel(wheels, 1, cal.getActualMaximum(Calendar.DAY_OF_MONTH), cal.get(Calendar.DAY_OF_MONTH));
        if (type == DateType.TYPE_ALL) {
            hour = wheel(wheels, 0, 23, cal.get(Calendar.HOUR_OF_DAY));
            minute = wheel(wheels, 0, 59, cal.get(Calendar.MINUTE));
        }
        root.addView(wheels);
        setContentView(root);
        showMessage();

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (onSureLisener != null) {
                onSureLisener.onSure(getSelectDate());
            }
            dismiss();
        });
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (p == year || p == month) {
                Calendar cal = Calendar.getInstance();
                cal.clear();
                cal.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            showMessage();
            if (onChangeLisener != null) {
                onChangeLisener.onChanged(getSelectDate());
            }
        });
        parent.addView(picker);
        return picker;
    }

    private void showMessage() {
        message.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(getSelectDate()));
    }

    /** The date the wheels show; hour and minute are 0 for TYPE_YMD. */
    public Date getSelectDate() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year.getValue(), month.getValue() - 1, day.getValue(),
                hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue(), 0);
        return cal.getTime();
    }
}
