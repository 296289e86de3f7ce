/*
 * Checks two bottom pickers. The selection of BottomListDialog is moved by dragging its list view,
 * while BottomTypeListDialog opens at a given index. In both, the confirm button hands the current
 * entry to the listener, and the first dialog is also checked to have dismissed itself.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.ys.jsst.pmis.commommodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BottomListDialogTest {
    private String chosen;
    private Object chosenTag;

    @Test
    public void theEntryTurnedToOrOpenedOnIsHandedBackOnConfirm() {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // A leave form's type list: the wheel turned to its end.
        BottomListDialog types = new BottomListDialog(form, new String[]{"事假", "病假", "年假"}, null);
        types.title("请假类型");
        types.setOnBottomItemClickListener(new BottomListDialog.OnBottomItemClickListener() {
            @Override
            public void onSelect(int pos, String selectStr) {
                chosen = pos + selectStr;
            }
        });
        types.show();
        View wheel = types.findViewById(R.id.lv_menu_list);
        // A drag from y 2000 up to y 0 over 20 ms scrolls the wheel past its last entry, so it
        // settles on index 2 of three.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 2000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 0, 0));
        types.findViewById(R.id.tv_confirm).performClick();
        // The listener joins position and text, so index 2 with the third label gives this string.
        assertEquals("2年假", chosen);
        assertFalse(types.isShowing());

        // The timetable's week list opens on the current week and hands back its tag.
        ArrayList<BottomTypeListDialog.Type> weeks = new ArrayList<>();
        for (long week = 1; week <= 3; week++) {
            weeks.add(new BottomTypeListDialog.Type("第" + week + "周", week));
        }
        // The last argument 1 is the starting index, so the second week, whose tag is 2L, is
        // confirmed without touching the wheel.
        BottomTypeListDialog weekDialog = new BottomTypeListDialog(form, weeks, null, 1);
        weekDialog.setOnBottomItemClickListener(new BottomTypeListDialog.OnBottomItemClickListener() {
            @Override
            public void onSelect(int pos, BottomTypeListDialog.Type type) {
                chosenTag = type.getTag();
            }
        });
        weekDialog.show();
        weekDialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(2L, chosenTag);
    }
}
