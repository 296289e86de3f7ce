/*
 * Opens SelectTimePopuWindowUtil's date-and-time picker at a fixed start time with the pattern
 * yyyy-MM-dd HH:mm and turns its day and hour wheels. It then checks the formatted text the
 * callback gets on submit and that the dialog closes.
 */
package com.ys.jsst.pmis.commommodule.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.dorsabex.pickerview.TimePickerView;
import com.dorsabex.pickerview.lib.WheelView;
import com.ys.jsst.pmis.commommodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class SelectTimePopuWindowUtilTest {
    private String picked;

    @Test
    public void theTimeTurnedOnTheWheelsComesBackInTheFormsPattern() {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // As a leave form asks for its start time.
        SelectTimePopuWindowUtil.alertTimerPicker(form, "开始时间", TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm",
                new GregorianCalendar(2026, 2, 5, 8, 30).getTime(), new SelectTimePopuWindowUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        picked = date;
                    }
                });
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(9);
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(14);
        picker.findViewById(R.id.btnSubmit).performClick();
        // Day index 9 is the tenth day and hour index 14 is 14 o'clock, while the minutes keep the
        // start's 30. GregorianCalendar months count from 0, so month 2 comes out as 03.
        assertEquals("2026-03-10 14:30", picked);
        assertFalse(picker.isShowing());
    }
}
