/*
 * Drives the voice assistant end to end under Robolectric, from login through the voice screen to
 * the screens it starts. Each test logs in through the FromStart rule, binds the order and TTS
 * services, and taps the voice button. It then gives words to MyRecognizer and taps the
 * microphone, reading the reply from the left bubble and the started screens from the
 * application's started-activity queue. Search commands open VoiceListActivity, which results
 * builds and lays out so rows can be found by text and tapped. Tests that seed server lists or
 * wrap routes do so before openVoice, so the assistant's requests already see them.
 */
package com.lorvavo.education.school.cloud.voicemodule;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavo.education.school.cloud.voicemodule.service.OrderService;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceActivity1;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceListActivity;
import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.baidu.MyRecognizer;
import com.ys.jsst.pmis.commommodule.service.TTSService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice assistant's jobs, from MainActivity's voice button against the
 * stand-in school server. The recogniser's stand-in hears what the test says; typing into the
 * right bubble reaches the same order handling.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobsTest {

    /**
     * Its before starts the school server and grants the manifest's permissions; its after stops
     * the server and clears the default EventBus, so no state or listener carries into the next
     * test.
     */
    @Rule
    public final FromStart start = new FromStart();

    /**
     * Built in openVoice from the intent the voice button started, and kept so leaveVoice can
     * close it.
     */
    private ActivityController<VoiceActivity1> screen;
    /**
     * say, type and answer look up their views here, so each of them needs openVoice to have run
     * first.
     */
    private Activity voice;
    /**
     * The search list open now, or null; say destroys it before the next words, and results
     * replaces it.
     */
    private ActivityController<VoiceListActivity> list;

    @After
    public void leaveVoice() {
        // The list closes before the voice screen under it, and a null controller is skipped, so a
        // test that never opened a list still ends without error.
        for (ActivityController<?> open : new ActivityController<?>[]{list, screen}) {
            if (open != null) {
                open.pause().stop().destroy();
            }
        }
    }

    @Test
    public void talkOrTypeGetsTheCodesAnswerAndTheExamples() throws Exception {
        openVoice();
        // Words that match no order get the fallback reply.
        assertEquals("我听不懂你在说什么", say("今天天气很好"));
        // Typing reaches the same order handling as speech; only the example tapped next is
        // checked, not this reply.
        type("你能做什么");
        voice.findViewById(start.id("voice_example_tongzhi")).performClick();
        // The tap's work is posted to the main looper, so it is run before the visibility is read.
        FromStart.idle();
        assertEquals(View.VISIBLE, voice.findViewById(start.id("voice_notice_announcement")).getVisibility());
    }

    @Test
    public void opensFeaturesTheUserMayOpenFormsIncomeAndTimetable() throws Exception {
        openVoice();
        // The stored app list arrives with the login's answers on other threads, and opening a
        // feature is checked against it, so the test waits for it to be non-empty.
        FromStart.await(() -> !SharedPreferenceUtils.getApp().isEmpty());
        say("打开通讯录");
        assertEquals("com.mail.mailv2module.activity.MainActivity", start.awaitStarted().getComponent().getClassName());
        say("打开流程审批");
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity",
                start.awaitStarted().getComponent().getClassName());
        // Not in the stored app list.
        assertEquals("您没有权限打开此功能！", say("打开我的福利"));
        // awaitToast forgets earlier toasts first, so the text read is the one this command
        // showed.
        assertEquals("研发中，敬请期待!", start.awaitToast(() -> say("打开课程表")));

        say("我要请假");
        Intent form = start.awaitStarted();
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity",
                form.getComponent().getClassName());
        // The same form activity serves every application, chosen by the type extra: leave gives 1
        // here and repair gives 6 below.
        assertEquals(1, form.getIntExtra("type", 0));
        say("报修");
        assertEquals(6, start.awaitStarted().getIntExtra("type", 0));
        say("查看三月份的工资");
        Intent income = start.awaitStarted();
        assertEquals("com.example.payment.ui.activity.PaymentActivity", income.getComponent().getClassName());
        // A month spoken in words is sent as the current year, a dash and the two-digit month, so
        // 三月 gives the year followed by -03.
        assertEquals(java.time.Year.now() + "-03", income.getStringExtra("data"));

        say("查看课表");
        Activity table = start.open(start.awaitStarted());
        // The timetable is opened for real and the clock run on by a second before its title is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("本周", ((TextView) table.findViewById(start.id("tool_bar_title"))).getText().toString());
    }

    // Publishing a notice (asking which kind), a dynamic or a schedule opens its form.
    @Test
    public void publishesNoticesDynamicsAndSchedules() throws Exception {
        openVoice();
        say("发布班级通知");
        Intent classNotice = start.awaitStarted();
        assertEquals("com.lorvavo.find.ui.activity.PublishClassNoticeActivity", classNotice.getComponent().getClassName());
        // The class notice form gets type 0; the school dynamic below reuses the school notice
        // form with type 1.
        assertEquals(0, classNotice.getIntExtra("type", -1));

        assertEquals("您要发布什么通知？是学校通知还是班级通知", say("发布通知"));
        assertEquals("我听不懂你在说什么", say("随便"));
        // nextStarted returns at once without waiting, so null here shows the unclear reply
        // started nothing while the question stayed open.
        assertNull(start.nextStarted());
        say("学校通知");
        assertEquals("com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity", start.awaitStarted().getComponent().getClassName());

        say("发布班级动态");
        assertEquals("com.lorvavo.find.ui.activity.SendClassDynamicsActivity", start.awaitStarted().getComponent().getClassName());
        say("发布校园动态");
        Intent schoolDynamic = start.awaitStarted();
        assertEquals("com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity", schoolDynamic.getComponent().getClassName());
        assertEquals(1, schoolDynamic.getIntExtra("type", -1));
        say("创建日程");
        assertEquals("com.lorvavo.schedule.ui.activity.PublishActivity", start.awaitStarted().getComponent().getClassName());
    }

    // Notices (a draft of mine deleted from the list), dynamics and information disclosure.
    @Test
    public void searchesNoticesDynamicsAndDisclosure() throws Exception {
        // Added to the server's list before openVoice, so the search for 家长会 lists this notice
        // beside the server's own 家长会通知.
        JsonObject draft = SchoolServer.GSON.fromJson("{\"noticeFkCode\": \"CN0009\", \"noticeName\": \"家长会座位表\", "
                + "\"noticeContent\": \"草稿\", \"publisherFkCode\": \"30001\", \"publisherName\": \"张老师\", "
                + "\"publishTime\": \"2020-03-11 09:00:00\", \"status\": 2, \"imgsUrlList\": [], \"classLists\": []}", JsonObject.class);
        start.server.list("findClassNotices").add(draft);
        openVoice();
        assertEquals("您要查询什么班级通知？", say("查询班级通知"));
        say("家长会");
        View notices = results();
        assertNotNull(FromStart.findText(notices, "家长会通知"));
        ((View) FromStart.findText(notices, "家长会座位表").getParent().getParent()).findViewById(start.id("right_menu")).performClick();
        // Deletion answers on another thread, so the list is laid out again on each poll until the
        // row is gone; the server's list must then lack it too.
        FromStart.await(() -> FromStart.findText(shownAt(notices), "家长会座位表") == null);
        assertNull(start.server.find("findClassNotices", "noticeFkCode", "CN0009"));

        say("查询开学的学校通知");
        View schoolNotice = FromStart.findText(results(), "春季开学通知");
        // tv_time is a sibling of the title and is expected to begin with the campus and the
        // publisher, followed by the time.
        assertTrue(((TextView) ((View) schoolNotice.getParent()).findViewById(start.id("tv_time"))).getText().toString().startsWith("本部校区 张老师 "));
        say("查询植树的班级动态");
        assertNotNull(FromStart.findText(results(), "今天一年级(1)班开展了植树活动。"));
        say("查询校运会的校园动态");
        assertNotNull(FromStart.findText(results(), "校运会圆满落幕"));
        say("查询期末的信息公开");
        assertNotNull(FromStart.findText(results(), "关于期末考试安排的通知"));
        say("查询暑假的信息公开");
        // A search with no hits starts no list; the reply comes after the request, so the bubble
        // is polled until it shows.
        assertEquals("我没有找到相关的信息", FromStart.await(() -> answer().isEmpty() ? null : answer()));
    }

    // A contact called and another one opened; a schedule found and deleted.
    @Test
    public void searchesContactsAndSchedules() throws Exception {
        openVoice();
        // The phone has a dialer.
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dialer");
        // Registers an activity with an ACTION_DIAL filter for tel: data, so the dial intent the
        // app starts resolves.
        shadowOf(start.app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dialing = new IntentFilter(Intent.ACTION_DIAL);
        dialing.addCategory(Intent.CATEGORY_DEFAULT);
        dialing.addDataScheme("tel");
        shadowOf(start.app.getPackageManager()).addIntentFilterForActivity(dialer, dialing);
        say("打电话给李老师");
        View people = results();
        ((View) FromStart.findText(people, "李老师").getParent().getParent()).findViewById(start.id("iv_photo")).performClick();
        Intent dial = start.awaitStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        say("查询王主任的联系方式");
        FromStart.clickText(results(), "王主任");
        assertEquals("com.lorvavo.mail.ui.activity.DetailActivity", start.awaitStarted().getComponent().getClassName());

        say("查询批改的日程");
        View schedules = results();
        View row = (View) FromStart.findText(schedules, "批改期中试卷").getParent();
        // The row's depth above the title text is not fixed, so parents are climbed until one
        // holds ly_delete_view.
        while (row.findViewById(start.id("ly_delete_view")) == null) {
            row = (View) row.getParent();
        }
        ((android.view.ViewGroup) row.findViewById(start.id("ly_delete_view"))).getChildAt(1).performClick();
        FromStart.await(() -> FromStart.findText(shownAt(schedules), "批改期中试卷") == null);
        assertNull(start.server.find("schedules", "fk_code", "SCHD0001"));
        say("查询批改的日程");
        // After the deletion the same search finds nothing and replies in the bubble instead of
        // opening a list.
        assertEquals("我没有找到这个日程", FromStart.await(() -> answer().isEmpty() ? null : answer()));
    }

    // My applications by status (a draft reopens its form), approvals and official documents.
    @Test
    public void searchesApplicationsApprovalsAndDocuments() throws Exception {
        // Both processes are stamped now so the search for today lists them; the checks below
        // expect proStatus 3 under 审批中 and proStatus 1 under 草稿.
        long now = System.currentTimeMillis();
        start.server.list("applyProcesses").add(SchoolServer.GSON.fromJson("{\"fkCode\": \"PR1\", \"xj\": \"QJ\", "
                + "\"appName\": \"请假申请\", \"userFkCode\": \"T1001\", \"proStatus\": 3, \"createTime\": " + now + "}", JsonObject.class));
        start.server.list("applyProcesses").add(SchoolServer.GSON.fromJson("{\"fkCode\": \"PR2\", \"xj\": \"CC\", "
                + "\"appName\": \"出差申请\", \"userFkCode\": \"T1001\", \"proStatus\": 1, \"createTime\": " + now + "}", JsonObject.class));
        openVoice();
        say("查询审批中的流程申请");
        View applications = results();
        assertNull(FromStart.findText(applications, "张老师的出差申请"));
        FromStart.clickText(applications, "张老师的请假申请");
        Intent details = start.awaitStarted();
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity",
                details.getComponent().getClassName());
        assertEquals("PR1", details.getStringExtra("processFkCode"));
        say("查询草稿的流程申请");
        FromStart.clickText(results(), "张老师的出差申请");
        // A draft reopens its application form instead of the details; the business trip form is
        // type 3.
        assertEquals(3, start.awaitStarted().getIntExtra("type", 0));
        say("查询今天的流程申请");
        View today = results();
        assertNotNull(FromStart.findText(today, "张老师的出差申请"));
        assertNull(FromStart.findText(today, "张老师的外出申请单"));

        say("查询昨天已审批的审批");
        Intent approvals = start.awaitStarted();
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity",
                approvals.getComponent().getClassName());
        assertEquals(1, approvals.getIntExtra("type", 0));
        // Yesterday is sent as an ISO date in the keyWork extra, and 已审批 selects type 1.
        assertEquals(java.time.LocalDate.now().minusDays(1).toString(), approvals.getStringExtra("keyWork"));

        say("查询待办的公文");
        View documents = results();
        // Only the documents matching 待办 are listed, so this title from the server is expected
        // absent.
        assertNull(FromStart.findText(documents, "关于上报期末考试监考安排的请示"));
        FromStart.clickText(documents, "关于校园安全检查的通知");
        assertEquals("com.lorvavo.publicdoc_rg.ui.activity.DocumentDetailActivity", start.awaitStarted().getComponent().getClassName());
    }

    // Asked which kind of notice to search, a reply naming none asks again.
    @Test
    public void anUnclearNoticeTypeIsAskedAgain() throws Exception {
        openVoice();
        assertEquals("您要查询什么类型的通知？班级通知还是校园通知", say("查询通知"));
        // An unclear reply keeps the question open, and the next reply naming a school notice
        // moves on to asking for the notice.
        assertEquals("我听不懂你在说什么", say("随便"));
        assertEquals("您要查询什么通知？", say("学校通知"));
    }

    // A dynamic whose text ends in a cut-off image tag is listed.
    @Test
    public void aDynamicWithACutOffImageTagIsListed() throws Exception {
        // The content ends in an img tag with no closing bracket; the listing must still show the
        // title.
        start.server.list("findSchoolInfos").add(SchoolServer.GSON.fromJson("{\"noticeFkCode\": \"SI0009\", \"inforType\": 998, "
                + "\"status\": 2, \"noticeName\": \"运动会照片\", \"noticeContent\": \"<p>运动会</p><img src=a.png\", "
                + "\"publisherName\": \"张老师\", \"pubOrgFkCode\": \"10001\", \"publishTime\": \"2020-03-06 16:00:00\", "
                + "\"updateTime\": \"2020-03-06 16:00:00\", \"campusLists\": [], \"titleImgs\": [], \"remarks\": [], \"readers\": []}", JsonObject.class));
        openVoice();
        say("查询运动会的校园动态");
        assertNotNull(FromStart.findText(results(), "运动会照片"));
    }

    // A schedule asked for at an afternoon hour written in digits is searched at that hour.
    @Test
    public void anAfternoonHourInDigitsIsSearchedInTheAfternoon() throws Exception {
        // The server's own handler is kept and wrapped, so the key_word parameter is captured and
        // the request is still answered as before.
        SchoolServer.Handler search = start.server.handler("POST", "schedule/SearchSchedule");
        String[] asked = new String[1];
        start.server.route("POST", "schedule/SearchSchedule", r -> {
            asked[0] = r.param("key_word");
            return search.handle(r);
        });
        openVoice();
        say("查询今天下午3点的日程");
        // 下午 with the digit 3 gives hour 3 + 12 = 15, so the key word is today's date followed by
        // 15:00:00.
        assertEquals(java.time.LocalDate.now() + " 15:00:00", FromStart.await(() -> asked[0]));
    }

    /** The search list that the last words opened, laid out. */
    private View results() {
        // Built from the intent the last words started; awaitStarted throws an AssertionError if
        // none comes within its wait.
        list = Robolectric.buildActivity(VoiceListActivity.class, start.awaitStarted()).setup();
        return shownAt(list.get().getWindow().getDecorView());
    }

    private static View shownAt(View root) {
        // A fixed 1080 by 4000 pixel frame is measured and laid out so that the list's rows exist
        // as views before they are searched by text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        FromStart.idle();
        return root;
    }

    /** Logs in and taps the voice button; the system hands over the speech services' binders. */
    private void openVoice() throws Exception {
        Activity main = start.logIn();
        // The binders are registered before the voice button is tapped, so the voice screen's bind
        // calls with these actions receive them.
        bind(Robolectric.setupService(OrderService.class), "com.rallerel.speech.order");
        bind(Robolectric.setupService(TTSService.class), "com.rallerel.speech.tts");
        main.findViewById(start.id("main_yuyin")).performClick();
        screen = Robolectric.buildActivity(VoiceActivity1.class, start.awaitStarted()).setup();
        voice = screen.get();
        FromStart.idle();
    }

    private void bind(Service service, String action) {
        // The bind intent is matched by package and action, so these must be what the app binds
        // with for the binder to be handed back.
        Intent intent = new Intent().setPackage(start.app.getPackageName()).setAction(action);
        IBinder binder = service.onBind(intent);
        shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(start.app, service.getClass()), binder);
    }

    /** Back from a search list, taps the microphone and says the words; returns the answer. */
    private String say(String words) {
        // A list left from the last search is destroyed first, so the next results builds a fresh
        // one from the new intent.
        if (list != null) {
            list.pause().stop().destroy();
            list = null;
        }
        // The recogniser is given the words before the microphone is tapped, so the recognition
        // the tap starts returns them.
        MyRecognizer.say(words);
        voice.findViewById(start.id("voice_yuyin")).performClick();
        FromStart.idle();
        // The reply is read right after idling; replies that arrive later are read by polling
        // answer through await.
        return answer();
    }

    /** Types the words into the right bubble and sends them; returns the assistant's answer. */
    private String type(String words) {
        TextView right = voice.findViewById(start.id("tv_message_right"));
        right.setText(words);
        // IME_ACTION_DONE sends the text as the keyboard's done key would.
        right.onEditorAction(EditorInfo.IME_ACTION_DONE);
        FromStart.idle();
        return answer();
    }

    private String answer() {
        TextView left = voice.findViewById(start.id("tv_message_left"));
        // A hidden left bubble means no reply yet and gives an empty string, which lets callers
        // poll on isEmpty.
        return left.getVisibility() == View.VISIBLE ? left.getText().toString() : "";
    }
}
