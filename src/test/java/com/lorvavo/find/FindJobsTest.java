/*
 * Drives the find module's screens as a user would, each test logging in through `openFind` and
 * then tapping through lists, forms, popups and dialogs. `FromStart` supplies the login, resource
 * ids, the server and waits for started intents and toasts, while `Screens` turns each started
 * intent into the next activity. Tests that need special data add or remove entries in the
 * server's JSON lists before `openFind`, since the screens load that data when they open. The
 * tests keep the very JsonObjects the server holds and wait on them, so a change the server makes
 * shows up in them directly. Helpers such as `failOnce` and `pullUp` make one request fail and
 * then repeat the gesture, to check what the screens do afterwards.
 */
package com.lorvavo.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import cn.peldetec.wheelselector.wheel.views.WheelView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;
import com.lorvavo.find.ui.activity.FindMainActivity;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import schoolserver.SchoolServer;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.clickText;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The find part's jobs (通知动态 in the Apps tab), each from the program's start against the
 * stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /**
     * Field initializers run in textual order, so this rule exists before `screens` is built from
     * it below.
     */
    @Rule
    public final FromStart start = new FromStart();

    /**
     * Built from `start`, so its `next` and `open` work on the screens that this test's login
     * leads to.
     */
    @Rule
    public final Screens screens = new Screens(start);

    @Test
    public void findHomeOpensFromTheAppsTabWithItsEntries() throws Exception {
        // Every test opens the find home the same way, after any seeding of server data it needs.
        Activity find = openFind();
        View root = find.getWindow().getDecorView();
        for (String entry : new String[]{"学校通知", "学校动态", "班级通知", "班级动态"}) {
            assertTrue(entry, findText(root, entry).isShown());
        }
        // The right toolbar icon opens a popup of kinds to publish; only the started intent's
        // class is checked, and that screen is not opened.
        find.findViewById(start.id("iv_right")).performClick();
        clickText(Screens.popup(), "班级动态");
        assertEquals("com.lorvavo.find.ui.activity.SendClassDynamicsActivity",
                start.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void classDynamicsAreLikedCommentedDeletedAndPosted() throws Exception {
        Activity find = openFind();
        clickText(find.getWindow().getDecorView(), "班级动态");
        Activity list = screens.next();
        View row = await(() -> findText(list.getWindow().getDecorView(), "今天一年级(1)班开展了植树活动。"));
        // The server's own record, kept so the likes and comments the screen sends can be awaited
        // on it.
        JsonObject dynamic = start.server.find("findClassDynamics", "fkCode", "DYN0001");

        // The like button toggles: the first click adds one praise and the second removes it
        // again, so the counts go 1 and then 0.
        list.findViewById(start.id("prise")).performClick();
        await(() -> dynamic.getAsJsonArray("praises").size() == 1);
        list.findViewById(start.id("prise")).performClick();
        await(() -> dynamic.getAsJsonArray("praises").size() == 0);

        // A comment on the dynamic, then a reply to 李老师's comment.
        list.findViewById(start.id("message")).performClick();
        // The sheet is the latest dialog, which the message button has just opened.
        answer("很有意义");
        // The dynamic already has one comment, so the new one brings the count to 2.
        JsonArray comments = dynamic.getAsJsonArray("comments");
        await(() -> comments.size() == 2);
        await(() -> findText(list.getWindow().getDecorView(), "张老师：很有意义"));
        // Tapping an existing comment opens a reply sheet aimed at its author, and the reply's
        // `targetFkCode` is checked as 30002 below.
        clickText(list.getWindow().getDecorView(), "李老师：孩子们很开心");
        answer("谢谢");
        await(() -> comments.size() == 3);
        assertEquals("30002", comments.get(2).getAsJsonObject().get("targetFkCode").getAsString());
        await(() -> findText(list.getWindow().getDecorView(), "张老师 回复李老师：谢谢"));

        // The teacher deletes her own comment, then the dynamic.
        View own = findText(list.getWindow().getDecorView(), "张老师：很有意义");
        ((View) own.getParent()).performLongClick();
        // A long press on the row that holds the own comment opens a popup, whose delete entry
        // removes that comment on the server.
        clickText(Screens.popup(), "删除");
        await(() -> comments.size() == 2);
        // Deleting the dynamic asks for confirmation first; after it the server's list is empty,
        // as this was its only dynamic.
        list.findViewById(start.id("delete")).performClick();
        clickText(Screens.dialog(), "确定");
        await(() -> start.server.list("findClassDynamics").size() == 0);

        // A new one with a picture, to the teacher's classes.
        Activity send = newDynamic(list, "运动会照片");
        // The picture icon opens a chooser, and `Screens.choose` hands it the prepared file.
        send.findViewById(start.id("iv_head")).performClick();
        Screens.choose(screens.next(), screens.picture("picture.png"));
        assertEquals("发布成功", start.awaitToast(() -> send.findViewById(start.id("tv_tool_bar_right")).performClick()));
        // With the list emptied above, the new dynamic is the only entry, at index 0.
        JsonObject sent = start.server.list("findClassDynamics").get(0).getAsJsonObject();
        assertEquals("运动会照片", sent.get("publishContent").getAsString());
        // Choosing 全部 picks both of the teacher's classes, hence two class codes.
        assertEquals(2, sent.getAsJsonArray("classFkCodes").size());
        assertEquals(1, sent.getAsJsonArray("imgList").size());
        await(() -> findText(list.getWindow().getDecorView(), "运动会照片"));
    }

    // A posted dynamic without comments shows none of the row that it takes over.
    @Test
    public void aPostedDynamicShowsNoCommentsOfAnother() throws Exception {
        // The new dynamic's row may reuse a row view that showed another dynamic's comment.
        Activity find = openFind();
        clickText(find.getWindow().getDecorView(), "班级动态");
        Activity list = screens.next();
        await(() -> findText(list.getWindow().getDecorView(), "李老师：孩子们很开心"));
        Activity send = newDynamic(list, "运动会照片");
        assertEquals("发布成功", start.awaitToast(() -> send.findViewById(start.id("tv_tool_bar_right")).performClick()));
        View row = await(() -> findText(list.getWindow().getDecorView(), "运动会照片"));
        // Climbs from the text to the row that is a direct child of the RecyclerView, so the
        // search below stays inside that one row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        TextView comment = findText(row, "李老师：孩子们很开心");
        // The test passes when the old comment text is absent or present but hidden.
        assertTrue(comment == null || !comment.isShown());
    }

    /** Opens a new class dynamic from the list, to all the teacher's classes, with this text. */
    private Activity newDynamic(Activity list, String text) throws Exception {
        // Fills in the send screen but does not send, so callers can add a picture first or tap
        // the send button themselves.
        list.findViewById(start.id("iv_tool_bar_right")).performClick();
        Activity send = screens.next();
        send.findViewById(start.id("select_class")).performClick();
        Activity classes = screens.next();
        clickText(classes.getWindow().getDecorView(), "全部");
        // Submitting the class chooser returns to the send screen with the classes chosen.
        classes.findViewById(start.id("submit")).performClick();
        ((TextView) send.findViewById(start.id("et_input"))).setText(text);
        return send;
    }

    @Test
    public void classNoticesAreFilteredReadWrittenDraftedPublishedAndDeleted() throws Exception {
        Activity find = openFind();
        clickText(find.getWindow().getDecorView(), "班级通知");
        Activity list = screens.next();
        View root = list.getWindow().getDecorView();
        // The published notice is in the full list; the draft filter hides it and the all filter
        // shows it again.
        await(() -> findText(root, "家长会通知"));
        filter(list, "tv_draft");
        await(() -> findText(root, "家长会通知") == null);
        filter(list, "tv_all");
        // A tap on the row opens the notice's detail screen.
        Screens.tap(await(() -> findText(root, "家长会通知")));
        Activity detail = screens.next();
        await(() -> findText(detail.getWindow().getDecorView(), "家长会通知"));

        // A draft: the title is asked for first.
        list.findViewById(start.id("iv_tool_bar_right")).performClick();
        Activity write = screens.next();
        // Sending with an empty title stops at this toast, before the fields are filled.
        assertEquals("请输入标题", start.awaitToast(() -> write.findViewById(start.id("tv_tool_bar_right")).performClick()));
        fillClassNotice(write, "运动会通知", "周三举行运动会");
        assertEquals("暂存成功", start.awaitToast(() -> write.findViewById(start.id("tv_tool_bar_right")).performClick()));
        // The seeded list has one notice, so the draft becomes the second entry; status 2 is what
        // a draft carries here.
        JsonObject draft = start.server.list("findClassNotices").get(1).getAsJsonObject();
        assertEquals(2, draft.get("status").getAsInt());

        // The draft is edited and published.
        Screens.tap(await(() -> findText(root, "运动会通知")));
        // A tap on a draft row opens it for editing.
        Activity edit = screens.next();
        TextView content = edit.findViewById(start.id("et_input"));
        // The edit screen loads the draft after it opens, so its content and class range are
        // awaited rather than read at once.
        await(() -> "周三举行运动会".equals(content.getText().toString()));
        await(() -> findText(edit.getWindow().getDecorView(), "一年级(1)班(学生、家长)"));
        content.setText("周四举行运动会");
        // Publishing changes the same server record, its status from 2 to 1 and its content.
        assertEquals("发布成功", start.awaitToast(() -> edit.findViewById(start.id("tv_publish")).performClick()));
        assertEquals(1, draft.get("status").getAsInt());
        assertEquals("周四举行运动会", draft.get("noticeContent").getAsString());

        // Another draft is deleted from the list.
        list.findViewById(start.id("iv_tool_bar_right")).performClick();
        Activity second = screens.next();
        fillClassNotice(second, "临时通知", "作废");
        assertEquals("暂存成功", start.awaitToast(() -> second.findViewById(start.id("tv_tool_bar_right")).performClick()));
        // The draft row's delete control sits under the text's grandparent, so the search starts
        // there.
        View row = await(() -> findText(root, "临时通知"));
        clickText((View) row.getParent().getParent(), "删除");
        // Back to two notices: the seeded one and the published draft.
        await(() -> start.server.list("findClassNotices").size() == 2);
        await(() -> findText(root, "临时通知") == null);
    }

    // An image deleted after a failed save is not sent with the next save.
    @Test
    public void anImageDeletedAfterAFailedSaveStaysDeleted() throws Exception {
        // A copy of the seeded notice, turned into a draft with two stored pictures.
        JsonObject draft = start.server.list("findClassNotices").get(0).getAsJsonObject().deepCopy();
        draft.addProperty("noticeFkCode", "CN0002");
        draft.addProperty("noticeName", "春游通知");
        draft.addProperty("status", 2);
        JsonArray pictures = new JsonArray();
        pictures.add("upload/spring1.png");
        pictures.add("upload/spring2.png");
        draft.add("imgsUrlList", pictures);
        start.server.list("findClassNotices").add(draft);
        Activity find = openFind();
        clickText(find.getWindow().getDecorView(), "班级通知");
        Activity list = screens.next();
        Screens.tap(await(() -> findText(list.getWindow().getDecorView(), "春游通知")));
        Activity edit = screens.next();
        RecyclerView images = edit.findViewById(start.id("imgs"));
        // Three children: the two stored pictures plus one further cell.
        await(() -> images.getChildCount() == 3);
        // Only the first save fails; from then on the server's own handler answers.
        AtomicBoolean failed = failOnce("POST", "mb/find/updateNotice");
        edit.findViewById(start.id("tv_tool_bar_right")).performClick();
        // Waits until the failed save has been answered and its dialog has closed, so the next tap
        // acts on a settled screen.
        await(() -> failed.get() && !ShadowDialog.getLatestDialog().isShowing());
        // Removes the first picture, spring1, after the failure.
        images.getChildAt(0).findViewById(start.id("iv_delete")).performClick();
        assertEquals("修改成功", start.awaitToast(() -> edit.findViewById(start.id("tv_tool_bar_right")).performClick()));
        // The retried save sends only the remaining picture.
        assertEquals("[\"upload/spring2.png\"]", draft.getAsJsonArray("imgsUrlList").toString());
    }

    // The page of notices whose loading failed comes with the next load.
    @Test
    public void aPageOfNoticesThatFailedToLoadComesNextTime() throws Exception {
        // Ten copies plus the seeded notice make 11, one more than the first page of 10 awaited
        // below.
        JsonObject first = start.server.list("findClassNotices").get(0).getAsJsonObject();
        for (int i = 1; i <= 10; i++) {
            JsonObject notice = first.deepCopy();
            // Codes CN011 to CN0110 keep each copy distinct.
            notice.addProperty("noticeFkCode", "CN01" + i);
            notice.addProperty("noticeName", "班会通知" + i);
            start.server.list("findClassNotices").add(notice);
        }
        Activity find = openFind();
        clickText(find.getWindow().getDecorView(), "班级通知");
        Activity list = screens.next();
        BaseListView rows = list.findViewById(start.id("blv"));
        // The first page shows 10 of the 11 notices.
        await(() -> rows.getRecyclerView().getAdapter().getItemCount() == 10);
        // The request for the second page fails once.
        AtomicBoolean failed = failOnce("POST", "mb/find/getClassNotice");
        pullUp(rows);
        // Waits until the failed load has ended, so the next pull can start a new load.
        await(() -> failed.get() && !rows.getSmartRefreshLayout().isLoading());
        pullUp(rows);
        // The second pull fetches the page that failed, bringing the 11th notice.
        await(() -> rows.getRecyclerView().getAdapter().getItemCount() == 11);
    }

    /** Scrolls the list to its end and pulls it up there, for the next page. */
    private static void pullUp(BaseListView list) {
        // A large scroll reaches the end of any list these tests build.
        list.getRecyclerView().scrollBy(0, 100000);
        View layout = list.getSmartRefreshLayout();
        // All events share one down time, 20 ms apart, like a real gesture.
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // Down at the centre, then moves 100 and 400 pixels up and release: a drag past the end
        // that the refresh layout takes as a pull for more.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y - 400, 0));
        // Runs the queued work so the load request goes out before the caller waits.
        FromStart.idle();
    }

    /** The server's next answer at this endpoint is an error; later ones are its own. */
    private AtomicBoolean failOnce(String method, String path) {
        // Keeps the current handler so that every later request can be passed on to it.
        SchoolServer.Handler own = start.server.handler(method, path);
        AtomicBoolean failed = new AtomicBoolean();
        start.server.route(method, path, r -> {
            // `getAndSet` returns false only on the first call, so just that request throws and
            // all later ones reach `own`.
            if (failed.getAndSet(true)) {
                return own.handle(r);
            }
            throw new IllegalStateException("busy");
        });
        // The flag also tells the caller that the failing request has arrived.
        return failed;
    }

    // Reading
    @Test
    public void schoolDynamicsAndNoticesAreReadAndCountTheReader() throws Exception {
        // Opening a school dynamic counts the reader, both on the server and in the lists.
        Activity find = openFind();
        clickText(find.getWindow().getDecorView(), "学校动态");
        Activity dynamics = screens.next();
        View list = dynamics.getWindow().getDecorView();
        clickText(await(() -> findText(list, "校运会圆满落幕")), "校运会圆满落幕");
        Activity detail = screens.next();
        // The detail shows the read count as 1 of 8 once the opening has been recorded.
        await(() -> findText(detail.getWindow().getDecorView(), "阅读:  1/8"));
        // The server stores the reader's code, 30001, as the first reader.
        assertEquals("30001", start.server.find("findSchoolInfos", "noticeFkCode", "SI0002")
                .getAsJsonArray("readers").get(0).getAsString());
        // The dynamics list then shows the count 1.
        await(() -> findText(list, "1"));
        // The attachment is fetched and handed to a viewer of its type.
        clickText(detail.getWindow().getDecorView(), "秩序册.pdf");
        // The attachment opens through a view intent whose type comes from the .pdf file.
        Intent view = start.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        // The find home is still open, so its entry starts the notices list.
        clickText(find.getWindow().getDecorView(), "学校通知");
        Activity notices = screens.next();
        clickText(await(() -> findText(notices.getWindow().getDecorView(), "春季开学通知")), "春季开学通知");
        Activity notice = screens.next();
        await(() -> findText(notice.getWindow().getDecorView(), "阅读:  1/8"));
    }

    // A dynamic whose text ends in a cut-off picture tag is listed with the text before it.
    @Test
    public void aSchoolDynamicWithACutOffPictureTagIsListed() throws Exception {
        // A copy of an existing dynamic whose content ends in an img tag that is never closed.
        JsonObject dynamic = start.server.find("findSchoolInfos", "noticeFkCode", "SI0002").deepCopy();
        dynamic.addProperty("noticeFkCode", "SI0003");
        dynamic.addProperty("noticeName", "书法展");
        dynamic.addProperty("noticeContent", "<p>书法作品展出。</p><img src=\"upload/calligraphy.png\"");
        start.server.list("findSchoolInfos").add(dynamic);
        Activity find = openFind();
        clickText(find.getWindow().getDecorView(), "学校动态");
        Activity dynamics = screens.next();
        View title = await(() -> findText(dynamics.getWindow().getDecorView(), "书法展"));
        while (!(title.getParent() instanceof RecyclerView)) {
            title = (View) title.getParent();
        }
        // Only the paragraph text shows in the row's description; `trim` ignores any whitespace
        // around it.
        assertEquals("书法作品展出。", ((TextView) title.findViewById(start.id("desc"))).getText().toString().trim());
    }

    // Publishing
    @Test
    public void schoolNoticesAndDynamicsArePublishedSavedAndEditedForChosenCampuses() throws Exception {
        // The school notice form is built from fields the server sends, so its controls are
        // awaited first.
        Activity find = openFind();
        // A school notice, with the fields the server asks for (title and content required).
        find.findViewById(start.id("iv_right")).performClick();
        clickText(Screens.popup(), "学校通知");
        Activity write = screens.next();
        View form = write.getWindow().getDecorView();
        await(() -> write.findViewById(start.id("tv_range")));
        // Saving without a title stops at this toast.
        assertEquals("请输入标题", start.awaitToast(() -> write.findViewById(start.id("tv_tool_bar_right")).performClick()));
        ((TextView) write.findViewById(start.id("et_title"))).setText("期中考试安排");
        ((TextView) write.findViewById(start.id("et_input"))).setText("下周一开始");
        // The campuses come with the form's fields; the row offers them once they are there.
        clickText(await(() -> {
            // Clicks the range row again on each retry until a popup with a confirm button has
            // appeared, since the row offers nothing before the campuses arrive.
            write.findViewById(start.id("tv_range")).performClick();
            return shadowOf(start.app).getLatestPopupWindow() == null ? null : findText(Screens.popup(), "确定");
        }), "确定");
        // Confirming without moving the wheel keeps the first campus.
        await(() -> findText(form, "本部校区"));
        assertEquals("暂存成功", start.awaitToast(() -> write.findViewById(start.id("tv_tool_bar_right")).performClick()));
        // The saved draft is the third entry, so the checks run on the server's own record.
        JsonObject draft = start.server.list("findSchoolInfos").get(2).getAsJsonObject();
        assertEquals(1, draft.get("status").getAsInt());
        // The first campus's code is 20001.
        assertEquals("20001", draft.get("campFkCode").getAsString());

        // The draft is opened from the notice list, edited and published.
        clickText(find.getWindow().getDecorView(), "学校通知");
        Activity notices = screens.next();
        clickText(await(() -> findText(notices.getWindow().getDecorView(), "期中考试安排")), "期中考试安排");
        Activity edit = screens.next();
        // The edit screen fills its title from the stored draft after it opens.
        TextView title = await(() -> edit.<TextView>findViewById(start.id("et_title")));
        assertEquals("期中考试安排", title.getText().toString());
        assertEquals("本部校区", ((TextView) edit.findViewById(start.id("tv_range"))).getText().toString());
        title.setText("期中考试安排(修订)");
        // It moves to the 东校区, whose people are the two without classes (every class is elsewhere).
        // The row opens its picker once the campuses have come.
        PopupWindow drafted = shadowOf(start.app).getLatestPopupWindow();
        // The popup left from drafting is `drafted`; the loop clicks until a different popup
        // appears, which is the edit screen's picker.
        View picker = await(() -> {
            edit.findViewById(start.id("tv_range")).performClick();
            return shadowOf(start.app).getLatestPopupWindow() == drafted ? null : Screens.popup();
        });
        ((WheelView) ((ViewGroup) picker).getChildAt(1)).setCurrentItem(1);
        clickText(picker, "确定");
        // Publishing the edited draft changes its status from 1 to 2, its title and its campus
        // code.
        assertEquals("修改成功", start.awaitToast(() -> edit.findViewById(start.id("tv_publish")).performClick()));
        assertEquals(2, draft.get("status").getAsInt());
        assertEquals("期中考试安排(修订)", draft.get("noticeName").getAsString());
        assertEquals("20002", draft.get("campFkCode").getAsString());
        clickText(await(() -> findText(notices.getWindow().getDecorView(), "期中考试安排(修订)")), "期中考试安排(修订)");
        Activity published = screens.next();
        // With the range moved to that campus, the count is out of 2 readers instead of 8.
        await(() -> findText(published.getWindow().getDecorView(), "阅读:  1/2"));

        // A school dynamic for the 东校区 only.
        find.findViewById(start.id("iv_right")).performClick();
        clickText(Screens.popup(), "学校动态");
        Activity dynamic = screens.next();
        // The dynamic's range row opens a separate campus chooser screen.
        await(() -> dynamic.<View>findViewById(start.id("select_school_range"))).performClick();
        Activity campuses = screens.next();
        ((View) await(() -> findText(campuses.getWindow().getDecorView(), "东校区")).getParent()).performClick();
        campuses.findViewById(start.id("submit")).performClick();
        ((TextView) dynamic.findViewById(start.id("et_title"))).setText("书法比赛");
        ((TextView) dynamic.findViewById(start.id("et_input"))).setText("获奖名单");
        assertEquals("发布成功", start.awaitToast(() -> dynamic.findViewById(start.id("tv_publish")).performClick()));
        // The dynamic comes after the three entries above, so it is the fourth.
        JsonObject sent = start.server.list("findSchoolInfos").get(3).getAsJsonObject();
        // 998 is the `inforType` carried by the school dynamic, the same value whose publish
        // settings the next test removes.
        assertEquals(998, sent.get("inforType").getAsInt());
        assertEquals("东校区", sent.getAsJsonArray("campusLists").get(0).getAsJsonObject().get("campusNames").getAsString());
        // Only the chosen campus is sent.
        assertEquals(1, sent.getAsJsonArray("campusLists").size());
    }

    // A school dynamic whose school sets up no fields is not sent, and its screen stays.
    @Test
    public void aSchoolDynamicWithNoFieldsSetUpIsNotSent() throws Exception {
        // Removes every publish setting with `inforType` 998, so the dynamic form has no fields to
        // build.
        JsonArray settings = start.server.list("findPublishSettings");
        // Walks backwards so that removing an entry doesn't shift the ones still to be checked.
        for (int i = settings.size() - 1; i >= 0; i--) {
            if (settings.get(i).getAsJsonObject().get("inforType").getAsInt() == 998) {
                settings.remove(i);
            }
        }
        // Wraps the fields request only to record that it has been answered, still returning the
        // server's own answer.
        SchoolServer.Handler own = start.server.handler("POST", "inforPublish/ip/selectAddEelement");
        AtomicBoolean answered = new AtomicBoolean();
        start.server.route("POST", "inforPublish/ip/selectAddEelement", r -> {
            answered.set(true);
            return own.handle(r);
        });
        Activity find = openFind();
        find.findViewById(start.id("iv_right")).performClick();
        clickText(Screens.popup(), "学校动态");
        Activity dynamic = screens.next();
        await(answered::get);
        // Gives the screen time to handle the empty answer before publish is tapped.
        Thread.sleep(500);
        FromStart.idle();
        int sent = start.server.list("findSchoolInfos").size();
        dynamic.findViewById(start.id("tv_publish")).performClick();
        FromStart.idle();
        // No record is added, and the screen stays open.
        assertEquals(sent, start.server.list("findSchoolInfos").size());
        assertFalse(dynamic.isFinishing());
    }

    @Test
    public void disclosureTypesListTheirInformationAndTheOlderSchoolDetailShows() throws Exception {
        // A disclosure type on the find home lists its information rows.
        Activity find = openFind();
        View home = find.getWindow().getDecorView();
        clickText(await(() -> findText(home, "财务公开")), "财务公开");
        Activity disclosed = screens.next();
        TextView row = await(() -> findText(disclosed.getWindow().getDecorView(), "本学期经费使用公示"));
        // The row's description begins with the campus and the department.
        assertTrue(((TextView) ((View) row.getParent()).findViewById(start.id("desc"))).getText().toString().startsWith("本部校区 总务处 "));
        clickText(row, "本学期经费使用公示");
        Intent detail = start.awaitStarted();
        // The detail intent carries the information's code in the extra named 187.
        assertEquals("INF002", detail.getStringExtra("187"));
        // This list does not show that other entry.
        assertNull(findText(disclosed.getWindow().getDecorView(), "冬季作息时间调整"));

        // The older school-dynamic screen, as the home search's school rows open it.
        Activity older = screens.open(new Intent().setClassName(start.app, "com.lorvavo.find.ui.activity.SchoolActivity")
                .putExtra("fk_code", "SI0002"));
        // Opened directly with the `fk_code` extra, as from a search result; the author's name
        // shows once the detail has loaded.
        await(() -> findText(older.getWindow().getDecorView(), "张老师"));
        assertEquals("校运会圆满落幕", ((TextView) older.findViewById(start.id("tv_title"))).getText().toString());
    }

    /** Picks a filter in the dialog that a tap on the title opens. */
    private void filter(Activity list, String option) {
        // The title opens a dialog whose options filter the list by status.
        list.findViewById(start.id("tool_bar_title")).performClick();
        ShadowDialog.getLatestDialog().findViewById(start.id(option)).performClick();
        FromStart.idle();
    }

    /**
     * Fills a class notice form, chooses all classes, and returns to the form without saving.
     */
    private void fillClassNotice(Activity write, String title, String content) throws Exception {
        ((TextView) write.findViewById(start.id("et_title"))).setText(title);
        ((TextView) write.findViewById(start.id("et_input"))).setText(content);
        write.findViewById(start.id("select_class")).performClick();
        Activity classes = screens.next();
        clickText(classes.getWindow().getDecorView(), "全部");
        classes.findViewById(start.id("submit")).performClick();
        // Lets the form take in the chosen classes before the caller taps save.
        FromStart.idle();
    }

    /** The Find home, from the start through the Apps tab's 通知动态 tile. */
    private Activity openFind() throws Exception {
        // The image service is bound before the login, so the screens that follow can load
        // pictures.
        screens.bindImageService();
        Activity main = start.logIn();
        main.findViewById(start.id("rb_2")).performClick();
        // The tile shows once the Apps tab has loaded its entries.
        await(() -> findText(main.getWindow().getDecorView(), "通知动态"));
        clickText(main.getWindow().getDecorView(), "通知动态");
        // The tile's intent is checked for the find home and then opened as a new activity by
        // `screens`.
        Intent intent = start.awaitStarted();
        assertEquals(FindMainActivity.class.getName(), intent.getComponent().getClassName());
        return screens.open(intent);
    }

    /** Types into the comment sheet that is showing and sends it. */
    private void answer(String text) {
        // The comment sheet is the dialog shown last.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(start.id("et_input"))).setText(text);
        sheet.findViewById(start.id("tv_ok")).performClick();
        // Runs the queued work so that the sent text reaches the server before the caller waits.
        FromStart.idle();
    }
}
