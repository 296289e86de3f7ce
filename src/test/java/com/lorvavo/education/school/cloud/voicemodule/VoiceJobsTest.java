package com.lorvavo.education.school.cloud.voicemodule;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.service.OrderService;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceActivity1;
import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.baidu.MyRecognizer;
import com.ys.jsst.pmis.commommodule.service.TTSService;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice assistant's jobs (issue 16, jobs 1-4), from MainActivity's voice button against the
 * stand-in school server. The recogniser's stand-in hears what the test says; typing into the
 * right bubble reaches the same order handling.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobsTest {

    @Rule
    public final FromStart start = new FromStart();

    private ActivityController<VoiceActivity1> screen;
    private Activity voice;

    @After
    public void leaveVoice() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    // Job 1
    @Test
    public void talkOrTypeGetsTheCodesAnswerAndTheExamples() throws Exception {
        openVoice();
        assertEquals("我听不懂你在说什么", say("今天天气很好"));
        type("你能做什么");
        voice.findViewById(start.id("voice_example_tongzhi")).performClick();
        FromStart.idle();
        assertEquals(View.VISIBLE, voice.findViewById(start.id("voice_notice_announcement")).getVisibility());
    }

    // Job 2
    @Test
    public void opensFeaturesTheUserMayOpenFormsIncomeAndTimetable() throws Exception {
        openVoice();
        say("打开通讯录");
        assertEquals("com.mail.mailv2module.activity.MainActivity", start.awaitStarted().getComponent().getClassName());
        say("打开流程审批");
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity",
                start.awaitStarted().getComponent().getClassName());
        // Not in the stored app list.
        assertEquals("您没有权限打开此功能！", say("打开我的福利"));
        assertEquals("研发中，敬请期待!", start.awaitToast(() -> say("打开课程表")));

        say("我要请假");
        Intent form = start.awaitStarted();
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity",
                form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("type", 0));
        say("报修");
        assertEquals(6, start.awaitStarted().getIntExtra("type", 0));
        say("查看三月份的工资");
        Intent income = start.awaitStarted();
        assertEquals("com.example.payment.ui.activity.PaymentActivity", income.getComponent().getClassName());
        assertEquals(java.time.Year.now() + "-03", income.getStringExtra("data"));

        say("查看课表");
        Activity table = start.open(start.awaitStarted());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("本周", ((TextView) table.findViewById(start.id("tool_bar_title"))).getText().toString());
    }

    /** Logs in and taps the voice button; the system hands over the speech services' binders. */
    private void openVoice() throws Exception {
        Activity main = start.logIn();
        bind(Robolectric.setupService(OrderService.class), "com.rallerel.speech.order");
        bind(Robolectric.setupService(TTSService.class), "com.rallerel.speech.tts");
        main.findViewById(start.id("main_yuyin")).performClick();
        screen = Robolectric.buildActivity(VoiceActivity1.class, start.awaitStarted()).setup();
        voice = screen.get();
        FromStart.idle();
    }

    private void bind(Service service, String action) {
        Intent intent = new Intent().setPackage(start.app.getPackageName()).setAction(action);
        IBinder binder = service.onBind(intent);
        shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(start.app, service.getClass()), binder);
    }

    /** Taps the microphone and says the words; returns the assistant's answer. */
    private String say(String words) {
        MyRecognizer.say(words);
        voice.findViewById(start.id("voice_yuyin")).performClick();
        FromStart.idle();
        return answer();
    }

    /** Types the words into the right bubble and sends them; returns the assistant's answer. */
    private String type(String words) {
        TextView right = voice.findViewById(start.id("tv_message_right"));
        right.setText(words);
        right.onEditorAction(EditorInfo.IME_ACTION_DONE);
        FromStart.idle();
        return answer();
    }

    private String answer() {
        TextView left = voice.findViewById(start.id("tv_message_left"));
        return left.getVisibility() == View.VISIBLE ? left.getText().toString() : "";
    }
}
