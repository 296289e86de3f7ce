package com.ys.checkouttimetable;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorvavo.education.school.ys.FromStart;
import com.weigan.loopview.LoopView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The timetable jobs (issue 16, jobs 5-7), from the Apps tab's timetable tiles against the stand-in
 * school server.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableJobsTest {

    @Rule
    public final FromStart start = new FromStart();

    // Job 6: my timetable opens on this week; previous and next week, the week list, back to this
    // week and another campus.
    @Test
    public void myTimetableWalksTheWeeksAndCampuses() throws Exception {
        Activity table = openTile("我的课表");
        TextView time = table.findViewById(start.id("tv_time"));
        View grid = awaitShown(table, "语文");
        assertEquals(week(0), time.getText().toString());
        assertEquals("张老师", ((TextView) table.findViewById(start.id("tv_title"))).getText().toString());
        assertNull(cell(grid, "书法"));

        table.findViewById(start.id("iv_next_week")).performClick();
        assertEquals(week(7), FromStart.await(() -> week(7).equals(time.getText().toString()) ? week(7) : null));
        table.findViewById(start.id("iv_last_week")).performClick();
        table.findViewById(start.id("iv_last_week")).performClick();
        assertEquals(week(-7), FromStart.await(() -> week(-7).equals(time.getText().toString()) ? week(-7) : null));
        table.findViewById(start.id("tv_return_week")).performClick();
        assertEquals(week(0), FromStart.await(() -> week(0).equals(time.getText().toString()) ? week(0) : null));

        // The week list opens on this week; one row down is the next week.
        time.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        spinOneRow(FromStart.findText(sheet, "确定").getRootView().findViewById(start.id("lv_menu_list")));
        FromStart.clickText(sheet, "确定");
        assertEquals(week(7), FromStart.await(() -> week(7).equals(time.getText().toString()) ? week(7) : null));

        // The campuses where I teach; the east campus has the calligraphy lesson.
        table.findViewById(start.id("right_icon2")).performClick();
        Dialog campuses = ShadowDialog.getLatestDialog();
        spinOneRow(campuses.getWindow().getDecorView().findViewById(start.id("lv_menu_list")));
        FromStart.clickText(campuses.getWindow().getDecorView(), "确定");
        assertNotNull(awaitShown(table, "书法"));
        assertNull(cell(shown(table), "语文"));
    }

    /** Logs in, opens the Apps tab and taps the tile; returns the screen it opens. */
    private Activity openTile(String name) throws Exception {
        Activity main = start.logIn();
        FromStart.findText(main.getWindow().getDecorView(), "应用").performClick();
        FromStart.idle();
        FromStart.clickText(shown(main), name);
        return start.open(start.awaitStarted());
    }

    /** "yyyy/MM/dd-yyyy/MM/dd" of the week that holds today plus these days. */
    private static String week(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        String monday = f.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 6);
        return monday + "-" + f.format(c.getTime());
    }

    /** Drags the wheel up by one row, to the entry after the selected one. */
    private static void spinOneRow(View wheel) {
        float row = 16 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, row, 0));
    }

    /** The laid-out screen, once a cell or label there begins with the text. */
    private static View awaitShown(Activity screen, String text) {
        return FromStart.await(() -> cell(shown(screen), text) != null ? screen.getWindow().getDecorView() : null);
    }

    /** The first shown text under root that is the given text or begins with its line. */
    private static TextView cell(View root, String text) {
        if (root instanceof TextView && (((TextView) root).getText().toString() + "\n").startsWith(text + "\n")) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = cell(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the screen out on a tall display, so that each row of its lists is there. */
    private static View shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        FromStart.idle();
        return root;
    }
}
