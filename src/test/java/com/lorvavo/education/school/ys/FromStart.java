package com.lorvavo.education.school.ys;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renvovan.rainbowchat.ImLogicHelper;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.logic.launch.OnLoginIMServerDialogProgress;
import com.renvovan.rainbowchat.sqlite.AlarmsHistoryTable;
import com.renvovan.rainbowchat.sqlite.ChatHistoryTable;
import com.renvovan.rainbowchat.sqlite.MyDataBase;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

import net.openmob.mobileimsdk.android.ClientCoreSDK;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.Callable;

import imserver.ImServer;
import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The path every job starts from, as a JUnit rule: it starts the stand-in school server (setting
 * school.server), and {@link #logIn} runs the launcher, the first-start guide, the role screen and the
 * password login as the seed teacher into the MainActivity that the login opens. It also holds the
 * waits that the jobs' tests share (requests answer on other threads).
 */
public class FromStart extends ExternalResource {

    public static final String TEACHER = "zhanglaoshi";
    public static final String PASSWORD = "123456";

    /** Called with each screen the start path reaches. */
    public interface Screens {
        void reached(Activity screen) throws Exception;
    }

    private static final Duration FRAME = Duration.ofMillis(16);

    public SchoolServer server;
    public Application app;

    @Override
    protected void before() throws Exception {
        server = SchoolServer.start(0);
        System.setProperty("school.server", server.url());
        app = RuntimeEnvironment.getApplication();
        // The user has granted what the manifest asks for.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("school.server");
        // The next test's application is a new process to the app: the IM singleton, which outlives
        // tests, would otherwise take its own handler as the system's and call itself without end.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Nor do the screens that this test left open hear the next test's events.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in IM server on the ports of the settings im.server and im.http (the pom sets them). */
    public static ImServer startImServer() throws IOException {
        return ImServer.start(Integer.parseInt(System.getProperty("im.server").split(":")[1]),
                URI.create(System.getProperty("im.http")).getPort());
    }

    /**
     * The IM client starts anew with this test's application, as in a new process (Robolectric
     * keeps static state from test to test).
     */
    public void newImClient() throws ReflectiveOperationException {
        ClientCoreSDK.getInstance().release();
        for (Class<?> type : new Class<?>[]{ImSingleInstance.class, OnLoginIMServerDialogProgress.class,
                MyDataBase.class, AlarmsHistoryTable.class, ChatHistoryTable.class}) {
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        ImLogicHelper.instanceInit(app);
    }

    /** The MainActivity that the seed teacher's login opens, its first requests answered. */
    public Activity logIn() throws Exception {
        return logIn(screen -> { });
    }

    public Activity logIn(Screens screens) throws Exception {
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), screens);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Activity guide = open(started(splash), screens);
        guide.findViewById(id("btn_guide")).performClick();
        Activity roles = open(started(guide), screens);
        clickText(roles.getWindow().getDecorView(), "我是老师");
        Activity phoneLogin = open(started(roles), screens);
        phoneLogin.findViewById(id("tv_switch_common_login")).performClick();
        Activity login = open(started(phoneLogin), screens);
        ((TextView) login.findViewById(id("et_login"))).setText(TEACHER);
        ((TextView) login.findViewById(id("et_password"))).setText(PASSWORD);
        login.findViewById(id("tv_login")).performClick();
        Activity main = open(awaitStarted(), screens);
        idle();
        return main;
    }

    /** Starts the screen that this intent names. */
    public Activity open(Intent intent) {
        try {
            return open(intent, screen -> { });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Activity open(Intent intent, Screens screens) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        screens.reached(screen);
        return screen;
    }

    /** The next screen started, or null. */
    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    public Intent awaitStarted() {
        return await(this::nextStarted);
    }

    /** The toast shown after the call (earlier toasts are forgotten first). */
    public String awaitToast(Runnable action) {
        ShadowToast.reset();
        action.run();
        return await(ShadowToast::getTextOfLatestToast);
    }

    public int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Runs the main looper until the value is there, for ten seconds at most. While it waits the
     * clock runs a frame at a time, so that what came in is laid out.
     */
    public static <T> T await(Callable<T> value) {
        try {
            for (int i = 0; i < 500; i++) {
                idle();
                T v = value.call();
                if (v != null && !Boolean.FALSE.equals(v)) {
                    return v;
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its end and pulls it up by a finger, which asks for the next page. */
    public static void pullUp(BaseListView list) {
        list.getRecyclerView().scrollToPosition(list.getRecyclerView().getAdapter().getItemCount() - 1);
        idle();
        View refresh = list.getSmartRefreshLayout();
        float step = 100 * refresh.getResources().getDisplayMetrics().density;
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - step / 4;
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y - step / 4, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, y - 3 * step, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y - 3 * step, 0));
        idle();
    }

    /** The first shown view under root whose text is this one, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this text, or the nearest view around it that listens for taps (a tab is a radio button). */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private Intent started(Activity from) {
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        return next;
    }
}
