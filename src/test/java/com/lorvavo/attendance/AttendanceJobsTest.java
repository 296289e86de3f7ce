/*
 * Drives the attendance screens through the FromStart rule. Tests add JSON records dated relative
 * to today to the server's lists, log in, and open the attendance tile and one of its rows, then
 * read views by id name and by text. The teacher tests cover the calendar of the teacher's own
 * records and the monthly statistics. The student tests cover a class's day summary, the date
 * picker, and the per-student detail list with its supplement, refresh and paging. Lost network is
 * produced by clearing the ConnectivityManager's active network through its Robolectric shadow.
 */
package com.lorvavo.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;
import com.lorvavo.schedule.ScheduleJobsTest;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.clickText;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static com.lorvavo.education.school.ys.FromStart.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attendance part's jobs from the Apps tab's 考勤管理 tile, against the stand-in server's clock
 * records (the seed teacher 30001, campus 20001, class C0101).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AttendanceJobsTest {

    @Rule
    public final FromStart start = new FromStart();

    private Activity openTile(String name) throws Exception {
        View main = start.logIn().getWindow().getDecorView();
        findText(main, "应用").performClick();
        await(() -> findText(main, name));
        clickText(main, name);
        return start.open(start.awaitStarted());
    }

    /**
     * Each call goes through logIn and the hub again before tapping the row.
     */
    private Activity openRow(String row) throws Exception {
        Activity hub = openTile("考勤管理");
        clickText(hub.getWindow().getDecorView(), row);
        return start.open(start.awaitStarted());
    }

    private String text(Activity screen, String id) {
        return ((TextView) screen.findViewById(start.id(id))).getText().toString();
    }

    /**
     * Calendar.add rolls across month and year ends, so day(-1) on the first of a month gives the
     * last day of the month before.
     */
    private static String day(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    /**
     * fields alternate between name and value, and each value is stored as a JSON string through
     * String.valueOf, so 30001 becomes "30001". An odd count throws ArrayIndexOutOfBoundsException
     * at the last name.
     */
    private void add(String list, Object... fields) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            o.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
        }
        start.server.list(list).add(o);
    }

    /** Today the teacher signed in on time and left early; another day of the month is leave. */
    private int clockToday() {
        // Sign-in (type 1) and sign-out (type 2) for today; the second record's status 3 is the
        // one the screens later report as leaving early.
        add("attendClocks", "workerFkCode", 30001, "date", day(0), "type", 1, "attendanceStatus", 1, "attendanceTime", "07:50");
        add("attendClocks", "workerFkCode", 30001, "date", day(0), "type", 2, "attendanceStatus", 3, "attendanceTime", "16:30");
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The leave day is the 1st, or the 2nd when today is the 1st, so it never falls on today
        // and always stays in this month.
        int leave = today == 1 ? 2 : 1;
        // day(leave - today) turns a day of the month into an offset: on the 15th, leave day 1
        // gives day(-14).
        add("attendMarks", "userFkCode", 30001, "time", day(leave - today), "app_type", 3);
        return leave;
    }

    /** Taps a day of the month the calendar shows (a month grid from Sunday under two header rows). */
    private static void tapDay(View calendar, int day) {
        float density = calendar.getResources().getDisplayMetrics().density;
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // index counts grid cells from the top left, and DAY_OF_WEEK is 1 for Sunday: in a month
        // starting on a Wednesday (4), day 10 gets 3 + 9 = 12, which is column 5, row 1.
        int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // x is the centre of the column: with a width of 360 px, column 5 gives 360/7 * 5.5, about
        // 282.9 px.
        float x = calendar.getWidth() / 7f * (index % 7 + 0.5f);
        // y skips 80 dp of header rows and lands in the middle of a 48 dp row; row 1 at density 1
        // gives 80 + 72 = 152 px.
        float y = 80 * density + 48 * density * (index / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap that passes through the
        // calendar's own touch handling.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        FromStart.idle();
    }

    // My attendance: the month's marks, a day's clock records, a leave day
    @Test
    public void myAttendanceByMonthAndDay() throws Exception {
        int leave = clockToday();
        Activity mine = openRow("我的考勤");
        View root = mine.getWindow().getDecorView();
        await(() -> findText(root, "签到时间:  07:50"));
        assertNotNull(findText(root, "签退时间:  16:30"));
        assertNotNull(findText(root, "早退"));
        assertEquals("本部校区", text(mine, "tv_school"));

        // Tapping the leave day turns the day's state line into the leave message and makes it
        // visible.
        tapDay(mine.findViewById(start.id("calendarView")), leave);
        assertEquals("您今天请假", text(mine, "tv_today_state"));
        assertEquals(View.VISIBLE, mine.findViewById(start.id("tv_today_state")).getVisibility());
    }

    // A marked day whose records are gone shows none, not the day shown before
    @Test
    public void myAttendanceDayWithoutRecords() throws Exception {
        clockToday();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // A third day distinct from both today and the leave day of clockToday: the 3rd, or the
        // 4th when today is the 3rd.
        int marked = today == 3 ? 4 : 3;
        // This mark has no clock records for its day.
        add("attendMarks", "userFkCode", 30001, "time", day(marked - today), "app_type", 1);
        Activity mine = openRow("我的考勤");
        View root = mine.getWindow().getDecorView();
        await(() -> findText(root, "签到时间:  07:50"));

        tapDay(mine.findViewById(start.id("calendarView")), marked);
        // The await ends once the old sign-in line is no longer found on screen.
        await(() -> findText(root, "签到时间:  07:50") == null);
    }

    // The month's statistics with the exception list
    @Test
    public void monthStatistics() throws Exception {
        clockToday();
        Activity mine = openRow("我的考勤");
        await(() -> findText(mine.getWindow().getDecorView(), "签到时间:  07:50"));
        // The toolbar's right text opens the statistics screen.
        mine.findViewById(start.id("tv_tool_bar_right")).performClick();
        Activity count = start.open(start.awaitStarted());
        // Only today has clock records, so the month counts one day of attendance.
        await(() -> "1天".equals(text(count, "tv_attend_day")));
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(count, "tv_data"));
        assertEquals("0%", text(count, "tv_attend_percent"));
        assertEquals("1次", text(count, "tv_leave_early"));
        assertEquals("0次", text(count, "tv_be_late"));
        // The month's Saturdays and Sundays are its rest days.
        int rest = 0;
        // Counts this month's Saturdays and Sundays by stepping now through every day; the title
        // was read from now above because this loop changes its day.
        for (int day = 1; day <= now.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            now.set(Calendar.DAY_OF_MONTH, day);
            // A 30-day month starting on a Saturday has 5 Saturdays and 5 Sundays, so it expects
            // 10 rest days.
            rest += now.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 1 : 0;
        }
        assertEquals(rest + "天", text(count, "tv_rest_day"));
        assertNotNull(findText(count.getWindow().getDecorView(), "早退"));
    }

    // The arrows step to the month before and back, each with its own figures
    @Test
    public void statisticsStepThroughMonths() throws Exception {
        clockToday();
        Activity mine = openRow("我的考勤");
        mine.findViewById(start.id("tv_tool_bar_right")).performClick();
        Activity count = start.open(start.awaitStarted());
        await(() -> "1天".equals(text(count, "tv_attend_day")));
        String thisMonth = text(count, "tv_data");
        Calendar before = Calendar.getInstance();
        // Subtracting a month in January rolls the year back too, so the expected title follows.
        before.add(Calendar.MONTH, -1);
        count.findViewById(start.id("iv_left")).performClick();
        // No clocks are added for the month before, so its attendance drops to 0 days.
        await(() -> "0天".equals(text(count, "tv_attend_day")));
        assertEquals(before.get(Calendar.YEAR) + "年" + (before.get(Calendar.MONTH) + 1) + "月", text(count, "tv_data"));
        assertEquals("0次", text(count, "tv_leave_early"));
        count.findViewById(start.id("iv_right")).performClick();
        await(() -> "1天".equals(text(count, "tv_attend_day")));
        // Stepping forward returns to the title text read before the first step.
        assertEquals(thisMonth, text(count, "tv_data"));
    }

    /** Yesterday a student of 一年级(1)班 signed in on time and another came late. */
    private Activity studentsYesterday() throws Exception {
        // Two sign-ins dated yesterday for the class: state 1 on time and state 2 late.
        add("attendStudentClocks", "attRecordStudentFkCode", "ARY1", "studentFkCode", "S0001", "date", day(-1),
                "signInType", 1, "attenadnceTime", "07:45", "state", 1);
        add("attendStudentClocks", "attRecordStudentFkCode", "ARY2", "studentFkCode", "S0002", "date", day(-1),
                "signInType", 1, "attenadnceTime", "08:06", "state", 2);
        Activity students = openRow("学生考勤");
        // The count reads 0/2 before a date is picked, and its denominator stays 2 after yesterday
        // loads.
        await(() -> "0/2".equals(text(students, "tv_attend_count")));
        assertEquals("一年级(1)班", text(students, "tv_clazz"));
        // The date picker: yesterday.
        students.findViewById(start.id("tv_data")).performClick();
        String[] ymd = day(-1).split("-");
        // The picker is driven by the schedule tests' pick helper with year, month and day split
        // from the yyyy-MM-dd string; the month goes in as printed, from 1 to 12.
        ScheduleJobsTest.pick(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        // The shown date and the new count are awaited together, so the helper returns only after
        // yesterday's figures have loaded.
        await(() -> day(-1).equals(text(students, "tv_data")) && "2/2".equals(text(students, "tv_attend_count")));
        return students;
    }

    // A class's attendance per time slot of a chosen day
    @Test
    public void studentAttendancePerSlot() throws Exception {
        Activity students = studentsYesterday();
        // Morning slot: it starts at 08:00, the 08:06 record counts as late, and nobody is absent.
        assertEquals("08:00", text(students, "tv_in_school_time"));
        assertEquals("1", text(students, "tv_late"));
        assertEquals("0", text(students, "tv_no_attend"));
        // The afternoon slot at 17:00 has no records, so both students count as absent there.
        assertEquals("17:00", text(students, "tv_leave_school_time"));
        assertEquals("0/2", text(students, "tv_attend_count2"));
        assertEquals("2", text(students, "tv_no_attend2"));
    }

    // A date whose figures find no network shows none, not the last date's
    @Test
    public void studentAttendanceNewDateWithoutNetwork() throws Exception {
        Activity students = studentsYesterday();
        ConnectivityManager connectivity = (ConnectivityManager) start.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app's connectivity check report offline from here
        // on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        students.findViewById(start.id("tv_data")).performClick();
        String[] ymd = day(-2).split("-");
        ScheduleJobsTest.pick(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        await(() -> day(-2).equals(text(students, "tv_data")));
        // Offline, the morning block is hidden and the no-data view is shown.
        assertEquals(View.GONE, students.findViewById(start.id("rl_morning")).getVisibility());
        assertEquals(View.VISIBLE, students.findViewById(start.id("rl_no_data")).getVisibility());
    }

    // The students' clock details, and a late student's supplement through the tips dialog
    @Test
    public void detailsWithSupplement() throws Exception {
        Activity students = studentsYesterday();
        students.findViewById(start.id("tv_attend_detail")).performClick();
        Activity detail = start.open(start.awaitStarted());
        View root = detail.getWindow().getDecorView();
        await(() -> findText(root, "李小红"));
        assertEquals("打卡明细", text(detail, "tool_bar_title"));
        // The row is the parent of the name text; its state and supplement views are looked up
        // inside it.
        View late = (View) findText(root, "李小红").getParent();
        assertEquals("迟到", ((TextView) late.findViewById(start.id("tv_state"))).getText().toString());

        late.findViewById(start.id("tv_supplement")).performClick();
        // getLatestDialog gives the dialog shown most recently, here the confirmation.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertNotNull(findText(tips.getWindow().getDecorView(), "确定申请补签吗？"));
        assertEquals("补签成功", start.awaitToast(() -> clickText(tips.getWindow().getDecorView(), "确定")));
        View row = (View) findText(root, "李小红").getParent();
        assertEquals("正常", ((TextView) row.findViewById(start.id("tv_state"))).getText().toString());
        // The server's record ARY2 now holds state 1, so the supplement reached the server and not
        // only the row.
        assertEquals("1", start.server.find("attendStudentClocks", "attRecordStudentFkCode", "ARY2").get("state").getAsString());
    }

    // A record that has lost its state shows no status, not one bound before
    @Test
    public void detailsRefreshedToRecordWithoutState() throws Exception {
        add("attendStudentClocks", "attRecordStudentFkCode", "ARY1", "studentFkCode", "S0001", "date", day(-1),
                "signInType", 1, "attenadnceTime", "07:45", "state", 1);
        start.logIn();
        // Opens the detail screen directly by class name; detailparam packs the date, campus,
        // class, slot time and one more field, separated by |.
        Activity detail = start.open(new Intent().setClassName(start.app, "com.lorvavo.attendance.ui.activity.AttendDetailActivity")
                .putExtra("detailparam", day(-1) + "|20001|C0101|08:00:00|1"));
        BaseListView list = detail.findViewById(start.id("recycler_view"));
        await(() -> findText(detail.getWindow().getDecorView(), "正常"));

        // Removing the field from the stored record means the next load returns a record with no
        // state.
        start.server.find("attendStudentClocks", "attRecordStudentFkCode", "ARY1").remove("state");
        list.autoRefresh();
        // The supplier gives null while the refresh runs, so await keeps waiting until it can hand
        // back position 0's view holder.
        View first = await(() -> list.getSmartRefreshLayout().isRefreshing() ? null
                : list.getRecyclerView().findViewHolderForAdapterPosition(0)).itemView;
        assertEquals("王小明", ((TextView) first.findViewById(start.id("tv_name"))).getText().toString());
        // tv_state must be emptied when the record has no state.
        assertEquals("", ((TextView) first.findViewById(start.id("tv_state"))).getText().toString());
    }

    // A next page that fails for want of network is asked for again, not skipped
    @Test
    public void detailsNextPageAfterNoNetwork() throws Exception {
        // The 17 students added (S0010 to S0026) plus the class's 2 seeded students make 19: a
        // first page of 15 and a second page of 4.
        for (int i = 10; i < 27; i++) {
            add("attendStudents", "studentFkCode", "S00" + i, "studentName", "学生" + i, "classFkCode", "C0101");
        }
        start.logIn();
        Activity detail = start.open(new Intent().setClassName(start.app, "com.lorvavo.attendance.ui.activity.AttendDetailActivity")
                .putExtra("detailparam", day(-1) + "|20001|C0101|08:00:00|1"));
        BaseListView list = detail.findViewById(start.id("recycler_view"));
        await(() -> list.getRecyclerView().getAdapter().getItemCount() == 15);

        ConnectivityManager connectivity = (ConnectivityManager) start.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline attempt.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // pullUp asks for the next page; while offline, the count stays at 15.
        pullUp(list);
        assertEquals(15, list.getRecyclerView().getAdapter().getItemCount());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, the same page is asked for again and the last 4 rows arrive, 19 in all.
        pullUp(list);
        await(() -> list.getRecyclerView().getAdapter().getItemCount() == 19);
    }
}
