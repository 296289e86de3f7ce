/*
 * Robolectric tests drive the schedule screens from the Apps tab through the FromStart rule. They
 * seed the rule's server list "schedules" with rows owned by T1001, open screens by tapping text
 * or ids, and check both what the screens show and the rows left on the server. Seeding must
 * happen before a screen loads, so calendar() seeds and only then opens the tile. Taps and swipes
 * go through dispatchTouchEvent followed by FromStart.idle, so posted work has run before any
 * assertion. The date dialog is driven by pick(), which relies on the order of the dialog's
 * wheels.
 */
package com.lorvavo.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.view.SwipeLayoutManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.clickText;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The schedule part's jobs from the Apps tab's 日程管理 tile, against the stand-in server's
 * schedules of the seed teacher (fkCode T1001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ScheduleJobsTest {

    /**
     * Every helper goes through this rule: logIn, server, id name lookup, awaitStarted with open
     * for screens started by a click, and awaitToast.
     */
    @Rule
    public final FromStart start = new FromStart();

    /** A new process has no row's menu open (the holder of the open row is a static). */
    @Before
    public void noRowOpen() {
        // Clearing this before each test means a row's swipe menu starts closed, so the swipe in
        // deleteSchedule begins from a closed row.
        SwipeLayoutManager.getInstance().setOpenInstance(null);
    }

    /**
     * Logs in, switches to the 应用 tab, and waits until the tile's text can be found before
     * clicking it. It then opens the screen that the click started.
     */
    private Activity openTile(String name) throws Exception {
        View main = start.logIn().getWindow().getDecorView();
        findText(main, "应用").performClick();
        await(() -> findText(main, name));
        clickText(main, name);
        return start.open(start.awaitStarted());
    }

    private String text(Activity screen, String id) {
        // The id is resolved by name through the rule. The cast fails if the view is not a
        // TextView.
        return ((TextView) screen.findViewById(start.id(id))).getText().toString();
    }

    private static String day(int daysFromToday, String time) {
        // Calendar.add rolls over into other months and years. For example, one day after the last
        // of a month gives the 1st of the next month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Locale.ROOT keeps the digits ASCII. day(1, "09:00") gives tomorrow as yyyy-MM-dd, then a
        // space, then 09:00: 16 characters that match the server's start_time form.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime()) + " " + time;
    }

    /** A schedule of the seed teacher's, kept by the server. */
    private void schedule(String code, String title, String startTime) {
        JsonObject s = new JsonObject();
        s.addProperty("fk_code", code);
        s.addProperty("owner", "T1001");
        s.addProperty("type", 1);
        s.addProperty("desc_name", title);
        s.addProperty("address", "教师办公室");
        s.addProperty("start_time", startTime);
        // The first 11 characters are the date plus the space, so the schedule ends at 23:00 on
        // its start day. startTime must be at least 11 characters long.
        s.addProperty("end_time", startTime.substring(0, 11) + "23:00");
        s.addProperty("all_time", "");
        // Adds seconds, so "… 15:00" becomes "… 15:00:00".
        s.addProperty("update_time", startTime + ":00");
        // Rows must be added before the screen fetches its list, or they will not be shown.
        start.server.list("schedules").add(s);
    }

    /** The calendar with today's schedule listed, and one of another day of this month. */
    private Activity calendar(int otherDay) throws Exception {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        schedule("SCHT", "听课评课", day(0, "15:00"));
        // The offset is taken from today, so otherDay 1 on the 15th gives -14, which lands on the
        // 1st of the same month.
        schedule("SCHO", "教研备课", day(otherDay - today, "09:00"));
        Activity main = openTile("日程管理");
        // Waiting for today's title ensures the list has loaded before the looper is advanced.
        await(() -> findText(main.getWindow().getDecorView(), "听课评课"));
        // The screen's first resume switches to the week row a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return main;
    }

    private static int otherDay() {
        // Picks the 1st, or the 2nd when today is the 1st. The other day is therefore always in
        // this month and never today.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
    }

    /** The days that the view draws a hint dot under (a small circle), by the cells' centres. */
    private static int dots(View view) {
        // Measures at the current size with EXACTLY specs, so drawing uses the laid-out
        // dimensions.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        // Converts 3dp to pixels. At density 2, only circles with a radius under 6 px are counted.
        float small = 3 * view.getResources().getDisplayMetrics().density;
        // A one-element array lets the anonymous Canvas subclass add to the count.
        int[] count = {0};
        // The 10x10 bitmap only backs the canvas. Every drawCircle call is intercepted, and
        // circles of 3dp or more are not counted.
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                count[0] += radius < small ? 1 : 0;
            }
        });
        return count[0];
    }

    private static View child(View root, String simpleName) {
        // Depth-first search that checks the root first and then the children in order. Returns
        // the first match, or null when none is found.
        if (root.getClass().getSimpleName().equals(simpleName)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = child(((ViewGroup) root).getChildAt(i), simpleName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches the view along the points given (x, y, ...): down at the first, up at the last. */
    private static void touch(View view, float... xy) {
        // All events share one downTime. Their event times are now plus 0, 2, 4, and so on.
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair gives DOWN, the last pair gives UP, and pairs in between give MOVE.
            // With only one pair there is a DOWN and no UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i, action, xy[i], xy[i + 1], 0));
        }
        FromStart.idle();
    }

    /** Taps a day of the month grid (six weeks from the Sunday before the 1st). */
    private static void tapDay(View month, int day) {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so the index counts from the Sunday column. If the 1st is a
        // Wednesday (4), day 10 gives index 3 + 9 = 12, which is row 1, column 5.
        int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // Aims at the cell's centre. For index 12, x is 5.5/7 of the width and y is 1.5/6 of the
        // height.
        float x = month.getWidth() / 7f * (index % 7 + 0.5f);
        float y = month.getHeight() / 6f * (index / 7 + 0.5f);
        // The parent receives the touch, so y is shifted by the grid's top. A DOWN and an UP at
        // the same point make a tap.
        touch((View) month.getParent(), x, y + month.getTop(), x, y + month.getTop());
    }

    // The calendar marks the days with schedules; a day's items open from the month grid
    @Test
    public void calendarMarksDaysAndListsThem() throws Exception {
        int other = otherDay();
        Activity main = calendar(other);
        View root = main.getWindow().getDecorView();
        // The toggle shows the month grid.
        main.findViewById(start.id("iv_publish")).performClick();
        View month = child(root, "MonthCalendarView");
        assertEquals(View.VISIBLE, month.getVisibility());
        // Two dots are expected: one for today's row and one for the other day's row.
        await(() -> dots(month) == 2);

        tapDay(month, other);
        // Tapping a day starts a list screen that shows only that day's schedules.
        Activity list = start.open(start.awaitStarted());
        await(() -> findText(list.getWindow().getDecorView(), "教研备课"));
        assertNull(findText(list.getWindow().getDecorView(), "听课评课"));
    }

    /** Today's row in the calendar's list. */
    private static View todayRow(Activity main) {
        View row = findText(main.getWindow().getDecorView(), "听课评课");
        // Walks up from the title's text to its swipe row. If no such ancestor exists, the walk
        // ends in an exception.
        while (!row.getClass().getSimpleName().equals("SwipeLayout")) {
            row = (View) row.getParent();
        }
        return row;
    }

    private Activity openDetail() throws Exception {
        View row = todayRow(calendar(otherDay()));
        // A DOWN and an UP at (10, 10) inside the row make a tap, which starts the detail screen.
        touch(row, 10, 10, 10, 10);
        return start.open(start.awaitStarted());
    }

    // A schedule's details
    @Test
    public void readScheduleDetails() throws Exception {
        Activity detail = openDetail();
        // The details arrive asynchronously, so the test waits for the title before reading the
        // other fields.
        await(() -> "听课评课".equals(text(detail, "tv_reason")));
        assertEquals("日程", text(detail, "tv_label"));
        assertEquals("教师办公室", text(detail, "tv_address"));
        assertEquals(View.VISIBLE, detail.findViewById(start.id("llyt_edit")).getVisibility());
        // This seeded row is of type 1 with no people, and the participant block is hidden for it.
        assertEquals(View.GONE, detail.findViewById(start.id("llyt_participant")).getVisibility());
    }

    // Editing a schedule from its details
    @Test
    public void editSchedule() throws Exception {
        Activity detail = openDetail();
        await(() -> "听课评课".equals(text(detail, "tv_reason")));
        detail.findViewById(start.id("llyt_edit")).performClick();
        Activity edit = start.open(start.awaitStarted());
        assertEquals("编辑日程", text(edit, "tool_bar_title"));
        assertEquals("听课评课", text(edit, "et_input"));
        ((TextView) edit.findViewById(start.id("et_address"))).setText("阶梯教室");
        assertEquals("编辑日程成功", start.awaitToast(() -> edit.findViewById(start.id("tool_bar_title_right")).performClick()));
        JsonObject saved = start.server.find("schedules", "fk_code", "SCHT");
        assertEquals("阶梯教室", saved.get("address").getAsString());
        // Only the address was changed, so start_time must come back from the server unchanged.
        assertEquals(day(0, "15:00"), saved.get("start_time").getAsString());
    }

    // Deleting a schedule from the calendar's list
    @Test
    public void deleteSchedule() throws Exception {
        Activity main = calendar(otherDay());
        View row = todayRow(main);
        // Drags left from x 300 to x 100 at y 20: DOWN, two MOVEs, then UP. A nonzero scrollX
        // shows the row slid open to reveal 删除.
        touch(row, 300, 20, 250, 20, 150, 20, 100, 20);
        assertNotEquals(0, row.getScrollX());
        clickText(row, "删除");
        await(() -> findText(main.getWindow().getDecorView(), "听课评课") == null);
        assertNull(start.server.find("schedules", "fk_code", "SCHT"));
        // Only the tapped row's record is removed. The other day's schedule stays on the server.
        assertNotNull(start.server.find("schedules", "fk_code", "SCHO"));
    }

    // Two rows deleted one after the other, before the first answer is in
    @Test
    public void deleteTwoSchedulesInQuickSuccession() throws Exception {
        // A third schedule for today, seeded before calendar() opens the screen so it appears in
        // the list.
        schedule("SCHL", "教研组长会", day(0, "16:00"));
        Activity main = calendar(otherDay());
        View root = main.getWindow().getDecorView();
        await(() -> findText(root, "教研组长会"));
        // Clears earlier toasts, so the final check sees only toasts raised by the two deletes.
        ShadowToast.reset();
        for (String title : new String[]{"听课评课", "教研组长会"}) {
            View row = findText(root, title);
            while (!row.getClass().getSimpleName().equals("SwipeLayout")) {
                row = (View) row.getParent();
            }
            View delete = findText(row, "删除");
            // Climbs from the 删除 text to the nearest view with a click listener. This clicks it
            // without swiping the row open.
            while (!delete.hasOnClickListeners()) {
                delete = (View) delete.getParent();
            }
            // Neither click is followed by idling, so the second delete is sent before the first
            // answer has been handled.
            delete.performClick();
        }
        await(() -> start.server.find("schedules", "fk_code", "SCHL") == null
                && findText(root, "听课评课") == null && findText(root, "教研组长会") == null);
        assertNull(start.server.find("schedules", "fk_code", "SCHT"));
        assertFalse(ShadowToast.showedToast("抱歉，删除日程出现未知错误"));
    }

    /** Sets the open date dialog's wheels (year, month, day, hour, minute) and confirms. */
    public static void pick(int... values) {
        // Collects the wheels depth-first from the latest dialog. Their order must be year, month,
        // day, hour, minute. Passing fewer values leaves the later wheels as they are.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    private static void collect(View v, List<NumberPicker> out) {
        // A NumberPicker's own children are not searched.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Picks people in the address book's picker that the row opens, from all contacts. */
    private void choose(Activity publish, String row, String... names) {
        publish.findViewById(start.id(row)).performClick();
        Activity picker = start.open(start.awaitStarted());
        View root = picker.getWindow().getDecorView();
        // rb_2 switches the picker to all contacts before names are clicked.
        picker.findViewById(start.id("rb_2")).performClick();
        for (String name : names) {
            // Each name is awaited because the contact list loads asynchronously.
            await(() -> findText(root, name));
            clickText(root, name);
        }
        picker.findViewById(start.id("tv_select_confirm")).performClick();
        FromStart.idle();
    }

    // Publishing a meeting with its times and people
    @Test
    public void publishMeetingWithPeople() throws Exception {
        // A head of the school (not a plain teacher, identity 1) may call meetings.
        start.server.find("users", "userAccount", FromStart.TEACHER).addProperty("identity", 2);
        Activity main = openTile("日程管理");
        main.findViewById(start.id("iv_add")).performClick();
        Activity publish = start.open(start.awaitStarted());
        // rb_2 switches the form to a meeting, which changes the title to 创建会议.
        publish.findViewById(start.id("rb_2")).performClick();
        assertEquals("创建会议", text(publish, "tool_bar_title"));
        ((TextView) publish.findViewById(start.id("et_input"))).setText("期中质量分析会");
        ((TextView) publish.findViewById(start.id("et_address"))).setText("多功能会议室");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH counts from 0, so 1 is added to match the month wheel.
        int y = tomorrow.get(Calendar.YEAR), m = tomorrow.get(Calendar.MONTH) + 1, d = tomorrow.get(Calendar.DAY_OF_MONTH);
        publish.findViewById(start.id("llyt_start_time")).performClick();
        pick(y, m, d, 9, 0);
        publish.findViewById(start.id("llyt_end_time")).performClick();
        pick(y, m, d, 10, 30);
        // The all-time text is filled once both the start and end have been picked.
        assertNotEquals("", text(publish, "tv_all_time"));
        choose(publish, "llyt_compere", "王主任");
        choose(publish, "llyt_attendee", "李老师");
        choose(publish, "llyt_record", "李老师");
        assertEquals("王主任", text(publish, "tv_compere"));
        // 张老师 is listed before 李老师 even though only 李老师 was chosen here.
        assertEquals("张老师、李老师", text(publish, "tv_attendee"));

        assertEquals("发布成功", start.awaitToast(() -> publish.findViewById(start.id("tool_bar_title_right")).performClick()));
        JsonObject meeting = start.server.find("schedules", "desc_name", "期中质量分析会");
        assertEquals(2, meeting.get("type").getAsInt());
        assertEquals(day(1, "09:00"), meeting.get("start_time").getAsString());
        // The compere and participants are stored as JSON arrays of names.
        assertEquals("[\"王主任\"]", meeting.get("compere").toString());
        assertEquals("[\"张老师\",\"李老师\"]", meeting.get("participant").toString());
    }

    // A start refused for being past keeps the start picked before, which an end before it fails
    @Test
    public void publishRefusesAnEndBeforeTheStartKeptOverARefusedOne() throws Exception {
        Activity main = openTile("日程管理");
        main.findViewById(start.id("iv_add")).performClick();
        Activity publish = start.open(start.awaitStarted());
        ((TextView) publish.findViewById(start.id("et_input"))).setText("家长会");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        publish.findViewById(start.id("llyt_start_time")).performClick();
        pick(y, m, d, 9, 0);
        // A start a year earlier is refused with a toast, and the test then checks that the
        // earlier 09:00 start is still in force.
        assertEquals("开始时间必须大于当前时间", start.awaitToast(() -> {
            publish.findViewById(start.id("llyt_start_time")).performClick();
            pick(y - 1, m, d, 9, 0);
        }));
        publish.findViewById(start.id("llyt_end_time")).performClick();
        // An end at 08:00 on the same day is picked here without an awaited toast.
        pick(y, m, d, 8, 0);
        // Publishing is then refused, and the final check confirms no row reached the server.
        assertEquals("结束时间不能在开始时间之前", start.awaitToast(() -> publish.findViewById(start.id("tool_bar_title_right")).performClick()));
        assertNull(start.server.find("schedules", "desc_name", "家长会"));
    }

    // A plain teacher has no meetings; an empty title and times out of order are refused
    @Test
    public void publishRefusesEmptyTitleAndBadTimes() throws Exception {
        Activity main = openTile("日程管理");
        main.findViewById(start.id("iv_add")).performClick();
        Activity publish = start.open(start.awaitStarted());
        // The seed teacher is a plain teacher (identity 1), so the meeting option is hidden.
        assertEquals(View.GONE, publish.findViewById(start.id("rb_2")).getVisibility());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        publish.findViewById(start.id("llyt_start_time")).performClick();
        pick(y, m, d, 9, 0);
        assertEquals("结束时间不能早于开始时间", start.awaitToast(() -> {
            publish.findViewById(start.id("llyt_end_time")).performClick();
            pick(y, m, d, 8, 0);
        }));
        // A refused end leaves the end field empty.
        assertEquals("", text(publish, "tv_end_time"));
        publish.findViewById(start.id("llyt_end_time")).performClick();
        pick(y, m, d, 10, 0);
        // With no title, the form is refused even though the times are now in order.
        assertEquals("请填写完所有选项", start.awaitToast(() -> publish.findViewById(start.id("tool_bar_title_right")).performClick()));
        // There is no title to search by, so the check looks for any row with tomorrow's 09:00
        // start.
        assertNull(start.server.find("schedules", "start_time", day(1, "09:00")));
    }
}
