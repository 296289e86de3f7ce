package com.mail.mailv2module;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavo.education.school.ys.FromStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book's jobs (mailv2module, and the old one of com.lorvavo.mail), from the program's
 * start against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Rule
    public final FromStart start = new FromStart();

    // Job 1: the directory by department, sub-department, class and role, A to Z with the side bar.
    @Test
    public void theDirectoryListsDepartmentsClassesAndRolesFromAToZ() throws Exception {
        Activity book = openTile(start, "通讯录");
        tap(book, "总务处");
        tap(book, "后勤组");
        assertEquals("后勤组", text(book, "tool_bar_title"));
        FromStart.await(() -> shown(book, "王主任"));
        FromStart.await(() -> shown(book, "W"));
        FromStart.await(() -> shown(book, "Z"));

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

    // Job 1: search, the contact card and a call, which the frequent contacts then list.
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

        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000002"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.applicationInfo = new ApplicationInfo();
        dialer.activityInfo.packageName = dialer.activityInfo.applicationInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(start.app.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        card.findViewById(start.id("iv_phone")).performClick();
        assertEquals(dial.getData(), start.awaitStarted().getData());

        FromStart.await(() -> start.server.list("recentContacts").size() > 0);
        tap(book, "常用联系人");
        FromStart.await(() -> shown(book, "李老师"));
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

    /** Taps the shown text once it shows; the address book takes one new page each 800 ms. */
    public static void tap(Activity screen, String text) throws Exception {
        View view = FromStart.await(() -> shown(screen, text));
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
