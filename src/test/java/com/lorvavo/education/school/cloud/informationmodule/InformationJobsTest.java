/*
 * Robolectric tests that drive the 资讯 tab and the course screens reached from it, checking
 * web-view URLs, texts, selection state and toasts. Each test logs in through the FromStart rule,
 * finds views by text or resource id, taps them, and opens the intent each tap started as the next
 * activity. Before every test a ResourceServer is started on a free port and its URL is published
 * as the resources.server system property; after the test it is stopped and the property is
 * cleared. One test restarts the server from an edited seed file, and another stops it to reach
 * the failure panel. The helper shown() lays a screen out tall enough that list rows exist, and
 * awaitShown() polls until a text appears on it.
 */
package com.lorvavo.education.school.cloud.informationmodule;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.CoursesDetailsActivity;
import com.lorvavo.education.school.cloud.informationmodule.ui.widget.view.DefinitionIjkVideoView;
import com.lorvavo.education.school.ys.FromStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Scanner;

import resourceserver.ResourceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The information tab's jobs, from MainActivity's 资讯 tab against the stand-in
 * course-resource server (setting resources.server).
 */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {

    /**
     * One rule instance serves every test here, and all screen work goes through it: login, id
     * lookup, waiting for started intents and opening them.
     */
    @Rule
    public final FromStart start = new FromStart();

    private ResourceServer resources;

    @Before
    public void startResources() throws Exception {
        // Port 0 lets the server take any free port, so the URL can only be read after start. The
        // course test checks that the player's media URL begins with this published value.
        resources = ResourceServer.start(0);
        System.setProperty("resources.server", resources.url());
    }

    @After
    public void stopResources() {
        resources.stop();
        // Clearing the property stops a later test from picking up the URL of a server that is
        // already stopped.
        System.clearProperty("resources.server");
    }

    // The tab's home list, a news page from the assets, the news list and a study resource.
    @Test
    public void homeOpensNewsAndStudyResources() throws Exception {
        View tab = informationTab();
        FromStart.clickText(tab, "12种最有效的孩子教育方法");
        Intent news = start.awaitStarted();
        Activity page = start.open(news);
        // The shadow keeps the last URL handed to loadUrl, so this confirms which asset page the
        // tapped headline opened.
        String url = shadowOf((WebView) page.findViewById(start.id("web_view"))).getLastLoadedUrl();
        assertEquals("file:///android_asset/information_details/newstwo.html", url);
        try (InputStream in = start.app.getAssets().open("information_details/newstwo.html")) {
            // The "\\A" delimiter makes the Scanner return the whole stream as one token. The
            // check therefore proves that the asset file really carries the headline that was
            // tapped.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("12种最有效的孩子教育方法"));
        }

        ((View) FromStart.findText(tab, "教育资讯").getParent()).findViewById(start.id("tv_other")).performClick();
        View list = shown(start.open(start.awaitStarted()));
        assertNotNull(FromStart.findText(list, "幼儿园移交一年半为何不开园？曲江教育部门做出解释"));

        FromStart.clickText(tab, "一块奶酪（2）-三年级上册");
        Activity resource = start.open(start.awaitStarted());
        assertEquals("一块奶酪（2）-三年级上册", ((TextView) resource.findViewById(start.id("tv_title"))).getText().toString());
        // The reset makes sure the toast read below comes from the save click and not from an
        // earlier screen.
        ShadowToast.reset();
        resource.findViewById(start.id("bt_save_to_cloud")).performClick();
        // This runs the main-looper tasks due within five seconds of simulated time, giving the
        // save request's posted answer a chance to raise its toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    // The teacher series by grade, a course with its catalogue, and its questions.
    @Test
    public void teacherSeriesCoursesByGradeAreWatchedAndAsked() throws Exception {
        View tab = informationTab();
        tab.findViewById(start.id("iv_top_teacher")).performClick();
        // A controller is kept here instead of using start.open, because the grade screen's result
        // is later delivered to this same activity instance through series.newIntent.
        ActivityController<?> series = Robolectric.buildActivity(Class.forName(start.awaitStarted().getComponent().getClassName())
                .asSubclass(Activity.class)).setup();
        View grade = awaitShown(series.get(), "拼音入门");
        assertEquals("一年级", ((TextView) grade.findViewById(start.id("tv_select_grade"))).getText().toString());
        assertNotNull(FromStart.findText(grade, "拼音儿歌"));

        FromStart.clickText(grade, "拼音入门");
        Activity course = start.open(start.awaitStarted());
        View page = awaitShown(course, "d t n l");
        assertEquals("拼音入门", ((TextView) page.findViewById(start.id("tv_courses_title"))).getText().toString());
        View catalogue = page.findViewById(start.id("view_pager"));
        // On first open, the catalogue marks the first lesson as selected.
        assertTrue(FromStart.findText(catalogue, "b p m f").isSelected());
        // The player's source for it is the lesson's media on the course-resource server.
        String source = ((DefinitionIjkVideoView) page.findViewById(start.id("video_player"))).getDefinitionData().get("标清");
        assertEquals(resources.url() + "media/101.mp4", source);
        // The 200 response shows that the server actually serves the media the player was given,
        // not just that the URL has the expected form.
        assertEquals(200, ((HttpURLConnection) new URL(source).openConnection()).getResponseCode());
        FromStart.clickText(catalogue, "d t n l");
        // The lesson view is looked up again from a fresh layout on every poll rather than reusing
        // an earlier reference.
        FromStart.await(() -> {
            TextView lesson = FromStart.findText(shown(course).findViewById(start.id("view_pager")), "d t n l");
            return lesson != null && lesson.isSelected();
        });
        awaitShown(course, "声调怎么标？");

        ((TextView) page.findViewById(start.id("et_input_box"))).setText("拼音有几个声调？");
        assertEquals("提问成功", start.awaitToast(() -> page.findViewById(start.id("bt_ask_question")).performClick()));
        awaitShown(course, "拼音有几个声调？");

        // Another grade: the series screen takes the grade picked on the grade screen.
        grade.findViewById(start.id("rl_select_grade_view")).performClick();
        Activity grades = start.open(start.awaitStarted());
        FromStart.clickText(awaitShown(grades, "三年级"), "三年级");
        // Delivering the started intent to the existing series activity makes it show the third
        // grade. The assertions then read the same window again.
        series.newIntent(start.awaitStarted());
        View third = awaitShown(series.get(), "三年级阅读");
        assertEquals("三年级", ((TextView) third.findViewById(start.id("tv_select_grade"))).getText().toString());
    }

    // A course whose first chapter has no lessons yet: a lesson of the next one is picked.
    @Test
    public void aLessonIsPickedWhenTheFirstChapterHasNoneYet() throws Exception {
        // The seed file is read so that the first course's lessons array can gain one extra
        // chapter item, with id 50 and no lessons of its own.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/resourceserver/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject chapter = new JsonObject();
        chapter.addProperty("id", 50);
        chapter.addProperty("itemType", "chapter");
        chapter.addProperty("lessonTitle", "导读");
        data.getAsJsonArray("courses").get(0).getAsJsonObject().getAsJsonArray("lessons").add(chapter);
        Path seed = Files.createTempFile("resources", ".json");
        Files.write(seed, data.toString().getBytes(StandardCharsets.UTF_8));
        // The order matters here. The server is stopped, resources.seed is pointed at the
        // temporary copy before the restart and cleared right after, and the file is deleted only
        // once start has returned. This means the seed is read during start. The new server has a
        // new port, so resources.server is set again.
        resources.stop();
        System.setProperty("resources.seed", seed.toString());
        resources = ResourceServer.start(0);
        System.clearProperty("resources.seed");
        Files.delete(seed);
        System.setProperty("resources.server", resources.url());

        Activity main = start.logIn();
        // Course 1 is opened directly by its courseId extra, skipping the tab.
        Activity course = start.open(new Intent(main, CoursesDetailsActivity.class).putExtra("courseId", 1));
        FromStart.clickText(awaitShown(course, "d t n l").findViewById(start.id("view_pager")), "d t n l");
        FromStart.await(() -> {
            TextView lesson = FromStart.findText(shown(course).findViewById(start.id("view_pager")), "d t n l");
            return lesson != null && lesson.isSelected();
        });
    }

    // The teacher series when the course-resource server can't be reached: the no-data panel.
    @Test
    public void teacherSeriesWithoutTheResourceServerShowsNoData() throws Exception {
        View tab = informationTab();
        // The server is stopped before the tap, so the series screen's request cannot be answered.
        resources.stop();
        tab.findViewById(start.id("iv_top_teacher")).performClick();
        Activity series = start.open(start.awaitStarted());
        View noData = series.findViewById(start.id("include_no_data"));
        FromStart.await(() -> noData.getVisibility() == View.VISIBLE);
        // Besides the panel, a failure toast is shown and the data layout is hidden with GONE.
        assertEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, series.findViewById(start.id("ll_data_layout")).getVisibility());
    }

    /** Logs in, opens the 资讯 tab and lays out its whole list. */
    private View informationTab() throws Exception {
        Activity main = start.logIn();
        View root = main.getWindow().getDecorView();
        FromStart.findText(root, "资讯").performClick();
        FromStart.idle();
        return shown(main);
    }

    /** The laid-out screen, once it shows the text. */
    private static View awaitShown(Activity screen, String text) {
        // The decor view is returned once the text is found, and null is returned before that,
        // which is the value FromStart.await keeps waiting on.
        return FromStart.await(() -> FromStart.findText(shown(screen), text) != null ? screen.getWindow().getDecorView() : null);
    }

    /** Lays the screen out on a tall display, so that each row of its lists is there. */
    private static View shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Exact 1080×6000 specs force a full measure. The idle after layout then runs any work the
        // layout posted before the root is used.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        FromStart.idle();
        return root;
    }
}
