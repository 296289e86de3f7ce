package com.mail.mailv2module;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book's jobs (mailv2module, and the old one of com.lorvavo.mail), from the program's
 * start against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Rule
    public final FromStart start = new FromStart();

    // The directory by department, sub-department, class and role, A to Z with the side bar.
    @Test
    public void theDirectoryListsDepartmentsClassesAndRolesFromAToZ() throws Exception {
        Activity book = openTile(start, "通讯录");
        tap(book, "总务处");
        tap(book, "后勤组");
        assertEquals("后勤组", text(book, "tool_bar_title"));
        FromStart.await(() -> shown(book, "王主任"));
        FromStart.await(() -> shown(book, "W"));
        FromStart.await(() -> shown(book, "Z"));
        View page = shown(book, "王主任");
        while (page.findViewById(start.id("ssb")) == null) {
            page = (View) page.getParent();
        }
        View sideBar = page.findViewById(start.id("ssb"));
        assertTrue(sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        book.onBackPressed();
        book.onBackPressed();
        tap(book, "全部班级");
        tap(book, "一年级(1)班");
        tap(book, "学生");
        FromStart.await(() -> shown(book, "陈小明"));
        FromStart.await(() -> shown(book, "刘小红"));
        book.onBackPressed();
        tap(book, "老师");
        View row = (View) FromStart.await(() -> shown(book, "张老师")).getParent();
        assertEquals("语文", ((TextView) row.findViewById(start.id("tv_teacher"))).getText().toString());
    }

    // Search, the contact card and a call, which the frequent contacts then list.
    @Test
    public void aContactFoundBySearchIsCalledAndThenListedAsFrequent() throws Exception {
        Activity book = openTile(start, "通讯录");
        book.findViewById(start.id("right_icon")).performClick();
        Activity search = start.open(start.awaitStarted());
        TextView input = search.findViewById(start.id("et_search"));
        input.setText("李");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        tap(search, "李老师");
        Activity card = start.open(start.awaitStarted());
        FromStart.await(() -> "13800000002".equals(text(card, "tv_photo")));
        assertEquals("高级教师", text(card, "tv_teacher"));
        assertEquals("德育处", text(card, "tv_department"));

        Uri number = dialer("13800000002");
        card.findViewById(start.id("iv_phone")).performClick();
        assertEquals(number, start.awaitStarted().getData());

        FromStart.await(() -> start.server.list("recentContacts").size() > 0);
        tap(book, "常用联系人");
        FromStart.await(() -> shown(book, "李老师"));
    }

    // The picker's search screen, restored by the system in a new process without the
    // address book that opened it, closes instead of failing.
    @Test
    public void aPickerSearchRestoredWithoutItsAddressBookCloses() throws Exception {
        Activity main = start.logIn();
        com.mail.mailv2module.activity.MainActivity.instance = null;
        Activity search = start.open(new Intent().setClassName(main, "com.mail.mailv2module.activity.SearchPucMembersActivity"));
        assertTrue(search.isFinishing());
    }

    // The old address book's directory, its A to Z list and its class and role lists.
    // Nothing in the program starts its directory (only HomePageFragment, which nothing creates),
    // so it is opened from the screen that the login reaches.
    @Test
    public void theOldAddressBookListsDepartmentsClassesAndRolesFromAToZ() throws Exception {
        Activity book = openOldAddressBook();
        RecyclerView rows = book.findViewById(start.id("rv_list"));
        FromStart.await(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return shown(book, "8位联系人");
        });
        Activity logistics = next(next(book, "总务处"), "后勤组");
        FromStart.await(() -> shown(logistics, "2位联系人"));
        FromStart.await(() -> shown(logistics, "王主任"));
        FromStart.clickText(logistics.findViewById(start.id("rv_char")), "z");
        assertEquals("z", ((TextView) ShadowToast.getLatestToast().getView().findViewById(start.id("tv_wait"))).getText().toString());

        Activity students = next(next(next(book, "全部班级"), "一年级(1)班"), "学生");
        FromStart.await(() -> shown(students, "陈小明"));
        FromStart.await(() -> shown(students, "刘小红"));
    }

    // A search within the class it is handed, the contact card, a call and the chat screen
    // (its avatars come from the school.server setting's server).
    @Test
    public void theOldAddressBookSearchesItsClassCallsAndChats() throws Exception {
        AtomicInteger avatars = new AtomicInteger();
        start.server.route("GET", "img/2017/12/7/72e89a25-fe7f-45e4-bf56-0d6c125562eb.jpg", r -> avatars.incrementAndGet() + "");
        Activity search = next(next(next(openOldAddressBook(), "全部班级"), "一年级(1)班"), "搜索");
        TextView input = search.findViewById(start.id("cet_input"));
        input.setText("老师");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity card = next(search, "张老师");
        assertNull(shown(search, "李老师"));
        assertEquals("语文/数学", text(card, "tv_subject"));
        assertEquals("教务处", text(card, "tv_org"));
        Uri number = dialer("13800000001");
        card.findViewById(start.id("iv_phone")).performClick();
        assertEquals(number, start.awaitStarted().getData());
        FromStart.await(() -> start.server.find("recentContacts", "contack_fk_code", "T1001"));

        card.findViewById(start.id("iv_message")).performClick();
        Activity chat = start.open(start.awaitStarted());
        ((TextView) chat.findViewById(start.id("et_input"))).setText("收到");
        chat.findViewById(start.id("iv_add")).performClick();
        FromStart.await(() -> shown(chat, "收到"));
        FromStart.await(() -> avatars.get() > 0);
    }

    // The schedule takes its participants from the old address book's picker.
    @Test
    public void theScheduleTakesItsParticipantsFromThePicker() throws Exception {
        Activity picker = openParticipantPicker();
        tap(picker, "李老师");
        tap(picker, "确定");
        assertEquals("张老师、李老师", text(publish, "tv_attendee"));
    }

    // Unticking everyone picked leaves no one picked.
    @Test
    public void unpickedParticipantsDoNotComeBack() throws Exception {
        Activity picker = openParticipantPicker();
        tap(picker, "李老师");
        tap(picker, "李老师");
        tap(picker, "确定");
        assertEquals("张老师、", text(publish, "tv_attendee"));
    }

    // A page of the picker's list that failed to load comes with the next pull.
    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() throws Exception {
        JsonArray people = start.server.list("mailPeople");
        for (int i = people.size(); i < 108; i++) {
            JsonObject copy = people.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("fk_code", "X" + i);
            copy.addProperty("name", (i < 100 ? "吴" : "阿") + i);
            people.add(copy);
        }
        SchoolServer.Handler all = start.server.handler("POST", "mail/search_all_mail");
        AtomicInteger failed = new AtomicInteger();
        start.server.route("POST", "mail/search_all_mail", r -> {
            if ("1".equals(r.param("page_index")) && failed.getAndIncrement() == 0) {
                throw new IllegalStateException("busy");
            }
            return all.handle(r);
        });
        Activity picker = openParticipantPicker();
        View list = FromStart.await(() -> shown(picker, "陈小明"));
        while (!(list instanceof BaseListView)) {
            list = (View) list.getParent();
        }
        BaseListView rows = (BaseListView) list;
        for (int pulls = 1; pulls <= 2; pulls++) {
            RecyclerView view = rows.getRecyclerView();
            FromStart.await(() -> view.getAdapter().getItemCount() >= 100);
            view.scrollToPosition(view.getAdapter().getItemCount() - 1);
            FromStart.idle();
            View layout = rows.getSmartRefreshLayout();
            long now = SystemClock.uptimeMillis();
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 380, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, -200, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, -200, 0));
            int sent = pulls;
            FromStart.await(() -> failed.get() >= sent);
        }
        rows.getRecyclerView().scrollToPosition(0);
        FromStart.await(() -> shown(picker, "阿100"));
    }

    // A sub-department of the one-worker picker lists its departments though its people fail
    // to load, and a pull asks for them again.
    @Test
    public void aPickerLevelWhosePeopleFailedListsItsDepartmentsAndIsPulledAgain() throws Exception {
        SchoolServer.Handler people = start.server.handler("POST", "basic/workerByDeparkmentId/select");
        AtomicInteger asked = new AtomicInteger();
        start.server.route("POST", "basic/workerByDeparkmentId/select", r -> {
            if (asked.getAndIncrement() == 0) {
                throw new IllegalStateException("busy");
            }
            return people.handle(r);
        });
        Activity documents = openTile(start, "公文管理");
        documents.findViewById(start.id("tool_bar_title")).performClick();
        Activity picker = start.open(start.awaitStarted());
        tap(picker, "总务处");
        View list = FromStart.await(() -> shown(picker, "后勤组"));
        while (!(list instanceof BaseListView)) {
            list = (View) list.getParent();
        }
        View layout = ((BaseListView) list).getSmartRefreshLayout();
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 30, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 600, 0));
        FromStart.await(() -> asked.get() >= 2);
    }

    private Activity openOldAddressBook() throws Exception {
        Activity main = start.logIn();
        return start.open(new Intent().setClassName(main, "com.lorvavo.mail.MailActivity"));
    }

    /** The schedule's new event. */
    private Activity publish;

    /** The picker of the schedule's new event for its participants, on its "all" tab. */
    private Activity openParticipantPicker() throws Exception {
        Activity schedule = openTile(start, "日程管理");
        schedule.findViewById(start.id("iv_add")).performClick();
        publish = start.open(start.awaitStarted());
        publish.findViewById(start.id("llyt_attendee")).performClick();
        Activity picker = start.open(start.awaitStarted());
        picker.findViewById(start.id("rb_2")).performClick();
        return picker;
    }

    /** The phone's dialer, for this number; returns the number's address. */
    private Uri dialer(String number) {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.applicationInfo = new ApplicationInfo();
        dialer.activityInfo.packageName = dialer.activityInfo.applicationInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(start.app.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        return dial.getData();
    }

    /** The screen that tapping this text opens. */
    private Activity next(Activity from, String text) throws Exception {
        tap(from, text);
        return start.open(start.awaitStarted());
    }

    /** The screen that this tile of the Apps tab opens, after the login. */
    public static Activity openTile(FromStart start, String tile) throws Exception {
        Activity main = start.logIn();
        main.findViewById(start.id("rb_2")).performClick();
        View root = main.getWindow().getDecorView();
        FromStart.await(() -> FromStart.findText(root, tile));
        FromStart.clickText(root, tile);
        return start.open(start.awaitStarted());
    }

    /**
     * Taps the shown text once it shows (the clock runs meanwhile, so that lists are laid out
     * again); the address book takes one new page each 800 ms.
     */
    public static void tap(Activity screen, String text) throws Exception {
        View view = FromStart.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shown(screen, text);
        });
        Thread.sleep(800);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        FromStart.idle();
    }

    /** The view with this text that is shown (not in a hidden page), or null. */
    public static TextView shown(Activity screen, String text) {
        return shown(screen.getWindow().getDecorView(), text);
    }

    private static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String text(Activity screen, String id) {
        return ((TextView) screen.findViewById(start.id(id))).getText().toString();
    }
}
