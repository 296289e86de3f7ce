/*
 * Robolectric tests that drive the app from login through MainActivity's tabs, home rows,
 * messages, search, to-do lists, notices, H5 portals, push notices and update checks, checking
 * which screen each tap starts and with which extras. Each test first edits the served data
 * through the FromStart rule's server (list, find and the appVersion object), then calls logIn, so
 * the first load after login already sees the edits. Screens that a tap starts are taken from
 * start.awaitStarted and, where needed, really opened with start.open. Waits go through
 * FromStart.await with a lambda, and frames or FromStart.idle run the main looper so lists and
 * dialogs settle before a check.
 */
package com.lorvavo.education.school.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.AppFragment;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.ApprovalSearchActivity;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.approver.LeaveTheDetailsActivity;
import com.lorvavo.education.school.cloud.homepage.ui.activity.AgencyTaskActivity;
import com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity;
import com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureSearchActivity;
import com.lorvavo.education.school.cloud.homepage.ui.activity.NewMessageActivity;
import com.lorvavo.education.school.cloud.homepage.ui.activity.NewMessageShowActivity;
import com.lorvavo.education.school.cloud.homepage.ui.activity.SearchActivity;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.MessageReadFragment;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.MessageUnreadFragment;
import com.lorvavo.education.school.cloud.homepage.ui.activity.TodoTaskActivity;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.HomePageFragment1;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceActivity1;
import com.lorvavo.education.school.ys.ui.activity.MainActivity;
import com.lorvavo.education.school.ys.ui.fragment.MyFragment1;
import com.google.gson.JsonArray;
import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.eventbus.LeaveTheDetailsEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ProgressEvent;
import com.ys.jsst.pmis.commommodule.eventbus.StateType;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.service.MqttService;
import com.ys.jsst.pmis.commommodule.service.MqttServiceTest;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog2;
import com.ys.jsst.pmis.commommodule.utils.SexualUtil;

import io.moquette.broker.Server;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.greenrobot.eventbus.EventBus;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The shell's jobs from the program's start: MainActivity, its tabs, home rows, push and updates. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * A JUnit rule, so each test gets its own FromStart: its own server data, application and
     * login, none of it carried from one test to the next.
     */
    @Rule
    public final FromStart start = new FromStart();

    @Test
    public void mainLoadsTheSessionDataAndOpensItsTabsAndTheVoiceScreen() throws Exception {
        // logIn returns the main screen, and every check below runs against it.
        Activity main = start.logIn();
        View root = main.getWindow().getDecorView();
        // Each of these lambdas gives null while its preference list is still empty, so each await
        // ends only once the session load has filled that list.
        FromStart.await(() -> SharedPreferenceUtils.getSchoolName().isEmpty() ? null : true);
        FromStart.await(() -> SharedPreferenceUtils.getClassAndSubject().isEmpty() ? null : true);
        FromStart.await(() -> SharedPreferenceUtils.getTitleType().isEmpty() ? null : true);
        FromStart.await(() -> SharedPreferenceUtils.getLeaveType().isEmpty() ? null : true);
        assertEquals("张老师", SharedPreferenceUtils.getNickName());
        // This waits for the app list in the preferences to contain the schedule entry, which is
        // the same tile that the application tab must show further down.
        FromStart.await(() -> SharedPreferenceUtils.getApp().contains("日程管理"));
        // Index 0 is the first leave type in the stored order, so the seed's order counts here,
        // not only its contents.
        assertEquals("事假", SharedPreferenceUtils.getLeaveType().get(0).getDicValue());
        assertTrue(SharedPreferenceUtils.getClassList().contains("C0101"));
        // Before any tab is tapped, the home fragment must be the only visible one in the tab
        // container.
        assertShown(main, HomePageFragment1.class);

        tab(main, "rb_2");
        assertShown(main, AppFragment.class);
        assertNotNull(FromStart.await(() -> FromStart.findText(root, "日程管理")));

        // tab resolves the id by name at run time, so a renamed radio button shows up here as a
        // missing view.
        tab(main, "rb_5");
        assertShown(main, MyFragment1.class);

        tab(main, "rb_1");
        assertShown(main, HomePageFragment1.class);

        // The voice button starts the voice screen, and resolveActivity just below checks that the
        // manifest declares it.
        main.findViewById(start.id("main_yuyin")).performClick();
        Intent voice = start.awaitStarted();
        assertEquals(VoiceActivity1.class.getName(), voice.getComponent().getClassName());
        assertNotNull(main.getPackageManager().resolveActivity(voice, 0));
    }

    @Test
    public void aNewerVersionIsOfferedAForcedOneInsistsAndTheSameOneIsSaidFromSettings() throws Exception {
        // The version object is edited in place before logIn, so the first update check made at
        // login already finds the forced newer version.
        JsonObject version = start.server.data.getAsJsonObject("appVersion");
        version.addProperty("version", "136");
        version.addProperty("forced", true);
        Activity main = start.logIn();
        // updateOffer is passed as the lambda, and await returns the dialog it finds, which is the
        // one checked below.
        Dialog forced = FromStart.await(ShellJobsTest::updateOffer);
        assertNotNull(FromStart.findText(forced.getWindow().getDecorView(), "发现新版本，是否现在更新？"));
        // The cancel text is in the layout but must not be visible in forced mode, so the user has
        // no way to decline.
        assertFalse(FromStart.findText(forced.getWindow().getDecorView(), "取消").isShown());
        // A back press must leave the forced dialog showing. The test then dismisses it itself so
        // that the settings steps can run.
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        forced.dismiss();

        tab(main, "rb_5");
        main.findViewById(start.id("tv_my")).performClick();
        Activity settings = start.open(start.awaitStarted());
        // Setting the served version back makes the check from settings yield the already-latest
        // toast, which is the "same one" case in the test name.
        version.addProperty("version", "135");
        // awaitToast runs the click it is given and returns the text of the toast that follows, so
        // the click must happen inside that call.
        assertEquals("已是最新版本", start.awaitToast(() -> settings.findViewById(start.id("rl_version")).performClick()));
        version.addProperty("version", "136");
        version.addProperty("forced", false);
        settings.findViewById(start.id("rl_version")).performClick();
        // The lambda gives null while updateOffer still returns the forced dialog, so the wait
        // ends only on a new, non-forced offer.
        Dialog offer = FromStart.await(() -> updateOffer() == forced ? null : updateOffer());
        // A non-forced offer shows its cancel button, and tapping it must close the dialog.
        FromStart.clickText(offer.getWindow().getDecorView(), "取消");
        assertFalse(offer.isShowing());
    }

    @Test
    public void pushRegistersAtLoginAndANoticeOverMqttOrJPushOpensTheScreenOfItsType() throws Exception {
        CountDownLatch subscribed = new CountDownLatch(1);
        // startBroker gets the topic and the latch. The latch is awaited below for up to 30
        // seconds before anything is published.
        Server broker = MqttServiceTest.startBroker("Eaglesoul&10001", subscribed);
        Application app = start.app;
        ServiceController<MqttService> service = null;
        try {
            start.logIn();
            // Registration at login is shown by a pushClients record for this user, found by
            // userFkCode.
            FromStart.await(() -> start.server.find("pushClients", "userFkCode", "30001"));
            Intent push = FromStart.await(() -> {
                // This drains the queue of started services, dropping any other service, until it
                // reaches the MQTT one. It returns null while none is queued, so the await keeps
                // trying.
                for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                    if (MqttService.class.getName().equals(next.getComponent().getClassName())) {
                        return next;
                    }
                }
                return null;
            });
            // The service is built with the very intent the app sent, then created and started
            // with start id 1. The stop in the finally block uses start id 2.
            service = Robolectric.buildService(MqttService.class, push).create().startCommand(0, 1);
            assertTrue(subscribed.await(30, TimeUnit.SECONDS));

            // pushData is a JSON string nested inside the notice, so it is escaped twice: once for
            // Java and once for the outer JSON.
            String notice = "{\"title\":\"新的信息公开\",\"type\":\"XXGK\",\"pushData\":\"{\\\"pushInforFkCode\\\":\\\"INF001\\\"}\"}";
            // The broker address comes from the mqtt.server system property, and the finally block
            // clears it so the next test does not inherit it.
            MqttClient school = new MqttClient(System.getProperty("mqtt.server"), "school", new MemoryPersistence());
            school.connect();
            // The notice is published on the topic the service subscribed to, with QoS 2 and
            // retained set to false.
            school.publish("Eaglesoul&10001", notice.getBytes("UTF-8"), 2, false);
            school.disconnect();
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            List<Notification> shown = FromStart.await(() -> shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications());
            // getSavedIntent reads back the intent inside the notification's PendingIntent, so the
            // test checks what a tap would open without tapping.
            Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
            assertEquals(InformationDisclosureDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("INF001", open.getStringExtra("187"));

            // This is the push library's notification-opened broadcast. It carries the same notice
            // as an extra and is limited to the app's package and category, so only the app's
            // receiver gets it.
            app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                    .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", notice));
            open = start.awaitStarted();
            assertEquals(InformationDisclosureDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("INF001", open.getStringExtra("187"));
        } finally {
            // The service is stopped only if it was started. actionStop queues a stop intent, and
            // the next started service is that intent, delivered with start id 2.
            if (service != null) {
                MqttService.actionStop(app);
                service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            }
            // Stopping the broker and clearing the property happen even when an assert above
            // fails.
            broker.stopServer();
            System.clearProperty("mqtt.server");
        }
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void theHomeTabShowsTheNextClassNoticesAndToDosAndEachRowOrButtonOpensItsScreen() throws Exception {
        // moreToDos edits the served task list, so it must run before logIn.
        moreToDos();
        Activity main = start.logIn();
        // The lambda gives null until the leave request row is drawn, and then it returns the home
        // list itself, so home is known to hold loaded rows.
        View home = FromStart.await(() -> FromStart.findText(main.getWindow().getDecorView(), "李老师的请假申请") == null
                ? null : main.findViewById(start.id("rc_home")));
        // The next class comes in its own reply.
        FromStart.await(() -> FromStart.findText(home, "一年级(1)班 语文") != null || FromStart.findText(home, "一年级(2)班 数学") != null
                || FromStart.findText(home, "教研组会议") != null);

        // The notices come in their own reply.
        FromStart.await(() -> FromStart.findText(home, "关于期末考试安排的通知"));
        start.clickText(home, "关于期末考试安排的通知");
        Intent open = start.awaitStarted();
        assertEquals(InformationDisclosureDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen gets the notice's code under the extra keyed "187". Other tests check
        // the same key.
        assertEquals("INF001", open.getStringExtra("187"));

        start.clickText(home, "李老师的请假申请");
        open = start.awaitStarted();
        // The target is named by its class-name string, and the test checks that name together
        // with the process and task extras.
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity",
                open.getComponent().getClassName());
        assertEquals("P001", open.getStringExtra("processFkCode"));
        assertEquals("TASK001", open.getStringExtra("taskId"));

        start.clickText(home, "待办任务");
        assertEquals(TodoTaskActivity.class.getName(), start.awaitStarted().getComponent().getClassName());

        home.findViewById(start.id("iv_message")).performClick();
        assertEquals(NewMessageActivity.class.getName(), start.awaitStarted().getComponent().getClassName());

        home.findViewById(start.id("iv_add")).performClick();
        // The add button opens a dialog, and getLatestDialog is the one searched for the apply
        // entry.
        Dialog menu = FromStart.await(ShadowDialog::getLatestDialog);
        start.clickText(menu.getWindow().getDecorView(), "发起申请");
        open = start.awaitStarted();
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.ApplyProcessActivity",
                open.getComponent().getClassName());
        // resolveActivity gives null unless the manifest declares the target, so this checks that
        // the started screen exists. The menu must also be closed after the tap.
        assertNotNull(main.getPackageManager().resolveActivity(open, 0));
        assertFalse(menu.isShowing());
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void withTheServerDownTheHomeTabShowsTheNoticesAndToDosOfTheLastLoad() throws Exception {
        Activity main = start.logIn();
        // The first load has to finish before the server stops, so that the app has rows from it
        // to keep.
        FromStart.await(() -> FromStart.findText(main.findViewById(start.id("rc_home")), "李老师的请假申请"));
        // After stop, a fresh MainActivity can show only what the app kept from the load before.
        start.server.stop();
        Activity again = start.open(new Intent(start.app, MainActivity.class));
        View home = again.findViewById(start.id("rc_home"));
        // The lambda gives null while the no-network placeholder is shown. Once it is gone it
        // looks for the to-do row, so the wait ends only when rows that were kept are drawn.
        FromStart.await(() -> FromStart.findText(home, "暂无网络") == null ? FromStart.findText(home, "李老师的请假申请") : null);
        assertNotNull(FromStart.findText(home, "关于期末考试安排的通知"));
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void theOldToDoListShowsPendingAndHandledApprovalsFiltersThemAndOpensOneAndTheSearch() throws Exception {
        // The three added records are parsed leniently, so their keys and most of their values
        // need no quotes.
        JsonArray processes = start.server.list("applyProcesses");
        // P100 and P101 have the current user as auditor, and P102 was handled by them. The
        // pending tab lists the first two and the handled tab lists the third.
        processes.add(JsonParser.parseString("{fkCode:P100,xj:QJ,leaveType:2,proStatus:3,auditUserFkCode:'30001',"
                + "userName:钱老师,startTime:'2026-12-20 08:00',endTime:'2026-12-21 17:00',createTime:'2026-12-12 10:20'}"));
        processes.add(JsonParser.parseString("{fkCode:P101,xj:CC,travelType:1,proStatus:3,auditUserFkCode:'30001',"
                + "userName:王老师,startTime:'2026-12-22 08:00',endTime:'2026-12-22 17:00',createTime:'2026-12-12 11:00'}"));
        processes.add(JsonParser.parseString("{fkCode:P102,xj:CC,travelType:3,proStatus:2,handledBy:'30001',"
                + "userName:赵老师,startTime:'2026-12-01 08:00',endTime:'2026-12-03 17:00',createTime:'2026-11-30 09:00'}"));
        Activity main = start.logIn();
        Activity agency = start.open(new Intent(main, AgencyTaskActivity.class));
        View root = agency.getWindow().getDecorView();
        FromStart.await(() -> FromStart.findText(root, "王老师的出差申请"));
        // The leave type text comes from P100's leaveType value of 2.
        assertNotNull(FromStart.findText(root, "请假类型：病假"));

        agency.findViewById(start.id("screen")).performClick();
        // The filter dialog is the one the screen button opened. Choosing the leave category must
        // drop the travel request and keep the leave one.
        start.clickText(FromStart.await(ShadowDialog::getLatestDialog).getWindow().getDecorView(), "请假");
        FromStart.await(() -> FromStart.findText(root, "王老师的出差申请") == null);
        assertNotNull(FromStart.findText(root, "钱老师的请假申请"));

        start.clickText(root, "钱老师的请假申请");
        assertEquals(LeaveTheDetailsActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
        // The list hands the opened approval over as a sticky EventBus event, so the event is read
        // after the start, not from the intent.
        LeaveTheDetailsEvent open = EventBus.getDefault().getStickyEvent(LeaveTheDetailsEvent.class);
        assertEquals("P100", open.getFk_code());
        assertEquals(StateType.ForMyApproval, open.getStateType());

        start.clickText(root, "待办");
        // Tapping the pending label opens a popup, and its content view holds the handled choice.
        start.clickText(shadowOf(start.app).getLatestPopupWindow().getContentView(), "已办");
        FromStart.await(() -> FromStart.findText(root, "赵老师的出差申请"));
        assertNull(FromStart.findText(root, "钱老师的请假申请"));
        // On the handled tab P100 disappears, P102 appears and its status text is shown.
        assertNotNull(FromStart.findText(root, "审批通过"));

        start.clickText(root, "搜索");
        assertEquals(ApprovalSearchActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void theToDoListFiltersByCategoryOpensATaskAndDropsOneOnceHandled() throws Exception {
        // This adds four older leave tasks, so the category and page checks have rows other than
        // the seed's.
        moreToDos();
        Activity main = start.logIn();
        View home = FromStart.await(() -> FromStart.findText(main.getWindow().getDecorView(), "李老师的请假申请") == null
                ? null : main.findViewById(start.id("rc_home")));
        start.clickText(home, "待办任务");
        Activity todo = start.open(start.awaitStarted());
        View root = todo.getWindow().getDecorView();
        View categories = todo.findViewById(start.id("rv_select"));
        // The last added task's name shows that the added rows were loaded, not only the seeded
        // ones.
        FromStart.await(() -> FromStart.findText(root, "请假申请3"));

        // The filter panel needs frames after it opens before its category list can be tapped. The
        // same holds each time it opens below.
        todo.findViewById(start.id("iv_end")).performClick();
        frames();
        start.clickText(categories, "公文管理");
        start.clickText(root, "确定");
        // With the document category applied, the leave row must disappear, which leaves the
        // document task to open.
        FromStart.await(() -> FromStart.findText(root, "李老师的请假申请") == null);
        start.clickText(root, "关于校园安全检查的通知");
        Intent open = start.awaitStarted();
        assertEquals("com.lorvavo.publicdoc_rg.ui.activity.DocumentDetailActivity", open.getComponent().getClassName());
        // The document screen is started by class name and gets the document code under
        // PubDocDetailHelper's key.
        assertEquals("DOC001", open.getStringExtra(PubDocDetailHelper.DOC_FK_CODE_KEY));

        todo.findViewById(start.id("iv_end")).performClick();
        frames();
        start.clickText(categories, "全部");
        start.clickText(root, "确定");
        FromStart.await(() -> FromStart.findText(root, "李老师的请假申请"));
        // As the approval screen posts once the approval is done.
        EventBus.getDefault().post(new ProgressEvent("P001"));
        frames();
        assertNull(FromStart.findText(root, "李老师的请假申请"));
        // Only the handled row goes. A task with a different code stays listed.
        assertNotNull(FromStart.findText(root, "请假申请3"));
    }

    @Test
    public void aToDoFilterTappedAndThenCancelledIsNotApplied() throws Exception {
        Activity todo = start.open(new Intent(start.logIn(), TodoTaskActivity.class));
        View root = todo.getWindow().getDecorView();
        FromStart.await(() -> FromStart.findText(root, "李老师的请假申请"));

        todo.findViewById(start.id("iv_end")).performClick();
        frames();
        // A category is tapped but the panel is cancelled, then reopened and confirmed with no new
        // choice.
        start.clickText(todo.findViewById(start.id("rv_select")), "公文管理");
        todo.findViewById(start.id("cancle")).performClick();
        todo.findViewById(start.id("iv_end")).performClick();
        frames();
        start.clickText(root, "确定");
        BaseListView list = todo.findViewById(start.id("blv"));
        // The confirm reloads the list, and the check waits for the refresh to finish before
        // looking for the row.
        FromStart.await(() -> !list.getSmartRefreshLayout().isRefreshing());
        frames();
        // The leave row must still be listed, meaning the cancelled category choice was not
        // applied on confirm.
        assertNotNull(FromStart.findText(root, "李老师的请假申请"));
    }

    // After the end of the to-dos was reached, the list that the filter's OK reloads loads its next page again.
    @Test
    public void theToDosLoadTheirNextPageAgainAfterTheirEndWasReached() throws Exception {
        JsonArray tasks = start.server.list("homeTasks");
        // Nine copies of the first task. The counts awaited below show a first page of 10 rows and
        // a second page that adds one row and is the last.
        for (int i = 0; i < 9; i++) {
            tasks.add(tasks.get(0).getAsJsonObject().deepCopy());
        }
        Activity todo = start.open(new Intent(start.logIn(), TodoTaskActivity.class));
        BaseListView list = todo.findViewById(start.id("blv"));
        RecyclerView rows = list.getRecyclerView();
        FromStart.await(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling far past the end triggers loading the next page. The second scroll finds no
        // more data.
        rows.scrollBy(0, 100000);
        FromStart.await(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollBy(0, 100000);
        FromStart.await(list::isNoMoreData);

        todo.findViewById(start.id("iv_end")).performClick();
        frames();
        start.clickText(todo.getWindow().getDecorView(), "确定");
        // The confirm reloads page one, and then the scroll up and down must load page two again
        // even though the end had been reached before.
        FromStart.await(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, -100000);
        rows.scrollBy(0, 100000);
        FromStart.await(() -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aKindsMoreAfterTheCombinedSearchShowsItsFirstPage() throws Exception {
        // addTenTeachers edits the served address book, so it must run before logIn.
        addTenTeachers();
        Activity all = start.open(new Intent(start.logIn(), SearchActivity.class));
        search(all, "老师");
        View results = all.findViewById(start.id("search_bl"));
        View row = FromStart.await(() -> FromStart.findText(results, "体育老师0"));
        // This climbs from the found text to the first ancestor holding a "bottom" view, which is
        // that section's more button.
        while (row.findViewById(start.id("bottom")) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(start.id("bottom")).performClick();
        // The seventh added teacher does not show in the combined result, so finding it shows that
        // the more button loaded that kind's own first page.
        FromStart.await(() -> FromStart.findText(results, "体育老师6"));
    }

    @Test
    public void aNewMessageWhoseParamsQuoteATitleIsListedInBothLists() throws Exception {
        JsonObject message = start.server.list("homeMessages").get(0).getAsJsonObject().deepCopy();
        message.addProperty("fkCode", "MSG003");
        message.addProperty("messageTitle", "新的信息公开：安全月活动");
        // The params string holds JSON whose inforName has escaped quotes inside it: \\\" in Java
        // gives \" in the JSON, which is a literal quote in the value.
        message.addProperty("messageParams", "{\"pushInforFkCode\":\"INF002\",\"inforType\":\"1\",\"inforName\":\"关于\\\"安全月\\\"的通知\"}");
        start.server.list("homeMessages").add(message);
        Activity messages = start.open(new Intent(start.logIn(), NewMessageActivity.class));
        FromStart.await(() -> FromStart.findText(messages.getWindow().getDecorView(), "新的信息公开：安全月活动"));
        // setup runs the message tabs screen through create, start and resume without any tap, so
        // the unread fragment loads on its own.
        ActivityController<NewMessageShowActivity> tabs = Robolectric.buildActivity(NewMessageShowActivity.class).setup();
        // The lambda gives null until the unread fragment exists and has a view, and await returns
        // that view.
        View unread = FromStart.await(() -> fragment(tabs.get(), MessageUnreadFragment.class).getView());
        FromStart.await(() -> FromStart.findText(unread, "新的信息公开：安全月活动"));
    }

    @Test
    public void newMessagesAreListedReadAndDeletedAndSplitIntoUnreadAndReadTabs() throws Exception {
        Activity main = start.logIn();
        ActivityController<NewMessageShowActivity> tabs = Robolectric.buildActivity(NewMessageShowActivity.class).setup();
        View unread = FromStart.await(() -> fragment(tabs.get(), MessageUnreadFragment.class).getView());
        View read = fragment(tabs.get(), MessageReadFragment.class).getView();
        FromStart.await(() -> FromStart.findText(unread, "新的信息公开：关于期末考试安排的通知"));
        // The returned-request message is already marked read in the seed, so it must show only
        // under the read tab.
        assertNull(FromStart.findText(unread, "您的出差申请已退回"));
        FromStart.await(() -> FromStart.findText(read, "您的出差申请已退回"));
        frames();
        start.clickText(unread, "新的信息公开：关于期末考试安排的通知");
        Intent open = start.awaitStarted();
        assertEquals(InformationDisclosureDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("INF001", open.getStringExtra("187"));
        // Opening the unread message must set readerStatus to 1 on the served record before the
        // tabs move it.
        FromStart.await(() -> start.server.find("homeMessages", "fkCode", "MSG001").get("readerStatus").getAsInt() == 1);
        frames();
        assertNull(FromStart.findText(unread, "新的信息公开：关于期末考试安排的通知"));
        assertNotNull(FromStart.findText(read, "新的信息公开：关于期末考试安排的通知"));
        // The tabs screen is torn down, so only the message list opened next is left listening.
        tabs.pause().stop().destroy();

        // This waits until the home list has laid out its message icon, then taps it.
        View home = FromStart.await(() -> main.findViewById(start.id("rc_home")).findViewById(start.id("iv_message")));
        home.performClick();
        Activity messages = start.open(start.awaitStarted());
        View root = messages.getWindow().getDecorView();
        FromStart.await(() -> FromStart.findText(root, "您的出差申请已退回"));
        frames();
        View row = FromStart.findText(root, "您的出差申请已退回");
        // This climbs from the text to the direct child of the RecyclerView, which is the whole
        // row holding its swipe menu.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // right_menu is the row's delete button. The deletion is checked on the server only after
        // the refresh below.
        row.findViewById(start.id("right_menu")).performClick();
        BaseListView list = messages.findViewById(start.id("blv"));
        // The shorter list asks for the next page; it is the last one.
        FromStart.await(list::isNoMoreData);
        frames();
        assertNull(FromStart.findText(root, "您的出差申请已退回"));
        // autoRefresh reloads the list. The awaits that follow check that MSG002 is gone on the
        // server, that the refresh is done, and that the list shows the other message again.
        list.autoRefresh();
        FromStart.await(() -> start.server.find("homeMessages", "fkCode", "MSG002") == null);
        FromStart.await(() -> !list.getSmartRefreshLayout().isRefreshing());
        FromStart.await(() -> FromStart.findText(root, "新的信息公开：关于期末考试安排的通知"));
        frames();
        start.clickText(root, "新的信息公开：关于期末考试安排的通知");
        // After the reload, a tap on the message row must still pass the notice code under the
        // "187" key.
        assertEquals("INF001", start.awaitStarted().getStringExtra("187"));
    }

    @Test
    public void theSearchShowsResultsBySectionOpensOneAndPagesThroughOneKind() throws Exception {
        addTenTeachers();
        Activity main = start.logIn();
        Activity all = start.open(new Intent(main, SearchActivity.class));
        search(all, "老师");
        View results = all.findViewById(start.id("search_bl"));
        FromStart.await(() -> FromStart.findText(results, "体育老师0"));
        // The combined result shows a contacts section header, and each kind shows only its first
        // entry, so the second added teacher is absent.
        assertNotNull(FromStart.findText(results, "联系人"));
        assertNull(FromStart.findText(results, "体育老师1"));
        start.clickText(results, "张老师");
        Intent open = start.awaitStarted();
        assertEquals("com.lorvavo.mail.ui.activity.DetailActivity", open.getComponent().getClassName());
        // The contact screen gets the person as a serializable SearchPeopleBean under "data".
        assertEquals("张老师", ((SearchPeopleBean) open.getSerializableExtra("data")).getName());

        Activity oneKind = start.open(new Intent(main, SearchActivity.class));
        // Choosing the contacts kind before searching limits the search to that one kind, which
        // pages: the first page ends before the ninth added teacher.
        start.clickText(oneKind.getWindow().getDecorView(), "联系人");
        search(oneKind, "老师");
        View pages = oneKind.findViewById(start.id("search_bl"));
        FromStart.await(() -> FromStart.findText(pages, "体育老师7"));
        assertNull(FromStart.findText(pages, "体育老师8"));
        ((BaseListView) pages).getRecyclerView().scrollBy(0, 10000);
        FromStart.await(() -> FromStart.findText(pages, "体育老师9"));
        assertNotNull(FromStart.findText(pages, "体育老师0"));

        // The 消息 section: the notices whose text holds the word.
        Activity notices = start.open(new Intent(main, SearchActivity.class));
        // A new search screen is used, so the earlier kind choice does not carry over to the
        // notice search.
        search(notices, "家长会");
        FromStart.await(() -> FromStart.findText(notices.findViewById(start.id("search_bl")), "关于召开期末家长会的通知"));
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void noticesAreBrowsedByCategoryReadWithTheirAttachmentsAndBodyAndSearched() throws Exception {
        // The copy keeps the first notice's other fields, with a new code and name. The home wait
        // below uses its name to know the reload happened.
        JsonObject newer = start.server.list("homeInformation").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("fkCode", "INF004");
        newer.addProperty("inforName", "寒假放假通知");
        start.server.list("homeInformation").add(newer);
        Activity main = start.logIn();
        View home = FromStart.await(() -> FromStart.findText(main.getWindow().getDecorView(), "寒假放假通知") == null
                ? null : main.findViewById(start.id("rc_home")));
        start.clickText(home, "信息公开");
        Activity list = start.open(start.awaitStarted());
        View root = list.getWindow().getDecorView();
        FromStart.await(() -> FromStart.findText(root, "财务公开"));
        frames();
        start.clickText(root, "财务公开");
        // The category tab's fragment is chosen by its dicKey argument of 2 and by showing the
        // budget notice, so a fragment that has not loaded yet is skipped.
        View category = FromStart.await(() -> {
            for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
                if (f.getArguments().getInt("dicKey") == 2 && FromStart.findText(f.getView(), "本学期经费使用公示") != null) {
                    return f.getView();
                }
            }
            return null;
        });
        // The category page must not show the exam notice, which belongs to another category.
        assertNull(FromStart.findText(category, "关于期末考试安排的通知"));
        start.clickText(category, "本学期经费使用公示");
        Activity detail = start.open(start.awaitStarted());
        View page = detail.getWindow().getDecorView();
        FromStart.await(() -> FromStart.findText(page, "发布人：总务处"));
        assertNotNull(FromStart.findText(page, "说明.txt"));
        WebView body = detail.findViewById(start.id("desc"));
        // The body view first loads the bundled page. Once onPageFinished is called, the screen
        // injects the body HTML through a createTable call.
        assertEquals("file:///android_asset/ss.html", shadowOf(body).getLastLoadedUrl());
        shadowOf(body).getWebViewClient().onPageFinished(body, "file:///android_asset/ss.html");
        assertEquals("javascript:createTable('<p>本学期经费使用明细见附件。</p>')", shadowOf(body).getLastLoadedUrl());
        // The FileProvider cache is cleared before and after the file is opened, as the javadoc of
        // fileProviderRoots says.
        fileProviderRoots().clear();
        start.clickText(page, "经费明细.csv");
        Intent file = start.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        // The started view intent's data is read through the content resolver, and its first line
        // must be the CSV header.
        try (Scanner content = new Scanner(detail.getContentResolver().openInputStream(file.getData()), "UTF-8")) {
            assertEquals("项目,金额", content.nextLine());
        }

        list.findViewById(start.id("iv_end")).performClick();
        InformationDisclosureSearchActivity search = (InformationDisclosureSearchActivity) start.open(start.awaitStarted());
        search.mViewBinding.etSearch.setText("经费");
        // An Enter key-up sent to the field runs the search, and the result row is tapped once it
        // appears.
        search.mViewBinding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        start.clickText(FromStart.await(() -> FromStart.findText(search.mViewBinding.blvResult, "本学期经费使用公示")), "本学期经费使用公示");
        assertEquals("INF002", start.awaitStarted().getStringExtra("187"));
        search.onBackPressed();
        // Going back saves the search history to preferences as a JSON array under the screen's
        // name, so the word typed here is stored there.
        assertEquals("[\"经费\"]", SharedPreferenceUtils.getString("InformationDisclosureSearchActivity", ""));
        fileProviderRoots().clear();
    }

    /**
     * The roots that FileProvider keeps once for the process: under Robolectric each test has its own
     * files directory, so a test that opens a file starts and ends with none kept.
     */
    private static Map<?, ?> fileProviderRoots() throws Exception {
        // sCache is a private static field, so it is read by reflection with setAccessible and
        // get(null).
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        return (Map<?, ?>) roots.get(null);
    }

    @Test
    public void thePersonalTabShowsTheSessionsUserAndEachLinkOpensItsScreen() throws Exception {
        // The user's gender is set to 2 before login, which must select the girl avatar checked
        // below.
        start.server.find("users", "userFkCode", "30001").addProperty("gender", 2);
        Activity main = start.logIn();
        // The await ends once the gender dictionary has loaded, since the avatar depends on it.
        FromStart.await(() -> SexualUtil.getSexualDic());
        tab(main, "rb_5");
        View me = fragment(main, MyFragment1.class).getView();
        assertNotNull(FromStart.findText(me, "张老师"));
        assertNotNull(FromStart.findText(me, "示范实验学校"));
        ImageView avatar = me.findViewById(start.id("clv_my_icon"));
        assertEquals(com.ys.jsst.pmis.commommodule.R.drawable.ic_head_girl, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        // Each pair is a view id on the personal tab and the class name of the screen it must
        // start.
        String[][] links = {{"tv_my_data", "com.lorvavo.people.reading.my.ui.activity.MyPersonageActivity"},
                {"tv_my_class", "com.lorvavo.people.reading.my.ui.activity.MyClassActivity"},
                {"tv_my_school_timetable", "com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity.MyTimetableActivity"},
                {"rl_binding_phone", "com.lorvavo.education.school.cloud.login.ui.activity.BindPhoneNumActivity"},
                {"rl_password", "com.lorvavo.education.school.cloud.login.ui.activity.LoginUpdatePwdWayActivity"},
                {"tv_switch_role", "com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity"},
                {"tv_my_opinion", "com.lorvavo.people.reading.my.ui.activity.FeedbackActivity"},
                {"tv_my", "com.lorvavo.people.reading.my.ui.activity.MySetActivity"}};
        for (String[] link : links) {
            me.findViewById(start.id(link[0])).performClick();
            Intent open = start.awaitStarted();
            assertEquals(link[1], open.getComponent().getClassName());
            // The class name is passed as the message, so a failure names the screen that the
            // manifest lacks.
            assertNotNull(link[1], main.getPackageManager().resolveActivity(open, 0));
        }
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void theH5PortalsOpenTheirPagesAndHandleTheirEventsAndTheParentsContactsComeFromTheServer() throws Exception {
        // The two tiles are added to this user's app group under key "2", which is the group the
        // application tab lists.
        JsonArray apps = start.server.find("homeApps", "userFkCode", "30001").getAsJsonObject("apps").getAsJsonArray("2");
        apps.add(JsonParser.parseString("{appName:鹰硕阅卷,appFkCode:A25}"));
        apps.add(JsonParser.parseString("{appName:鹰硕慕课,appFkCode:A26}"));
        Activity main = start.logIn();
        tab(main, "rb_2");
        View tiles = fragment(main, AppFragment.class).getView();
        // Waiting for the last added tile shows that the whole group, with both additions, has
        // been drawn.
        FromStart.await(() -> FromStart.findText(tiles, "鹰硕慕课"));

        start.clickText(tiles, "鹰硕阅卷");
        Activity paper = start.open(start.awaitStarted());
        // The reading page's URL carries the account as a query parameter, read from the first
        // child of the content frame.
        assertEquals("https://yuejuan.schoolcloud.example/yjapi/ReadingPaper/html/login/loginWithNoPass.html?account=zhanglaoshi",
                shadowOf(page(paper)).getLastLoadedUrl());

        start.clickText(tiles, "云空间");
        Activity cloud = start.open(start.awaitStarted());
        assertEquals("https://cloudspace.schoolcloud.example/mergeweb/phone/cloudindex?useraccount=zhanglaoshi",
                shadowOf(page(cloud)).getLastLoadedUrl());
        // The preview event's URL must reach the started screen under the "url" extra, and the
        // manifest must declare that screen.
        h5Event(cloud, "previewClick", "{\"url\":\"https://cloudspace.schoolcloud.example/a.pdf\"}");
        Intent preview = start.awaitStarted();
        assertEquals("https://cloudspace.schoolcloud.example/a.pdf", preview.getStringExtra("url"));
        assertNotNull(main.getPackageManager().resolveActivity(preview, 0));
        h5Event(cloud, "closeWin", "");
        // The closeWin event must finish the H5 screen.
        assertTrue(cloud.isFinishing());

        start.clickText(tiles, "鹰硕慕课");
        Activity mooc = start.open(start.awaitStarted());
        h5Event(mooc, "setEnterFull", "");
        // Full screen is checked by the FLAG_FULLSCREEN bit of the window flags, set on enter and
        // cleared on exit.
        assertTrue((mooc.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        h5Event(mooc, "setExitFull", "");
        assertEquals(0, mooc.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        start.clickText(tiles, "家委会");
        Activity committee = start.open(start.awaitStarted());
        assertEquals("https://family.schoolcloud.example?pta_user_id=13800000001", shadowOf(page(committee)).getLastLoadedUrl());
        h5Event(committee, "switchrole", "");
        assertEquals("com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity", start.awaitStarted().getComponent().getClassName());
        // The family-login event stores the family-committee role, read back through
        // getSwitchRole.
        h5Event(committee, "loginFamliy", "{\"pta_user_id\":\"13800000001\"}");
        assertEquals("我是家委管理", SharedPreferenceUtils.getSwitchRole());

        // The parent portal, from the personal tab's role switch.
        tab(main, "rb_5");
        main.findViewById(start.id("tv_switch_role")).performClick();
        Activity roles = start.open(start.awaitStarted());
        // The role list loads its entries, so the parent entry is found before it is tapped.
        start.clickText(FromStart.await(() -> FromStart.findText(roles.getWindow().getDecorView(), "我是家长")), "我是家长");
        Activity parent = start.open(start.awaitStarted());
        assertEquals("https://houseapp.schoolcloud.example?phone=13800000001", shadowOf(page(parent)).getLastLoadedUrl());
        h5Event(parent, "imToNative", "{\"user_id\":\"PA01\",\"user_name\":\"陈爸爸\",\"head_url\":\"\","
                + "\"childName\":\"陈小明\",\"relationshipToChild\":\"父亲\"}");
        // The lambda gives null until the contact list has at least two entries with the parent
        // from the event first, then returns the list.
        List<Contacts> contacts = FromStart.await(() -> {
            List<Contacts> people = ContactsManager.getInstance().getContactsBean().getPersonList();
            return people != null && people.size() > 1 && "陈爸爸".equals(people.get(0).getName()) ? people : null;
        });
        assertEquals("陈爸爸", contacts.get(0).getName());
        // The second contact comes from the server with this teacher's user id and class.
        assertEquals("zhanglaoshi", contacts.get(1).getUser_id());
        assertEquals("一年级(1)班", contacts.get(1).getClazz());
        // The parent-login event stores both the parent role and the phone from its JSON.
        h5Event(parent, "loginParent", "{\"phone\":\"13900000001\"}");
        assertEquals("我是家长", SharedPreferenceUtils.getSwitchRole());
        assertEquals("13900000001", SharedPreferenceUtils.getPhone());
    }

    /** The APICloud page of an H5 screen. */
    private static WebView page(Activity h5) {
        // The page is the first child of the content frame.
        return (WebView) ((ViewGroup) h5.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** An event the H5 page sends to the app (nativeApp.sendEvent in the page). */
    private static void h5Event(Activity h5, String name, String extra) throws Exception {
        // getJavascriptInterface returns the object the screen registered under "nativeApp".
        Object bridge = shadowOf(page(h5)).getJavascriptInterface("nativeApp");
        Method send = bridge.getClass().getMethod("sendEvent", String.class, String.class);
        // setAccessible lets invoke call the public method even when the bridge's class itself is
        // not public.
        send.setAccessible(true);
        send.invoke(bridge, name, extra);
        // idle runs the looper, so whatever the event posts has happened before the caller checks
        // it.
        FromStart.idle();
    }

    /** Types the word into the search screen and presses the keyboard's search key. */
    private void search(Activity screen, String word) {
        TextView input = screen.findViewById(start.id("search_input"));
        input.setText(word);
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key does. No key
        // event is sent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        // This returns the first fragment of the type in the fragment manager's list, or null when
        // there is none.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** Lets the screens draw their next frames (lists lay out their changed rows then). */
    private static void frames() {
        // idleFor moves the main looper's clock 500 ms ahead and runs the tasks that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Four more approvals to do than the seed's, so that the home tab's to-do section has more. */
    /** Ten more people in the address book, 体育老师0 to 体育老师9. */
    private void addTenTeachers() {
        // Each copy is based on the entry at index 1, so the list must hold at least two people,
        // and it keeps that entry's other fields.
        JsonArray people = start.server.list("mailPeople");
        for (int i = 0; i < 10; i++) {
            JsonObject teacher = people.get(1).getAsJsonObject().deepCopy();
            teacher.addProperty("name", "体育老师" + i);
            people.add(teacher);
        }
    }

    /**
     * This adds four copies of the first task with their own codes and names, numbered from 0, and
     * each with an earlier creation time than the last one it copies.
     */
    private void moreToDos() {
        JsonArray tasks = start.server.list("homeTasks");
        for (int i = 0; i < 4; i++) {
            JsonObject older = tasks.get(0).getAsJsonObject().deepCopy();
            older.addProperty("waitFkCode", "P1" + i);
            older.addProperty("waitName", "请假申请" + i);
            older.addProperty("createTime", "2026-11-0" + (i + 1) + " 10:00:00");
            tasks.add(older);
        }
    }

    /** The update dialog shown last, or null. */
    private static Dialog updateOffer() {
        Dialog offer = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog that does not match keeps the previous match, so the result is the last
            // showing DefaultDialog2 in the shown-dialog list.
            offer = dialog instanceof DefaultDialog2 && dialog.isShowing() ? dialog : offer;
        }
        return offer;
    }

    /** Taps a tab of MainActivity (a radio button: it listens for checks, not for taps). */
    static void tab(Activity main, String id) {
        // performClick on the radio button checks it, and that check is what switches the tab.
        main.findViewById(main.getResources().getIdentifier(id, "id", main.getPackageName())).performClick();
        FromStart.idle();
    }

    /** The only tab fragment shown in MainActivity is of this type. */
    private static void assertShown(Activity main, Class<? extends Fragment> type) {
        // The looper runs first, so the fragment transaction for the tab is done before the
        // checks.
        FromStart.idle();
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container that are not hidden count, and the assert allows
            // at most one of them.
            if (!f.isHidden() && f.getId() == main.getResources().getIdentifier("flyt_read", "id", main.getPackageName())) {
                assertTrue(shown == null || shown == f);
                shown = f;
            }
        }
        assertTrue(type.isInstance(shown));
        // The fragment must have a view, and that view must be visible.
        assertFalse(shown.getView() == null || shown.getView().getVisibility() != View.VISIBLE);
    }
}
