package com.ys.checkouttimetable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The timetable jobs, from the Apps tab's timetable tiles against the stand-in
 * school server.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableJobsTest {

    @Rule
    public final FromStart start = new FromStart();

    // My timetable as the code builds it, from the personal tab: a lesson's details and
    // another week.
    @Test
    public void myDemoTimetableShowsALessonAndAnotherWeek() throws Exception {
        Activity main = start.logIn();
        FromStart.findText(main.getWindow().getDecorView(), "我的").performClick();
        FromStart.idle();
        shown(main).findViewById(start.id("tv_my_school_timetable")).performClick();
        Activity table = start.open(start.awaitStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView lesson = lesson(shown(table));
        ((View) lesson.getParent()).performClick();
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(lesson.getText().toString(), ((TextView) details.findViewById(start.id("subject"))).getText().toString());
        assertEquals("203室", ((TextView) details.findViewById(start.id("location"))).getText().toString());
        assertEquals(SharedPreferenceUtils.getNickName(), ((TextView) details.findViewById(start.id("teacher_name"))).getText().toString());

        TextView title = table.findViewById(start.id("tool_bar_title"));
        assertEquals("本周", title.getText().toString());
        title.performClick();
        View weeks = shadowOf(start.app).getLatestPopupWindow().getContentView();
        shownAt(weeks);
        FromStart.clickText(weeks, "3");
        assertEquals("第3周", title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(lesson(shown(table)));
    }

    // Two weeks picked while the grid still loads: it shows one week, not a page per pick.
    @Test
    public void weeksPickedWhileTheGridLoadsShowOneWeek() throws Exception {
        start.logIn();
        Activity table = start.open(new Intent().setClassName(start.app,
                "com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity.MyTimetableActivity"));
        for (String week : new String[]{"3", "2"}) {
            table.findViewById(start.id("tool_bar_title")).performClick();
            View weeks = shadowOf(start.app).getLatestPopupWindow().getContentView();
            shownAt(weeks);
            FromStart.clickText(weeks, week);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, count(shown(table), "周一"));
    }

    private static int count(View root, String text) {
        int n = root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? 1 : 0;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    /** The first cell of the grid that holds a lesson. */
    private TextView lesson(View root) {
        if (root instanceof TextView && root.getId() == start.id("booking_name") && ((TextView) root).getText().length() > 0) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = lesson(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // My timetable opens on this week; previous and next week, the week list, back to this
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

    // The categories the user may query; whose timetable, picked in the tree and found by
    // search, which keeps the word in its history.
    @Test
    public void queryPicksWhoseTimetableByTreeAndSearch() throws Exception {
        Activity categories = openTile("课表查询");
        FromStart.clickText(awaitShown(categories, "班级总课表"), "学生课表");
        Intent opened = start.awaitStarted();
        Activity table = start.open(opened);
        TextView title = table.findViewById(start.id("tv_title"));
        assertEquals("王小明", FromStart.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
        assertNotNull(cell(shown(table), "语文"));

        // The tree: campus, grade, class, then the student.
        table.findViewById(start.id("right_icon1")).performClick();
        Intent picker = start.awaitStarted();
        Activity tree = start.open(picker);
        for (String node : new String[]{"本部校区", "一年级", "一年级(2)班", "陈小华"}) {
            View level = awaitShown(tree, node);
            // A level taken within 0.8 s (wall clock) of the last one is dropped as a double tap.
            Thread.sleep(850);
            FromStart.clickText(level, node);
            endAnimations(tree.getWindow().getDecorView());
        }
        assertEquals(Activity.RESULT_OK, shadowOf(tree).getResultCode());
        shadowOf(table).receiveResult(picker, Activity.RESULT_OK, shadowOf(tree).getResultIntent());
        assertEquals("陈小华", FromStart.await(() -> "陈小华".equals(title.getText().toString()) ? "陈小华" : null));

        // The search finds a student by a part of the name and remembers the word.
        table.findViewById(start.id("right_icon1")).performClick();
        Activity tree2 = start.open(start.awaitStarted());
        tree2.findViewById(start.id("right_icon")).performClick();
        Intent search = start.awaitStarted();
        Activity find = start.open(search);
        EditText word = find.findViewById(start.id("et_search"));
        word.setText("小红");
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        FromStart.clickText(awaitShown(find, "李小红"), "李小红");
        assertEquals("[\"小红\"]", SharedPreferenceUtils.getString("课表选人", ""));
        shadowOf(tree2).receiveResult(search, Activity.RESULT_OK, shadowOf(find).getResultIntent());
        shadowOf(table).receiveResult(picker, Activity.RESULT_OK, shadowOf(tree2).getResultIntent());
        assertEquals("李小红", FromStart.await(() -> "李小红".equals(title.getText().toString()) ? "李小红" : null));
    }

    /** Runs the views' slide animations to their end, as the frames drawn over their time would. */
    private static void endAnimations(View view) {
        FromStart.idle();
        if (view.getAnimation() != null) {
            Animation slide = view.getAnimation();
            long now = AnimationUtils.currentAnimationTimeMillis();
            slide.getTransformation(now, new Transformation());
            slide.getTransformation(now + slide.computeDurationHint(), new Transformation());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                endAnimations(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        FromStart.idle();
    }

    /** Logs in, opens the Apps tab and taps the tile; returns the screen it opens. */
    private Activity openTile(String name) throws Exception {
        Activity main = start.logIn();
        FromStart.findText(main.getWindow().getDecorView(), "应用").performClick();
        FromStart.idle();
        FromStart.clickText(FromStart.await(() -> FromStart.findText(shown(main), name) != null ? shown(main) : null), name);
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
        return shownAt(screen.getWindow().getDecorView());
    }

    private static View shownAt(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        FromStart.idle();
        return root;
    }
}
