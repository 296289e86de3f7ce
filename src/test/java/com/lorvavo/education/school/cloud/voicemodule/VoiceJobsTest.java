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
import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.service.TTSService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice assistant's jobs (issue 16, jobs 1-4), from MainActivity's voice button against the
 * stand-in school server. Speech has a stand-in that hears nothing, so the tests type into the
 * right bubble, which reaches the same order handling.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobsTest {

    @Rule
    public final FromStart start = new FromStart();

    private Activity voice;

    // Job 1
    @Test
    public void unknownPhraseGetsTheAnswerAndExamplesShow() throws Exception {
        openVoice();
        assertEquals("我听不懂你在说什么", say("今天天气很好"));
        say("你能做什么");
        View examples = voice.findViewById(start.id("voice_example_tongzhi"));
        assertNotNull(examples);
        examples.performClick();
        FromStart.idle();
        assertEquals(View.VISIBLE, voice.findViewById(start.id("voice_notice_announcement")).getVisibility());
    }

    /** Logs in, taps the voice button and the microphone, which opens the dialogue. */
    private void openVoice() throws Exception {
        Activity main = start.logIn();
        // The system hands the speech services' binders to whoever binds their actions.
        bind(Robolectric.setupService(OrderService.class), "com.rallerel.speech.order");
        bind(Robolectric.setupService(TTSService.class), "com.rallerel.speech.tts");
        main.findViewById(start.id("main_yuyin")).performClick();
        voice = start.open(start.awaitStarted());
        voice.findViewById(start.id("voice_yuyin")).performClick();
        FromStart.idle();
    }

    private void bind(Service service, String action) {
        Intent intent = new Intent().setPackage(start.app.getPackageName()).setAction(action);
        IBinder binder = service.onBind(intent);
        shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(start.app, service.getClass()), binder);
    }

    /** Types the words into the right bubble and sends them; returns the assistant's answer. */
    private String say(String words) {
        TextView right = voice.findViewById(start.id("tv_message_right"));
        right.setText(words);
        right.onEditorAction(EditorInfo.IME_ACTION_DONE);
        FromStart.idle();
        return ((TextView) voice.findViewById(start.id("tv_message_left"))).getText().toString();
    }
}
