/*
 * Shows a day-and-hour picker inside the base picker's content container and reports the chosen
 * span as text. The constructor inflates the layout and wires the submit and cancel buttons to
 * this click listener by tag. It then hands the timepicker view to a SelectDiffTime wheel set to
 * the starting day and hours. On submit the wheel's current values are formatted, passed to the
 * listener if one is set, and the picker is dismissed.
 */
package com.dorsabex.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.dorsabex.pickerview.view.BasePickerView;
import com.dorsabex.pickerview.view.SelectDiffTime;

public class DiffTimePickerView extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private OnTimeSelectListener timeSelectListener;
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    SelectDiffTime wheelTime;

    public interface OnTimeSelectListener {
        void onTimeSelect(String diffTimeText);
    }

    public DiffTimePickerView(Context context) {
        // Starts the wheel at 0 days and 0 hours.
        this(context, 0, 0);
    }

    public DiffTimePickerView(Context context, int day, int hours) {
        super(context);
        // The buttons, title and timepicker looked up below come from this layout, so inflation
        // has to happen first.
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        // -----title
        btnSubmit = findViewById(R.id.btnSubmit);
        // The tags let onClick tell the two buttons apart; any clicked view whose tag is not the
        // cancel tag is handled as submit.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        // ----time picker
        View timepickerview = findViewById(R.id.timepicker);
        wheelTime = new SelectDiffTime(timepickerview);
        wheelTime.setPicker(day,hours);
    }


    public void setTime(int day, int hours) {
        wheelTime.setPicker(day, hours);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setTextSize(float textSize) {
        wheelTime.setTextSize(textSize);
    }


    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            // Without a listener, submit still dismisses but reports nothing.
            if (timeSelectListener != null) {
                // A nonzero day gives, for 2 days and 5 hours, "2天  5小时" with two spaces between
                // the parts; day 0 sends only the hours, such as "5小时".
                if (wheelTime.getDay() != 0) {
                    timeSelectListener.onTimeSelect(wheelTime.getDay() + "天" + "  " + wheelTime.gethours() + "小时");
                } else if (wheelTime.getDay() == 0) {
                    timeSelectListener.onTimeSelect(wheelTime.gethours() + "小时");
                }

            }
            dismiss();
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }


    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
