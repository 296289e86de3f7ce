/*
 * Runs each row of the 我的 tab end to end under Robolectric with native graphics. A FromStart rule
 * logs in and holds the school server's data, and a Screens rule built on that same FromStart
 * opens started screens, answers pickers and runs the IM server. Every test reaches the tab
 * through openMyTab, which binds the upload service before logging in. It then clicks a row, opens
 * the screen that click asked for with screens.next, drives it, and checks both the views and what
 * the server stored.
 */
package com.lorvavo.people.reading.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;
import com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity;
import com.lorvavo.find.Screens;
import com.melberel.AlbumActivity;
import com.ys.jsst.pmis.commommodule.utils.SexualUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import schoolserver.SchoolServer;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal pages' jobs (the 我的 tab's rows), each from the program's start against the
 * stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleJobsTest {

    /**
     * Holds the app, the server and the resource ids that every test reads. Screens below is
     * handed this same instance, so both rules work on one app.
     */
    @Rule
    public final FromStart start = new FromStart();

    /**
     * Built at field initialisation from start, which the line above has already set. Its
     * constructor also empties FileProvider's cached roots, so this test's folders are read anew.
     */
    @Rule
    public final Screens screens = new Screens(start);

    @Test
    public void personalInformationIsEditedAndMyClassesShown() throws Exception {
        Activity main = openMyTab();
        // Under Robolectric the click only records a started intent; screens.next builds and sets
        // up the screen that intent names.
        main.findViewById(start.id("tv_my_data")).performClick();
        Activity personage = screens.next();
        // The waits below read this record of user 30001 for the saved head image, gender and
        // birthday.
        JsonObject teacher = start.server.find("users", "userFkCode", "30001");

        // A camera's photo lying on its side is uploaded upright.
        personage.findViewById(start.id("iv_per_icon")).performClick();
        // choose answers the picker that the icon click opened. With one file the result carries
        // it as the intent's data, and no ClipData is added.
        Screens.choose(personage, screens.sidewaysPhoto("photo.jpg"));
        // The lambda gives null while userHeadImg is empty, so the wait ends with the stored URL.
        // upright fetches that URL and needs red near the top middle and blue near the bottom
        // middle. Unturned, the 60-wide photo's middle column x = 30 is already blue at the top,
        // so only an upload that applied the EXIF rotation passes.
        assertTrue(Screens.upright(await(() -> teacher.get("userHeadImg").getAsString().isEmpty()
                ? null : teacher.get("userHeadImg").getAsString())));

        // Sex: the wheel is turned to the last choice, 女.
        await(SexualUtil::getSexualDic);
        personage.findViewById(start.id("rl_per_sex")).performClick();
        android.view.View wheel = ShadowDialog.getLatestDialog().findViewById(start.id("lv_menu_list"));
        // drag sends a down at y = 10, a move 20 ms later to y = -490, and an up at 50 ms. That is
        // a 500-pixel upward fling, far enough for the wheel to stop on its last entry whatever
        // the count.
        Screens.drag(wheel, 10, 10, -500);
        ShadowDialog.getLatestDialog().findViewById(start.id("tv_confirm")).performClick();
        // The server stores the choice as the number 2, and the next wait checks that the row then
        // reads 女.
        await(() -> teacher.get("gender").getAsInt() == 2);
        await(() -> "女".equals(((TextView) personage.findViewById(start.id("tv_per_sex"))).getText().toString()));

        // Birthday: the day wheel is set to the 20th.
        personage.findViewById(start.id("rl_birthday")).performClick();
        ((com.dorsabex.pickerview.lib.WheelView) ShadowDialog.getLatestDialog().findViewById(start.id("day"))).setCurrentItem(19);
        // setCurrentItem(19) is the 20th day, since the index starts at 0. The year and month stay
        // where the picker opened, and the expected 1985-03 comes from those.
        ShadowDialog.getLatestDialog().findViewById(start.id("btnSubmit")).performClick();
        // The server keeps a date and time at midnight, while the row shows only the date part.
        await(() -> "1985-03-20 00:00:00".equals(teacher.get("birthday").getAsString()));
        await(() -> "1985-03-20".equals(((TextView) personage.findViewById(start.id("tv_birthday"))).getText().toString()));

        // The classes row is on the main screen, which stays open under the personal screen.
        main.findViewById(start.id("tv_my_class")).performClick();
        Activity classes = screens.next();
        // The class size is awaited because it appears only after loading; the name check then
        // runs on the same, already filled page.
        assertNotNull(await(() -> findText(classes.getWindow().getDecorView(), "班级人数：2")));
        assertNotNull(findText(classes.getWindow().getDecorView(), "张老师"));
    }

    // A sex change that the server refuses is not saved by the birthday's later success.
    @Test
    public void aRefusedSexChangeIsNotTakenUpByTheBirthday() throws Exception {
        Activity main = openMyTab();
        main.findViewById(start.id("tv_my_data")).performClick();
        Activity personage = screens.next();
        // Any update whose newSex is non-empty fails with 修改失败, while one without it succeeds. The
        // birthday save that follows therefore succeeds while the sex change stays refused.
        start.server.route("POST", "mb/PersonalInformation/updateUserInfo", r -> r.param("newSex") == null
                || r.param("newSex").isEmpty() ? SchoolServer.ok(null) : SchoolServer.fail("修改失败"));

        await(SexualUtil::getSexualDic);
        personage.findViewById(start.id("rl_per_sex")).performClick();
        Screens.drag(ShadowDialog.getLatestDialog().findViewById(start.id("lv_menu_list")), 10, 10, -500);
        ShadowDialog.getLatestDialog().findViewById(start.id("tv_confirm")).performClick();
        // The newest dialog after confirming is taken as the loading dialog. Waiting until it
        // closes means the refusal has been handled before the birthday row is used.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());

        personage.findViewById(start.id("rl_birthday")).performClick();
        ((com.dorsabex.pickerview.lib.WheelView) ShadowDialog.getLatestDialog().findViewById(start.id("day"))).setCurrentItem(19);
        ShadowDialog.getLatestDialog().findViewById(start.id("btnSubmit")).performClick();
        await(() -> "1985-03-20".equals(((TextView) personage.findViewById(start.id("tv_birthday"))).getText().toString()));
        // 男 is what the row held before. A birthday answer that re-applied the pending choice
        // would show 女 here.
        assertEquals("男", ((TextView) personage.findViewById(start.id("tv_per_sex"))).getText().toString());
    }

    @Test
    public void feedbackIsSentWithUpToFourPictures() throws Exception {
        Activity main = openMyTab();
        main.findViewById(start.id("tv_my_opinion")).performClick();
        Activity feedback = screens.next();
        // Sending before adding anything shows 请输入内容, so the empty-content check comes before any
        // picture.
        assertEquals("请输入内容", start.awaitToast(() -> feedback.findViewById(start.id("tv_tool_bar_right")).performClick()));
        feedback.findViewById(start.id("iv_img")).performClick();
        // iv_img starts a picker screen, which screens.next opens. choose sends five files: the
        // first as the data, and all five in ClipData.
        Screens.choose(screens.next(), screens.sidewaysPhoto("1.jpg"), screens.picture("2.png"),
                screens.picture("3.png"), screens.picture("4.png"), screens.picture("5.png"));
        ((TextView) feedback.findViewById(start.id("et_content"))).setText("希望增加夜间模式");
        feedback.findViewById(start.id("tv_tool_bar_right")).performClick();
        // Advances the main looper's clock by 500 ms, so work posted with a delay runs before the
        // wait on the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Gives null until the server holds a feedback, then its first entry.
        JsonObject sent = await(() -> start.server.list("feedbacks").size() == 0 ? null
                : start.server.list("feedbacks").get(0).getAsJsonObject());
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        // Five files were chosen but four arrive, so the feedback keeps at most four pictures.
        assertEquals(4, sent.getAsJsonArray("imageList").size());
        // Index 0 is the sideways photo, so it too must have been turned upright on upload.
        assertTrue(Screens.upright(sent.getAsJsonArray("imageList").get(0).getAsString()));
        assertEquals("30001", sent.get("userFkCode").getAsString());
    }

    // A picture picked while the screen turned (the picker made anew) comes with the feedback.
    @Test
    public void aPicturePickedWhileTheScreenTurnedIsSent() throws Exception {
        Activity main = openMyTab();
        main.findViewById(start.id("tv_my_opinion")).performClick();
        Activity feedback = screens.next();
        feedback.findViewById(start.id("iv_img")).performClick();
        // The album screen is built by hand rather than with screens.next, so this test holds its
        // controller and can recreate it.
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, start.awaitStarted()).setup();
        // The chooser intent is read before recreate, because the result must answer the request
        // that the first instance made.
        Intent chooser = shadowOf(album.get()).getNextStartedActivityForResult().intent;
        // Destroys and rebuilds the album screen as a rotation would, so the result below reaches
        // the new instance.
        album.recreate();
        shadowOf(album.get()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screens.picture("1.png"))));
        FromStart.idle();
        ((TextView) feedback.findViewById(start.id("et_content"))).setText("希望增加夜间模式");
        feedback.findViewById(start.id("tv_tool_bar_right")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        JsonObject sent = await(() -> start.server.list("feedbacks").size() == 0 ? null
                : start.server.list("feedbacks").get(0).getAsJsonObject());
        assertEquals(1, sent.getAsJsonArray("imageList").size());
    }

    @Test
    public void settingsCheckTheVersionClearTheCacheAndLogOut() throws Exception {
        // The IM server is started before login so that the teacher's client connects to it. After
        // the test, the rule releases the client and stops the server.
        screens.startIm();
        Activity main = openMyTab();
        await(() -> screens.im.isOnline(FromStart.TEACHER));
        File cached = new File(start.app.getCacheDir(), "page.html");
        // 2048 zero bytes in the cache folder, which clearing the cache must delete.
        Files.write(cached.toPath(), new byte[2048]);
        main.findViewById(start.id("tv_my")).performClick();
        Activity settings = screens.next();

        // With the server's version unchanged the check answers 已是最新版本. Raising it to 136 makes
        // the next check offer an update in a dialog.
        assertEquals("已是最新版本", start.awaitToast(() -> settings.findViewById(start.id("rl_version")).performClick()));
        start.server.data.getAsJsonObject("appVersion").addProperty("version", "136");
        settings.findViewById(start.id("rl_version")).performClick();
        await(() -> findText(Screens.dialog(), "发现新版本，是否现在更新？"));
        ShadowDialog.getLatestDialog().dismiss();

        settings.findViewById(start.id("rl_clear_cache")).performClick();
        // The size label reads 0.0B straight after the click, while the file's deletion is awaited
        // and may finish later.
        assertEquals("0.0B", ((TextView) settings.findViewById(start.id("cache_size"))).getText().toString());
        await(() -> !cached.exists());

        settings.findViewById(start.id("rl_app_updata")).performClick();
        Activity update = screens.next();
        assertNotNull(findText(update.getWindow().getDecorView(), "当前版本V1.3.5"));

        settings.findViewById(start.id("tv_set_exit")).performClick();
        Activity login = screens.next();
        assertEquals("OUT_LOGIN", login.getIntent().getStringExtra("WHERE_FORM"));
        await(() -> !screens.im.isOnline(FromStart.TEACHER));
        // Logging out must end the IM login and empty the server's private sessions map. It must
        // also set JPush's static sStopped flag, which is read with a null owner.
        await(() -> ((Map<?, ?>) field(SchoolServer.class, "sessions", start.server)).isEmpty());
        assertEquals(true, field(JPushInterface.class, "sStopped", null));
        // Going back from a login screen that logout opened starts the role switch screen rather
        // than returning to main.
        login.onBackPressed();
        assertEquals(RoleSwitchActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void nicknameScreenOpensFromTheNameRowAndAsksForAName() throws Exception {
        Activity main = openMyTab();
        main.findViewById(start.id("tv_my_data")).performClick();
        Activity personage = screens.next();
        personage.findViewById(start.id("rl_per_name")).performClick();
        Activity rename = screens.next();
        assertEquals("请输入姓名", start.awaitToast(() -> rename.findViewById(start.id("tv_tool_bar_right")).performClick()));
        ((TextView) rename.findViewById(start.id("et_name"))).setText("张三老师");
        assertTrue(rename.findViewById(start.id("iv_delect")).getVisibility() == android.view.View.VISIBLE);
        assertEquals("修改成功", start.awaitToast(() -> rename.findViewById(start.id("tv_tool_bar_right")).performClick()));
        assertTrue(rename.isFinishing());
    }

    /** What a stand-in holds of what the app did. */
    private static Object field(Class<?> type, String name, Object owner) throws Exception {
        // getDeclaredField sees only fields declared on type itself, not inherited ones. A wrong
        // name throws NoSuchFieldException and fails the test.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The 我的 tab, from the start. */
    private Activity openMyTab() throws Exception {
        // Bound before login, so any bind made during login or by later screens finds the service.
        screens.bindImageService();
        Activity main = start.logIn();
        // rb_5 switches to the 我的 tab. The wait ends once tv_my_data exists, the row most callers
        // click next.
        main.findViewById(start.id("rb_5")).performClick();
        await(() -> main.findViewById(start.id("tv_my_data")));
        return main;
    }
}
