/*
 * Drives the application screens end to end under Robolectric and checks both what the screens
 * show and what the server's Gson lists (applyProcesses, applyNotices, applyNotifications) hold
 * afterwards. Each test logs in through the FromStart rule and reaches a screen from the Apps grid
 * or by a direct intent. It then fills forms with the private helpers here: taps, time and type
 * pickers, and text typed into fields. Robolectric only records a started activity, so every step
 * takes the started intent with awaitStarted or nextStarted and builds it with start.open. Tests
 * that need more rows copy a seeded record with deepCopy and give it a new key before logging in,
 * so the first load already reads the enlarged list.
 */
package com.lorvavo.education.school.cloud.applicationmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.dialog.AppNoticeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.ApplyProcessActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.RGApplyRecordActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.SearchActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.ApprovalSearchActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.WebActivity;
import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.service.ImageService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The applications part's jobs, each from the program's start (the Apps tab) against the stand-in
 * school server: the seed teacher 张老师 files applications, which go to the school's approver 李老师.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationJobsTest {

    /**
     * JUnit builds a new FromStart for each test, so every test starts from its own login state
     * and server data.
     */
    @Rule
    public final FromStart start = new FromStart();

    /** The system hands the manifest's image service to the forms that bind it. */
    @Before
    public void imageService() {
        // The intent carries this app's package and the image action, so only a bindService call
        // built the same way is matched.
        Intent intent = new Intent().setPackage(start.app.getPackageName()).setAction("com.rallerel.ssdy.image");
        // setupService creates the service and runs its onCreate before its binder is taken.
        ImageService service = Robolectric.setupService(ImageService.class);
        // Robolectric's application shadow answers a bindService for this intent with this
        // component and binder, so a form that binds the image service gets a connection without a
        // real system.
        shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(start.app, ImageService.class), service.onBind(intent));
    }

    /**
     * Each named tile must start the activity at the same index of the expected list, so the two
     * lists' order is part of the check.
     */
    @Test
    public void appsGridOpensEachTileAndEditModeHoldsTaps() throws Exception {
        // logIn returns the main screen, whose tab bar holds the Apps tab that openApps taps.
        Activity main = start.logIn();
        RecyclerView grid = openApps(main);
        // Only class names are collected, because most of these screens belong to other modules
        // and are never opened here.
        List<String> opened = new ArrayList<>();
        // The fourteen tile names are matched one to one against the fourteen class names asserted
        // below.
        for (String tile : Arrays.asList("日程管理", "公文管理", "流程审批", "流程申请", "通讯录", "考勤管理", "我的收入",
                "我的课表", "课表查询", "学校介绍", "通知动态", "云空间", "家委会", "硕云笔记")) {
            // tap scrolls the grid until the tile is bound, then clicks it.
            tap(grid, tile);
            // nextStarted is read right after each tap, so each entry is the intent that tap
            // started.
            opened.add(start.nextStarted().getComponent().getClassName());
        }
        // The four screens of this module are named by their classes; the others are named by
        // strings.
        assertEquals(Arrays.asList("com.lorvavo.schedule.MainActivity",
                "com.lorvavo.publicdoc_rg.ui.activity.PublicDocumentActivity",
                MyApprovalsActivity.class.getName(), ApplyProcessActivity.class.getName(),
                "com.mail.mailv2module.activity.MainActivity", "com.lorvavo.attendance.ui.activity.AttendanceActivity",
                "com.example.payment.ui.activity.PaymentActivity", "com.ys.checkouttimetable.ui.activity.TimetableActivity",
                "com.ys.checkouttimetable.ui.activity.CategorySelectActivity",
                "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolIntroduceActivity",
                "com.lorvavo.find.ui.activity.FindMainActivity",
                "com.lorvavo.education.school.cloud.apicloudmodule.CloudRoomH5Activity",
                "com.lorvavo.education.school.cloud.apicloudmodule.HomeManagerH5Activity",
                "com.lorvavo.smartpenmodule.ui.activity.MainActivity"), opened);
        // Tiles of applications the app does not hold show the code's notice.
        for (String tile : Arrays.asList("课程表", "文档管理", "任务管理", "调代课", "辅修选课", "走班选课", "综合素质")) {
            // Without the reset, the latest dialog could be the previous tile's notice, and the
            // instanceof check would pass even if this tap showed nothing.
            ShadowDialog.reset();
            tap(grid, tile);
            // The tile name is the assertion message, so a failure names the tile that showed no
            // notice.
            assertTrue(tile, ShadowDialog.getLatestDialog() instanceof AppNoticeDialog);
            // The notice is dismissed before the next tap so that it does not cover the grid.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // In edit mode a tap opens nothing; 完成 ends it.
        TextView edit = main.findViewById(start.id("tv_edit"));
        // The first click enters edit mode, and the button's text changing to 完成 confirms that.
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        tap(grid, "流程申请");
        // A null here means the tap in edit mode started no activity.
        assertNull(start.nextStarted());
        // The second click on the same button leaves edit mode, after which the same tile opens
        // the apply screen again.
        edit.performClick();
        tap(grid, "流程申请");
        assertEquals(ApplyProcessActivity.class.getName(), start.nextStarted().getComponent().getClassName());
    }

    /**
     * The tiles on the apply screen mirror the permission list stored after login.
     */
    @Test
    public void applicationTypesFollowTheUsersPermissions() throws Exception {
        Activity process = applyProcess();
        // The nine names are in adapter order, and applyForm relies on that order: position 0 is
        // the first leave form, 1 the handover leave, 2 the cancellation, then trip, outing, car,
        // repair, seal and room at 3 to 8.
        assertEquals(Arrays.asList("请假", "请假", "销假", "出差", "外出", "用车", "报修", "印章", "场室"), texts(process, "tv_name"));
        // The stored list has nine entries, the same count as the tiles shown above.
        assertEquals(9, SharedPreferenceUtils.getUserProApplyRescources().size());
        // The screen is closed before the permissions change, so the second open below loads them
        // anew.
        process.finish();

        // A user who may file nothing is told so.
        start.server.find("users", "userFkCode", "30001").add("resources", new JsonArray());
        // Gson's add replaces the user record's resources with an empty array; the apply screen
        // opened next finds nothing to show and raises the 暂无数据 toast.
        assertEquals("暂无数据", start.awaitToast(() -> start.open(new Intent(start.app, ApplyProcessActivity.class))));
    }

    /**
     * The plain leave is sent straight away, while the handover leave is saved as a draft and
     * later sent from the records list.
     */
    @Test
    public void leaveGoesForApprovalAndADraftReopens() throws Exception {
        // applyProcess logs in and returns the apply screen once its type list has rows.
        Activity process = applyProcess();
        // Position 0 is the first 请假 tile, the plain leave form.
        Activity form = applyForm(process, 0);
        // Sending with no start time picked only raises a toast; the form stays open for the
        // fields below.
        assertEquals("请输入开始时间", start.awaitToast(() -> form.findViewById(start.id("tv_wage_complaint")).performClick()));
        // Each picker is confirmed with whatever time it opens on.
        pickTime(form, "rl_start_time");
        pickTime(form, "rl_end_time");
        // pickFirst confirms the first leave type, which the details screen later shows as 事假.
        pickFirst(form, "rl_leave_type");
        ((TextView) form.findViewById(start.id("et_leave"))).setText("家中有事");
        // tv_wage_complaint is the send button on every form in this file.
        form.findViewById(start.id("tv_wage_complaint")).performClick();
        // The details screen is opened because its text is checked below.
        Activity details = start.open(start.awaitStarted());
        assertTrue(details instanceof DetailsActivity);
        // The lookup is awaited because the send may still be in flight; the found record is
        // returned for the asserts.
        JsonObject leave = FromStart.await(() -> process("家中有事"));
        // The record carries the plain leave's kind code QJ, and proStatus 3, the same value every
        // sent form in this file is checked for.
        assertEquals("QJ", leave.get("xj").getAsString());
        assertEquals(3, leave.get("proStatus").getAsInt());
        // The leave type chosen in the form reaches the details page as 事假.
        assertEquals("事假", FromStart.await(() -> FromStart.findText(details.getWindow().getDecorView(), "事假")).getText().toString());
        details.finish();

        // A leave with work handover, saved as a draft, reopened from the records and sent.
        Activity rg = applyForm(process, 1);
        pickTime(rg, "rl_start_time");
        pickTime(rg, "rl_end_time");
        pickFirst(rg, "rl_leave_type");
        ((TextView) rg.findViewById(start.id("et_leave"))).setText("外出培训");
        // The toolbar's right text saves a draft; the toast text is returned and compared.
        assertEquals("暂存成功", start.awaitToast(() -> rg.findViewById(start.id("tv_tool_bar_right")).performClick()));
        // Saving the draft finishes the form, so the draft is reopened later only from the
        // records.
        assertTrue(rg.isFinishing());
        // Right after saving, the draft is already in the server list with proStatus 1.
        JsonObject draft = process("外出培训");
        assertEquals(1, draft.get("proStatus").getAsInt());

        // The apply screen's toolbar right opens the user's records.
        process.findViewById(start.id("tv_tool_bar_right")).performClick();
        Activity records = start.open(start.awaitStarted());
        // The list's row, not the status filter's "草稿" in the drawer.
        View list = records.findViewById(start.id("blv_list"));
        FromStart.await(() -> FromStart.findText(list, "草稿"));
        // clickText clicks the first 草稿 text within the list, which reopens the draft.
        FromStart.clickText(list, "草稿");
        // The reopened screen is a fresh form, filled in from the draft's server record.
        Activity reopened = start.open(start.awaitStarted());
        TextView reason = reopened.findViewById(start.id("et_leave"));
        // The reason field is filled after the screen opens, so the test waits on its text before
        // sending.
        FromStart.await(() -> "外出培训".equals(reason.getText().toString()));
        reopened.findViewById(start.id("tv_wage_complaint")).performClick();
        Intent next = start.awaitStarted();
        // A sent handover leave opens RGDetailsActivity, unlike the plain leave above.
        assertEquals(RGDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The same record now holds proStatus 3, so sending the draft updated it in place rather
        // than adding a second record with this reason.
        assertEquals(3, process("外出培训").get("proStatus").getAsInt());
    }

    /**
     * A cancellation needs a leave type first, then a passed leave picked from a records screen,
     * before it can be sent.
     */
    @Test
    public void passedLeaveIsCancelled() throws Exception {
        // Position 2 is the 销假 tile.
        Activity form = applyForm(applyProcess(), 2);
        // Opening the records row before a type is chosen only raises this toast and starts
        // nothing.
        assertEquals("请先选择销假类型", start.awaitToast(() -> form.findViewById(start.id("rl_record_type")).performClick()));
        pickFirst(form, "rl_leave_type");
        form.findViewById(start.id("rl_record_type")).performClick();
        // The leave records picker is opened from the started intent.
        Activity records = start.open(start.awaitStarted());
        FromStart.await(() -> FromStart.findText(records.getWindow().getDecorView(), "事假"));
        // Clicking the 事假 row selects that leave; the toolbar right below confirms it and closes
        // the picker.
        FromStart.clickText(records.getWindow().getDecorView(), "事假");
        records.findViewById(start.id("tv_tool_bar_right")).performClick();
        // The picker finishing shows that the confirm returned to the form; the form is then
        // filled as before.
        assertTrue(records.isFinishing());
        pickTime(form, "rl_start_time");
        pickTime(form, "rl_end_time");
        ((TextView) form.findViewById(start.id("et_leave"))).setText("提前返校");
        form.findViewById(start.id("tv_wage_complaint")).performClick();
        Activity details = start.open(start.awaitStarted());
        JsonObject cancel = process("提前返校");
        assertEquals("XJ", cancel.get("xj").getAsString());
        // canFkCode P002 shows that the cancellation points at the leave picked in the records
        // screen.
        assertEquals("P002", cancel.get("canFkCode").getAsString());
        assertEquals(3, cancel.get("proStatus").getAsInt());
        // The details of a cancellation show the 销假记录 section.
        FromStart.await(() -> FromStart.findText(details.getWindow().getDecorView(), "销假记录"));
    }

    /**
     * Five forms are sent from the same apply screen, and assertSent checks the kind code each one
     * sets on its record.
     */
    @Test
    public void tripOutingCarRepairAndSealGoForApproval() throws Exception {
        Activity process = applyProcess();
        // Position 3 is the 出差 form; rl_tv_type is its type row, confirmed at its first entry.
        Activity trip = applyForm(process, 3);
        pickFirst(trip, "rl_tv_type");
        pickTime(trip, "rl_start_time");
        pickTime(trip, "rl_end_time");
        // type sets the field's text directly, so no key events or input filters run except those
        // attached to the field itself.
        type(trip, "et_purpose", "北京");
        type(trip, "et_leave", "参加教材培训");
        // assertSent finds the record by its reason and checks kind CC, proStatus 3 and the audit
        // user.
        assertSent(trip, "参加教材培训", "CC");

        // Position 4 is the 外出 form; its reason is typed into et_go_out, not et_leave.
        Activity out = applyForm(process, 4);
        type(out, "et_purpose", "区教育局");
        pickTime(out, "rl_start_time");
        pickTime(out, "rl_end_time");
        type(out, "et_go_out", "送交材料");
        assertSent(out, "送交材料", "WC");

        // Position 5 is the 用车 form, whose applicant field is filled in from the logged-in
        // teacher.
        Activity car = applyForm(process, 5);
        assertEquals("张老师", ((TextView) car.findViewById(start.id("tv_name"))).getText().toString());
        // With the count empty, sending raises 请输入乘车人数 and nothing is sent.
        assertEquals("请输入乘车人数", start.awaitToast(() -> car.findViewById(start.id("tv_wage_complaint")).performClick()));
        type(car, "et_phone", "13800000001");
        // Typing 120 leaves 99 in the field, so the count is capped at 99 before it is read.
        type(car, "et_num", "120");
        assertEquals("99", ((TextView) car.findViewById(start.id("et_num"))).getText().toString());
        type(car, "et_purpose", "科技馆");
        pickTime(car, "rl_start_time");
        pickTime(car, "rl_end_time");
        type(car, "et_leave", "带学生参观");
        assertSent(car, "带学生参观", "YC");

        // Position 6 is the repair form.
        Activity repair = applyForm(process, 6);
        pickFirst(repair, "rl_leave_type");
        type(repair, "et_phone", "13800000001");
        type(repair, "et_fault_address", "教学楼201");
        type(repair, "et_leave", "投影仪不亮");
        // assertSent returns the details intent, which is opened here to read the chosen fault
        // type.
        Activity repairDetails = start.open(assertSent(repair, "投影仪不亮", "BX"));
        // The first fault type picked above reaches the details page as 电教设备.
        FromStart.await(() -> FromStart.findText(repairDetails.getWindow().getDecorView(), "电教设备"));

        // Position 7 is the seal form; its details show the first seal type, 公章.
        Activity seal = applyForm(process, 7);
        pickFirst(seal, "rl_leave_type");
        type(seal, "et_accompany", "实习协议");
        type(seal, "et_num", "2");
        type(seal, "et_leave", "盖公章");
        Activity sealDetails = start.open(assertSent(seal, "盖公章", "YZ"));
        FromStart.await(() -> FromStart.findText(sealDetails.getWindow().getDecorView(), "公章"));
    }

    /**
     * The room is picked twice: first by walking the tree, then through the picker's search
     * screen.
     */
    @Test
    public void roomIsBookedFromTheRoomTreeOrItsSearch() throws Exception {
        // Position 8 is the 场室 form.
        Activity form = applyForm(applyProcess(), 8);
        form.findViewById(start.id("rl_room")).performClick();
        // The started intent is kept because receiveResult must be given the same intent to match
        // the form's request.
        Intent pick = start.awaitStarted();
        Activity rooms = start.open(pick);
        // walk taps each level in turn, campus then building then room.
        walk(rooms, "本部校区", "教学楼", "录播教室");
        rooms.findViewById(start.id("tv_sure")).performClick();
        // Robolectric does not pass a result between activities built one by one, so the picker's
        // result code and intent are handed to the form's onActivityResult here.
        shadowOf(form).receiveResult(pick, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        // The form's room row now shows the room returned by the picker.
        assertEquals("录播教室", ((TextView) form.findViewById(start.id("tv_room"))).getText().toString());

        // The search finds the room by a part of its name; the room is then picked from its page.
        form.findViewById(start.id("rl_room")).performClick();
        // A second pick replaces the first, so the room row below must show the new room.
        pick = start.awaitStarted();
        Activity again = start.open(pick);
        // right_icon on the picker opens its search screen.
        again.findViewById(start.id("right_icon")).performClick();
        // This intent is the request that the search's result must answer.
        Intent searching = start.awaitStarted();
        Activity search = start.open(searching);
        TextView keyword = search.findViewById(start.id("et_search"));
        keyword.setText("实验");
        // An Enter key-up on the field runs the search for the partial name 实验.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Tapping the match sets the search screen's result.
        walk(search, "物理实验室");
        // The search's result goes back to the picker first, and the picker must then show the
        // match.
        shadowOf(again).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The room is tapped again on the picker's own page, so the picker marks it before tv_sure
        // confirms it.
        walk(again, "物理实验室");
        again.findViewById(start.id("tv_sure")).performClick();
        // The picker's result is handed to the form with the first intent of this second pick.
        shadowOf(form).receiveResult(pick, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals("物理实验室", ((TextView) form.findViewById(start.id("tv_room"))).getText().toString());

        type(form, "et_unit", "物理组");
        pickTime(form, "rl_start_time");
        pickTime(form, "rl_end_time");
        type(form, "et_people_num", "45");
        // This number goes into et_leave_subject; the field's id is used as it stands.
        type(form, "et_leave_subject", "13800000001");
        type(form, "et_leave", "物理竞赛培训");
        // 45 people are more than the room's 30: the code asks before it sends.
        ShadowDialog.reset();
        form.findViewById(start.id("tv_wage_complaint")).performClick();
        // Before the dialog is answered, no record with this reason exists on the server.
        assertNull(process("物理竞赛培训"));
        // Confirming the dialog goes on to send the booking despite the headcount.
        ShadowDialog.getLatestDialog().findViewById(start.id("tv_sure")).performClick();
        // A room booking opens DetailsActivity2, unlike the other forms.
        assertEquals(DetailsActivity2.class.getName(), start.awaitStarted().getComponent().getClassName());
        JsonObject booking = process("物理竞赛培训");
        assertEquals("RGCS", booking.get("xj").getAsString());
        // roomFkCode ROOM003 is the room picked through the search.
        assertEquals("ROOM003", booking.get("roomFkCode").getAsString());
        assertEquals(3, booking.get("proStatus").getAsInt());
    }

    // The cloud room's page asks for a preview, which the part's web screen shows.
    @Test
    public void cloudRoomPreviewOpensTheWebScreen() throws Exception {
        // The 云空间 tile starts the cloud room screen, which is opened here so its web page exists.
        tap(openApps(start.logIn()), "云空间");
        Activity cloudRoom = start.open(start.nextStarted());
        // The page's WebView is the first child of the content frame; the shadow returns the
        // object the screen registered under the name nativeApp.
        Object page = shadowOf((WebView) ((ViewGroup) cloudRoom.findViewById(android.R.id.content)).getChildAt(0))
                .getJavascriptInterface("nativeApp");
        // getMethod finds only public methods; setAccessible still lets the call go through when
        // the object's class is not public.
        Method sendEvent = page.getClass().getMethod("sendEvent", String.class, String.class);
        sendEvent.setAccessible(true);
        // The call passes the event name and a JSON body with a url, as the page's script would.
        sendEvent.invoke(page, "previewClick", "{\"url\":\"http://127.0.0.1/files/plan.pdf\"}");
        // The event's work may be posted to the main looper, so it is run before the started
        // intent is taken.
        FromStart.idle();
        Activity web = start.open(start.awaitStarted());
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("预览", ((TextView) web.findViewById(start.id("tv_tool_bar_title"))).getText().toString());
        // The web screen loads the url given in the event unchanged.
        assertEquals("http://127.0.0.1/files/plan.pdf", shadowOf((WebView) web.findViewById(start.id("wv_content"))).getLastLoadedUrl());
    }

    /** Taps each text on a screen in turn; screens of pages take no second step within 800 ms. */
    private void walk(Activity screen, String... texts) throws InterruptedException {
        // Each text is awaited before it is clicked, because the next level loads after the
        // previous tap.
        for (String text : texts) {
            FromStart.await(() -> FromStart.findText(screen.getWindow().getDecorView(), text));
            // Thread.sleep uses real time, not Robolectric's clock, so each walk step costs 800 ms
            // of test time.
            Thread.sleep(800);
            FromStart.clickText(screen.getWindow().getDecorView(), text);
        }
    }

    /**
     * The records list is checked, filtered to outings, and a withdrawn outing is reopened and
     * sent.
     */
    @Test
    public void myApplicationsAreFilteredAndAWithdrawnOneIsSentAgain() throws Exception {
        Activity process = applyProcess();
        process.findViewById(start.id("tv_tool_bar_right")).performClick();
        Activity records = start.open(start.awaitStarted());
        View list = records.findViewById(start.id("blv_list"));
        // The 已撤回 row shows that the list loaded; the 审核通过 row below shows that records of another
        // status are in it too.
        FromStart.await(() -> FromStart.findText(list, "已撤回"));
        assertEquals("审核通过", FromStart.findText(list, "审核通过").getText().toString());

        // The drawer keeps the outings only.
        records.findViewById(start.id("iv_tool_bar_right")).performClick();
        FromStart.clickText(records.findViewById(start.id("rv_type")), "外出");
        records.findViewById(start.id("tv_confirm")).performClick();
        // The filter has run once the approved row is gone from the list.
        FromStart.await(() -> FromStart.findText(list, "审核通过") == null);
        assertEquals("张老师的外出申请单", FromStart.findText(list, "张老师的外出申请单").getText().toString());

        // The withdrawn outing reopens in its form with what it held, and is sent again.
        FromStart.clickText(list, "已撤回");
        Activity form = start.open(start.awaitStarted());
        TextView destination = form.findViewById(start.id("et_purpose"));
        // The form's fields are filled from the record after it opens, so the destination is
        // awaited.
        FromStart.await(() -> "区教育局".equals(destination.getText().toString()));
        // tv_car_user holds a value from the withdrawn record as well.
        assertEquals("赵师傅", ((TextView) form.findViewById(start.id("tv_car_user"))).getText().toString());
        form.findViewById(start.id("tv_wage_complaint")).performClick();
        assertEquals(DetailsActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
        // The withdrawn outing's reason is 参加教研会议, and after sending, its proStatus is back to 3.
        JsonObject outing = process("参加教研会议");
        assertEquals(3, outing.get("proStatus").getAsInt());
        // The sent outing goes to the same audit user code that assertSent checks.
        assertEquals("30002", outing.get("auditUserFkCode").getAsString());
    }

    // The type picked in the drawer of the records of leaves with work handover narrows them.
    @Test
    public void handoverLeaveRecordsAreFilteredByType() throws Exception {
        // The copy of P002 gets its own fkCode, P200, and the kind code RGQJ, so the handover
        // leave records hold one approved row.
        JsonObject leave = start.server.find("applyProcesses", "fkCode", "P002").deepCopy();
        leave.addProperty("fkCode", "P200");
        leave.addProperty("xj", "RGQJ");
        // The copy is added before logging in, so the records screen's first load includes it.
        start.server.list("applyProcesses").add(leave);
        start.logIn();
        // The records screen is opened by its class, not through the apply screen.
        Activity records = start.open(new Intent(start.app, RGApplyRecordActivity.class));
        View list = records.findViewById(start.id("blv_list"));
        FromStart.await(() -> FromStart.findText(list, "审核通过"));
        records.findViewById(start.id("iv_tool_bar_right")).performClick();
        FromStart.clickText(records.findViewById(start.id("rv_type")), "出差");
        records.findViewById(start.id("tv_confirm")).performClick();
        // The copied leave is not a 出差 record, so the filtered list is empty and its 暂无数据 view is
        // shown.
        FromStart.await(() -> FromStart.findText(list, "暂无数据").isShown());
    }

    // After the end of my applications was reached, the outings picked in the drawer load their next page on a pull-up.
    @Test
    public void myApplicationsLoadTheNextPageOfANewFilterAfterTheirEnd() throws Exception {
        // Ten copies of P003 get the codes P400 to P409, making the first page full.
        for (int i = 0; i < 10; i++) {
            JsonObject outing = start.server.find("applyProcesses", "fkCode", "P003").deepCopy();
            outing.addProperty("fkCode", "P40" + i);
            start.server.list("applyProcesses").add(outing);
        }
        Activity process = applyProcess();
        process.findViewById(start.id("tv_tool_bar_right")).performClick();
        Activity records = start.open(start.awaitStarted());
        BaseListView list = records.findViewById(start.id("blv_list"));
        // The first load shows 10 rows; the pull-up brings the count to 12, and a second pull-up
        // finds no more.
        FromStart.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 10);
        FromStart.pullUp(list);
        FromStart.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 12);
        FromStart.pullUp(list);
        // At this point the list is marked as having no more data; the filter below must clear
        // that mark.
        FromStart.await(list::isNoMoreData);

        // Picking 外出 restarts the list from its first page: 10 rows, then 11 after a pull-up.
        records.findViewById(start.id("iv_tool_bar_right")).performClick();
        FromStart.clickText(records.findViewById(start.id("rv_type")), "外出");
        records.findViewById(start.id("tv_confirm")).performClick();
        FromStart.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 10);
        FromStart.pullUp(list);
        // The count grows from 10 to 11, so the pull-up loaded again even though the list had
        // reached its end before the filter changed.
        FromStart.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 11);
    }

    // The days of a leave with work handover come back with its draft; a lone decimal point is no days.
    @Test
    public void handoverLeaveDraftKeepsItsDays() throws Exception {
        Activity process = applyProcess();
        Activity rg = applyForm(process, 1);
        pickTime(rg, "rl_start_time");
        pickTime(rg, "rl_end_time");
        pickFirst(rg, "rl_leave_type");
        type(rg, "et_leave", "参加区教研");
        // 1.5 days are typed and must come back unchanged when the draft reopens.
        type(rg, "et_alltime", "1.5");
        assertEquals("暂存成功", start.awaitToast(() -> rg.findViewById(start.id("tv_tool_bar_right")).performClick()));

        process.findViewById(start.id("tv_tool_bar_right")).performClick();
        // The records list is taken from the screen opened from the apply screen's toolbar.
        View list = start.open(start.awaitStarted()).findViewById(start.id("blv_list"));
        FromStart.await(() -> FromStart.findText(list, "草稿"));
        FromStart.clickText(list, "草稿");
        Activity reopened = start.open(start.awaitStarted());
        TextView days = reopened.findViewById(start.id("et_alltime"));
        FromStart.await(() -> "1.5".equals(days.getText().toString()));
        // The days field is given a single "." before sending.
        days.setText(".");
        reopened.findViewById(start.id("tv_wage_complaint")).performClick();
        // The form still sends and opens RGDetailsActivity, so "." did not stop the submission.
        assertEquals(RGDetailsActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
        assertEquals(3, process("参加区教研").get("proStatus").getAsInt());
    }

    // A form screen that the system recreates, e.g. on rotation, holds one form.
    @Test
    public void recreatedFormScreenHoldsOneForm() throws Exception {
        // Position 3 is the trip form, which opens in ApplyFragmentActivity.
        RecyclerView types = applyProcess().findViewById(start.id("rv_list"));
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The form screen is built from the started intent with a controller, so recreate below
        // can replay a configuration change on it.
        ActivityController<ApplyFragmentActivity> form = Robolectric.buildActivity(ApplyFragmentActivity.class, start.awaitStarted()).setup();
        // recreate destroys and rebuilds the activity with its saved state, as rotation would.
        form.recreate();
        FromStart.idle();
        // content_frame holding one child shows the form's fragment was not added a second time
        // when the activity was rebuilt.
        assertEquals(1, ((ViewGroup) form.get().findViewById(start.id("content_frame"))).getChildCount());
    }

    /**
     * The approver's screen has two pages; this test reads child 0 as the waiting list and child 1
     * as the handled list.
     */
    @Test
    public void approvalsWaitingAndHandledAreListedAndSearched() throws Exception {
        RecyclerView grid = openApps(start.logIn());
        tap(grid, "流程审批");
        Activity approvals = start.open(start.awaitStarted());
        View root = approvals.getWindow().getDecorView();
        ViewGroup pages = approvals.findViewById(start.id("vp"));
        FromStart.await(() -> FromStart.findText(pages.getChildAt(0), "李老师的请假申请单"));
        // The trip is missing from the waiting list because it has already been handled.
        assertNull(FromStart.findText(pages.getChildAt(0), "李老师的出差申请单"));
        // Switching to the 已审批 tab loads the second page, where the trip shows as approved.
        FromStart.clickText(root, "已审批");
        FromStart.await(() -> FromStart.findText(pages.getChildAt(1), "李老师的出差申请单"));
        assertEquals("审批通过", FromStart.findText(pages.getChildAt(1), "审批通过").getText().toString());

        // The drawer's kinds narrow the waiting list.
        FromStart.clickText(root, "待审批");
        approvals.findViewById(start.id("iv_tool_bar")).performClick();
        // rv_one_type is the drawer's kind list on this screen.
        FromStart.clickText(approvals.findViewById(start.id("rv_one_type")), "出差");
        approvals.findViewById(start.id("tv_confirm")).performClick();
        // The waiting list holds no trip, so after filtering it shows the empty view.
        FromStart.await(() -> FromStart.findText(pages.getChildAt(0), "暂无数据").isShown());

        // A search of the waiting list by the applicant's name, kept in the search history.
        approvals.findViewById(start.id("iv_tool_bar_right")).performClick();
        Activity search = start.open(start.awaitStarted());
        TextView keyword = search.findViewById(start.id("et_search"));
        keyword.setText("李老师");
        // An Enter key-up on the keyword field runs the search.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        View results = search.findViewById(start.id("blv_result"));
        FromStart.await(() -> FromStart.findText(results, "李老师的请假申请单"));
        // The search screen is finished and opened again, so the history row below must come from
        // what the first search kept.
        search.finish();
        Activity again = start.open(new Intent(start.app, search.getClass()));
        FromStart.await(() -> FromStart.findText(again.findViewById(start.id("blv_history")), "李老师"));
    }

    // Either search of the handled approvals loads a second page of matches on a pull-up.
    @Test
    public void handledApprovalSearchLoadsItsNextPage() throws Exception {
        // Twelve copies of P004 carry one new applicant name and the codes P300 to P3011, so a
        // search by that name matches 12 records.
        for (int i = 0; i < 12; i++) {
            JsonObject trip = start.server.find("applyProcesses", "fkCode", "P004").deepCopy();
            trip.addProperty("fkCode", "P30" + i);
            trip.addProperty("userName", "钱老师");
            start.server.list("applyProcesses").add(trip);
        }
        start.logIn();
        // Both search screens are checked in the same way.
        for (Class<?> screen : Arrays.asList(ApprovalSearchActivity.class, SearchActivity.class)) {
            Activity search = start.open(new Intent(start.app, screen));
            BaseListView list = search.findViewById(start.id("blv_list"));
            // Before any keyword is typed, each screen shows its empty view.
            FromStart.await(() -> FromStart.findText(list, "暂无数据").isShown());
            ((TextView) search.findViewById(start.id("cet_input"))).setText("钱老师");
            FromStart.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 10);
            FromStart.pullUp(list);
            FromStart.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 12);
        }
    }

    /**
     * The approver reads and agrees to the waiting leave P001; then the applicant logs in and sees
     * the result in their own records.
     */
    @Test
    public void applicationIsReadWithItsTrailApprovedAndTheApplicantSeesIt() throws Exception {
        tap(openApps(start.logIn()), "流程审批");
        Activity approvals = start.open(start.awaitStarted());
        ViewGroup pages = approvals.findViewById(start.id("vp"));
        FromStart.await(() -> FromStart.findText(pages.getChildAt(0), "李老师的请假申请单"));
        FromStart.clickText(pages.getChildAt(0), "李老师的请假申请单");
        Activity details = start.open(start.awaitStarted());
        View page = details.getWindow().getDecorView();
        // The details are loaded once the leave's reason appears on the page.
        FromStart.await(() -> FromStart.findText(page, "身体不适，去医院复查"));
        RecyclerView steps = details.findViewById(start.id("rv_flow"));
        // The trail list has no adapter until its data arrives, so the test waits on the adapter
        // before reading rows.
        FromStart.await(() -> steps.getAdapter() != null);
        assertEquals(Arrays.asList("发起人", "审批人"), texts(steps, "tv_role"));
        // Before the decision, the trail has two steps: the submission and an approver step marked
        // 暂未处理.
        assertEquals(Arrays.asList("提交", "暂未处理"), texts(steps, "tv_apply_type"));
        type(details, "et_explanation", "同意，注意休息");
        // tv_agree sends the decision with the comment typed into et_explanation and finishes the
        // screen.
        assertEquals("提交成功", start.awaitToast(() -> details.findViewById(start.id("tv_agree")).performClick()));
        assertTrue(details.isFinishing());
        // last returns null while the list is empty, so the wait ends only once a notification has
        // been added.
        JsonObject told = FromStart.await(() -> last(start.server.list("applyNotifications")));
        assertEquals("P001", told.get("processFkCode").getAsString());
        // The notification names P001, and its num field is "2".
        assertEquals("2", told.get("num").getAsString());
        // The approver's lists follow: the leave has left the waiting list for the handled one.
        FromStart.await(() -> FromStart.findText(pages.getChildAt(0), "暂无数据").isShown());
        FromStart.await(() -> ((RecyclerView) pages.getChildAt(1).findViewById(start.id("rv_list"))).getAdapter().getItemCount() == 2);

        // logInAs replaces the session, so the screens below load the applicant's data.
        Activity applicant = logInAs("lilaoshi", "abc123");
        tap(openApps(applicant), "流程申请");
        Activity own = start.open(start.awaitStarted());
        FromStart.await(() -> ((RecyclerView) own.findViewById(start.id("rv_list"))).getAdapter().getItemCount() > 0);
        // This applicant has only three kinds of application, as their permissions allow.
        assertEquals(Arrays.asList("请假", "销假", "出差"), texts(own, "tv_name"));
        own.findViewById(start.id("tv_tool_bar_right")).performClick();
        Activity records = start.open(start.awaitStarted());
        FromStart.await(() -> FromStart.findText(records.getWindow().getDecorView(), "李老师的请假申请单"));
        FromStart.clickText(records.getWindow().getDecorView(), "李老师的请假申请单");
        Activity result = start.open(start.awaitStarted());
        RecyclerView trail = result.findViewById(start.id("rv_flow"));
        FromStart.await(() -> trail.getAdapter() != null);
        // The approver's step now reads 已同意, and its message is the comment typed above.
        assertEquals(Arrays.asList("提交", "已同意"), texts(trail, "tv_apply_type"));
        assertEquals("同意，注意休息", texts(trail, "tv_message").get(1));
    }

    // A rejection reaches the handled list as refused, and the applicant is not told it passed.
    @Test
    public void rejectedApplicationIsListedAsRefused() throws Exception {
        // Same path as the approval above, but with tv_hold instead of tv_agree.
        tap(openApps(start.logIn()), "流程审批");
        Activity approvals = start.open(start.awaitStarted());
        ViewGroup pages = approvals.findViewById(start.id("vp"));
        FromStart.await(() -> FromStart.findText(pages.getChildAt(0), "李老师的请假申请单"));
        FromStart.clickText(pages.getChildAt(0), "李老师的请假申请单");
        Activity details = start.open(start.awaitStarted());
        FromStart.await(() -> FromStart.findText(details.getWindow().getDecorView(), "身体不适，去医院复查"));
        type(details, "et_explanation", "请补充病假证明");
        // The hold button sends the decision with its comment and raises the same 提交成功 toast.
        assertEquals("提交成功", start.awaitToast(() -> details.findViewById(start.id("tv_hold")).performClick()));
        // The handled page now lists the leave as 审批拒绝.
        FromStart.await(() -> FromStart.findText(pages.getChildAt(1), "审批拒绝"));
        // The refused leave's proStatus is 0, and no notification was added.
        assertEquals(0, start.server.find("applyProcesses", "fkCode", "P001").get("proStatus").getAsInt());
        assertEquals(0, start.server.list("applyNotifications").size());
    }

    /**
     * One school screen opens three content screens and starts a fourth that belongs to another
     * module.
     */
    @Test
    public void schoolProfileTeachersAndAdmissionsAreRead() throws Exception {
        tap(openApps(start.logIn()), "学校介绍");
        Activity school = start.open(start.awaitStarted());
        TextView profile = school.findViewById(start.id("tv_school_intro_content"));
        // The profile text is set after loading, so the test waits until it contains the expected
        // sentence.
        FromStart.await(() -> profile.getText().toString().contains("示范实验学校创办于1998年"));

        school.findViewById(start.id("rl_mien")).performClick();
        Activity teachers = start.open(start.awaitStarted());
        // rl_mien opens the teacher list; a teacher's row shows their name and profile line.
        FromStart.await(() -> FromStart.findText(teachers.getWindow().getDecorView(), "李老师"));
        assertEquals("英语教师，德育处主任。", FromStart.findText(teachers.getWindow().getDecorView(), "英语教师，德育处主任。").getText().toString());

        // rl_school_data opens the admissions page, which is read from its tv_content.
        school.findViewById(start.id("rl_school_data")).performClick();
        Activity admissions = start.open(start.awaitStarted());
        TextView admission = admissions.findViewById(start.id("tv_content"));
        FromStart.await(() -> admission.getText().toString().contains("报名时间为每年七月"));

        school.findViewById(start.id("rl_dynamic_state")).performClick();
        // The dynamics screen belongs to another module, so only the started class name is
        // checked.
        assertEquals("com.lorvavo.find.ui.activity.SchoolDynamicsListActivity", start.nextStarted().getComponent().getClassName());
    }

    // The part's notice screens, as the home page's notice item opens them.
    @Test
    public void noticesAreListedReadFilteredAndSearched() throws Exception {
        // Notices are opened by class name right after login, without the Apps grid.
        start.logIn();
        Activity notices = start.open(new Intent().setClassName(start.app,
                "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticeActivity"));
        View list = notices.findViewById(start.id("rv_view"));
        FromStart.await(() -> FromStart.findText(list, "关于召开期末家长会的通知"));
        // The first load already lists drafts beside published notices.
        assertEquals("寒假安全须知（草稿）", FromStart.findText(list, "寒假安全须知（草稿）").getText().toString());

        FromStart.clickText(list, "关于召开期末家长会的通知");
        Activity notice = start.open(start.awaitStarted());
        // tv_number holds the notice's body text on the read screen.
        TextView content = notice.findViewById(start.id("tv_number"));
        FromStart.await(() -> content.getText().toString().startsWith("定于1月10日下午召开期末家长会"));

        // The filter keeps the teacher's drafts only.
        notices.findViewById(start.id("tv_tool_bar_title")).performClick();
        // The draft filter's label is looked up at run time by its resource name, so the text
        // clicked is the same string the dialog shows.
        FromStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), start.app.getString(start.app.getResources()
                .getIdentifier("db3_filter_draft", "string", start.app.getPackageName())));
        // Once the filter applies, the published notice leaves the list and only the draft stays.
        FromStart.await(() -> FromStart.findText(list, "关于召开期末家长会的通知") == null);
        assertEquals("寒假安全须知（草稿）", FromStart.findText(list, "寒假安全须知（草稿）").getText().toString());

        // rl_item opens the notice search screen.
        notices.findViewById(start.id("rl_item")).performClick();
        Activity search = start.open(start.awaitStarted());
        TextView keyword = search.findViewById(start.id("cet_input"));
        keyword.setText("家长会");
        // onEditorAction with IME_ACTION_SEARCH runs the search, as the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FromStart.await(() -> FromStart.findText(search.findViewById(start.id("blv_list")), "关于召开期末家长会的通知"));
    }

    /**
     * Submits a form: the application, found by its reason, is of this kind and waits for the
     * approver. Answers the details screen that the form opens.
     */
    private Intent assertSent(Activity form, String reason, String kind) {
        // Clicking send starts the details screen; the intent is returned only after the record is
        // found and checked.
        form.findViewById(start.id("tv_wage_complaint")).performClick();
        Intent details = start.awaitStarted();
        // DetailsActivity is the details screen for most forms; the room and handover forms use
        // other screens and are not sent through this helper.
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        JsonObject sent = process(reason);
        assertEquals(kind, sent.get("xj").getAsString());
        assertEquals(3, sent.get("proStatus").getAsInt());
        assertEquals("30002", sent.get("auditUserFkCode").getAsString());
        // Sending finishes the form, so the test moves on to the next form from the same apply
        // screen.
        assertTrue(form.isFinishing());
        return details;
    }

    /**
     * Sets a field's text by its id name, with no key events.
     */
    private void type(Activity form, String field, String text) {
        ((TextView) form.findViewById(start.id(field))).setText(text);
    }

    /** The stand-in server's application whose reason (or purpose) is this one. */
    private JsonObject process(String reason) {
        // Records are scanned in list order, so the first one with a matching text is returned.
        JsonArray all = start.server.list("applyProcesses");
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            // The reason is read first and the purpose only when there is no reason; a record with
            // neither is skipped.
            if (reason.equals(p.has("reason") ? p.get("reason").getAsString() : p.has("purpose") ? p.get("purpose").getAsString() : null)) {
                return p;
            }
        }
        // A null return lets tests assert that nothing with this text was sent yet.
        return null;
    }

    /**
     * Returns the newest entry, or null for an empty list so that a wait on it keeps waiting.
     */
    private static JsonObject last(JsonArray list) {
        return list.size() == 0 ? null : list.get(list.size() - 1).getAsJsonObject();
    }

    /** The seed teacher's 流程申请 screen, its types loaded. */
    private Activity applyProcess() throws Exception {
        // Each call logs in and opens the apply screen afresh from the Apps grid.
        RecyclerView grid = openApps(start.logIn());
        tap(grid, "流程申请");
        Activity process = start.open(start.awaitStarted());
        RecyclerView types = process.findViewById(start.id("rv_list"));
        // The type list loads after the screen opens, so the method returns only once it has rows.
        FromStart.await(() -> types.getAdapter().getItemCount() > 0);
        return process;
    }

    /** The form of the type tile at this place. */
    private Activity applyForm(Activity process, int position) {
        // The tile must already be bound; findViewHolderForAdapterPosition returns null for rows
        // not laid out, and the click would then fail.
        RecyclerView types = process.findViewById(start.id("rv_list"));
        types.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Opens the form that the tile's click started.
        return start.open(start.awaitStarted());
    }

    /** Opens a time row's picker and confirms its time. */
    private void pickTime(Activity form, String row) {
        // The picker dialog is shown after posted work runs, hence the idle before it is read.
        form.findViewById(start.id(row)).performClick();
        FromStart.idle();
        // btnSubmit confirms the picker's current time; the second idle lets the form apply it.
        ShadowDialog.getLatestDialog().findViewById(start.id("btnSubmit")).performClick();
        FromStart.idle();
    }

    /** Opens a type row's list and confirms its first entry. */
    private void pickFirst(Activity form, String row) {
        // Same order as pickTime: click the row, run posted work, then read the latest dialog.
        form.findViewById(start.id(row)).performClick();
        FromStart.idle();
        Dialog list = ShadowDialog.getLatestDialog();
        // Clicking 确定 accepts the list's first entry, which is selected when the dialog opens.
        FromStart.clickText(list.getWindow().getDecorView(), "确定");
    }

    /** The texts of the views with this id in the list rows of a screen. */
    private List<String> texts(Activity screen, String id) {
        // Reads the screen's rv_list; screens whose list has another id pass their RecyclerView to
        // the other overload.
        return texts((RecyclerView) screen.findViewById(start.id("rv_list")), id);
    }

    /** The texts of the views with this id in the rows of a list. */
    private List<String> texts(RecyclerView list, String id) {
        List<String> texts = new ArrayList<>();
        // Each row is scrolled into view and laid out before reading, because only bound rows have
        // a view holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            FromStart.idle();
            // The rows come back in adapter order, which is the order the tests compare against.
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(start.id(id))).getText().toString());
        }
        return texts;
    }

    /** Opens the Apps tab and waits for its grid. */
    private RecyclerView openApps(Activity main) {
        // Clicks the first view whose text is 应用, which is the Apps tab.
        FromStart.findText(main.getWindow().getDecorView(), "应用").performClick();
        FromStart.idle();
        // The grid is the rv_list inside the recy view.
        RecyclerView grid = main.findViewById(start.id("recy")).findViewById(start.id("rv_list"));
        // Waits until the adapter holds more than two entries before the grid is used.
        FromStart.await(() -> grid.getAdapter().getItemCount() > 2);
        return grid;
    }

    /** Taps the Apps tile with this name. */
    private void tap(RecyclerView grid, String tile) {
        // Each position is scrolled to and laid out before its holder is read; a null holder is
        // passed over.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            FromStart.idle();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            TextView name = holder == null ? null : holder.itemView.findViewById(start.id("tv_app_name"));
            if (name != null && tile.equals(name.getText().toString())) {
                holder.itemView.performClick();
                FromStart.idle();
                return;
            }
        }
        // The tile was in no row, so the test fails with its name.
        throw new AssertionError("no tile " + tile);
    }

    /** Logs out (the stored session is dropped) and logs in again from the launcher as this teacher. */
    private Activity logInAs(String account, String password) {
        // An empty token is stored before the launcher opens, so the app starts at its login flow.
        SharedPreferenceUtils.saveToken("");
        // The launcher intent is the one the package declares as its entry point.
        start.open(start.app.getPackageManager().getLaunchIntentForPackage(start.app.getPackageName()));
        // The main looper runs 500 ms of posted work before the next started screen is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Activity roles = start.open(start.awaitStarted());
        // The role screen leads to the phone login, whose tv_switch_common_login moves to the
        // account and password login.
        FromStart.clickText(roles.getWindow().getDecorView(), "我是老师");
        Activity phoneLogin = start.open(start.awaitStarted());
        phoneLogin.findViewById(start.id("tv_switch_common_login")).performClick();
        Activity login = start.open(start.awaitStarted());
        ((TextView) login.findViewById(start.id("et_login"))).setText(account);
        ((TextView) login.findViewById(start.id("et_password"))).setText(password);
        login.findViewById(start.id("tv_login")).performClick();
        // Returns the screen started after a successful login.
        return start.open(start.awaitStarted());
    }

    // A value whose first line is shorter than the "..." it is cut to opens its details.
    @Test
    public void repairWhoseAddressStartsWithAShortLineIsShown() throws Exception {
        // Position 6 is the repair form, as in the five-form test above.
        Activity repair = applyForm(applyProcess(), 6);
        pickFirst(repair, "rl_leave_type");
        type(repair, "et_phone", "13800000001");
        // The address's first line is one character long, shorter than "...".
        type(repair, "et_fault_address", "A\n教学楼201");
        type(repair, "et_leave", "门锁坏了");
        Activity details = start.open(assertSent(repair, "门锁坏了", "BX"));
        // The details screen opens and shows "..." for the cut value instead of failing.
        FromStart.await(() -> FromStart.findText(details.getWindow().getDecorView(), "..."));
    }

    // A notice sent to no class is read without a failure shown.
    @Test
    public void noticeOfNoClassIsRead() throws Exception {
        // The copy of notice 1 gets fk_code 3, its own title and an empty classlistinfo, so it is
        // sent to no class.
        JsonObject notice = start.server.find("applyNotices", "fk_code", "1").deepCopy();
        notice.addProperty("fk_code", 3);
        notice.addProperty("title", "全校教职工大会");
        notice.add("classlistinfo", new JsonArray());
        start.server.list("applyNotices").add(notice);
        start.logIn();
        Activity notices = start.open(new Intent().setClassName(start.app,
                "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticeActivity"));
        View list = notices.findViewById(start.id("rv_view"));
        FromStart.await(() -> FromStart.findText(list, "全校教职工大会"));
        // Clearing the toasts first means a non-null toast below can only come from opening this
        // notice.
        ShadowToast.reset();
        FromStart.clickText(list, "全校教职工大会");
        Activity read = start.open(start.awaitStarted());
        TextView content = read.findViewById(start.id("tv_number"));
        // The copy keeps notice 1's body, so the read screen shows that text.
        FromStart.await(() -> content.getText().toString().startsWith("定于1月10日下午召开期末家长会"));
        // No toast was raised while the notice loaded and was shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // A notice deleted after a second page was loaded leaves no notice listed twice.
    @Test
    public void noticeDeletedAfterLoadingMoreLeavesNoneTwice() throws Exception {
        // Twelve copies of notice 1 get fk_code 10 to 21, so the list has more than one page.
        for (int i = 10; i < 22; i++) {
            JsonObject notice = start.server.find("applyNotices", "fk_code", "1").deepCopy();
            notice.addProperty("fk_code", i);
            notice.addProperty("title", "通知" + i);
            start.server.list("applyNotices").add(notice);
        }
        start.logIn();
        Activity notices = start.open(new Intent().setClassName(start.app,
                "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticeActivity"));
        RecyclerView list = notices.findViewById(start.id("rv_view")).findViewById(start.id("rv_list"));
        // The first page holds 10 rows; scrolling far down loads the next one, bringing the count
        // to 14.
        FromStart.await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        FromStart.await(() -> list.getAdapter().getItemCount() == 14);
        // Scrolling back lays out row 0, so its delete button can be found.
        list.scrollToPosition(0);
        FromStart.idle();
        // right_menu is the row's delete button.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(start.id("right_menu")).performClick();
        FromStart.await(() -> list.getAdapter().getItemCount() != 13);
        List<String> titles = texts(list, "tv_title");
        // The set's size equals the list's size only when no title appears twice.
        assertEquals(titles.size(), new HashSet<>(titles).size());
    }
}
