/*
 * Drives the official-document screens under Robolectric from login. Most tests open the 公文管理 tile
 * with the address-book test's openTile, tap texts with its tap, and check the views and the
 * pubDocs, pubDocExchanges and pubDocRecords lists held by the FromStart rule's server. Screens
 * are built by hand with start.open from the intent the last click started, and picker results are
 * carried back with receiveResult. The view checks rest on count, an exact-text walk of a view
 * tree, and on doneTabMadeAnew, which rebuilds a list screen and returns its third page.
 */
package com.lorvavo.publicdoc_rg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import static com.mail.mailv2module.AddressBookTest.openTile;
import static com.mail.mailv2module.AddressBookTest.shown;
import static com.mail.mailv2module.AddressBookTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The official documents' jobs (publicdoc_rg, and the older publicdocumentmodule), from the
 * program's start against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicDocumentTest {

    /**
     * No Screens rule here, so FileProvider's cached roots are cleared inline where an attachment
     * is opened.
     */
    @Rule
    public final FromStart start = new FromStart();

    // The tabs, the search, and a document read with its attachment and its progress.
    @Test
    public void receivedDocumentsAreListedFoundAndReadWithTheirAttachmentAndProgress() throws Exception {
        Activity documents = openTile(start, "公文管理");
        View pages = documents.findViewById(start.id("vp"));
        // Both titles must be found twice under the pager's view tree before the list counts as
        // loaded.
        FromStart.await(() -> count(pages, "关于校园安全检查的通知") == 2 && count(pages, "关于上报期末考试监考安排的请示") == 2);
        // Tapping the handler's name opens a popup that lists the handlers with their state.
        tap(documents, "赵师傅");
        View handlers = shadowOf(start.app).getLatestPopupWindow().getContentView();
        FromStart.await(() -> FromStart.findText(handlers, "赵师傅/未处理"));

        documents.findViewById(start.id("right_icon")).performClick();
        Activity search = start.open(start.awaitStarted());
        TextView input = search.findViewById(start.id("et_search"));
        input.setText("安全");
        // Only the Enter key's release is dispatched, and that alone starts the search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        tap(search, "关于校园安全检查的通知");
        Activity detail = start.open(start.awaitStarted());
        FromStart.await(() -> shown(detail, "示范实验学校公文处理表"));
        RecyclerView fields = detail.findViewById(start.id("rv_list"));
        FromStart.await(() -> fields.getAdapter().getItemCount() > 0);
        // RecyclerView lays out only the rows in view, so it scrolls to the last row and the
        // attachment's text can then be found by tap.
        fields.scrollToPosition(fields.getAdapter().getItemCount() - 1);
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        tap(detail, "安全检查表.txt");
        // The attachment opens an outside viewer rather than a screen of the app. The started
        // intent is therefore checked instead of opened: ACTION_VIEW with text/plain for a .txt
        // file.
        Intent view = FromStart.await(start::nextStarted);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());

        tap(detail, "进度");
        Activity progress = start.open(start.awaitStarted());
        FromStart.await(() -> shown(progress, "王主任 → 张老师"));
        assertEquals("未处理", ((TextView) progress.findViewById(start.id("tv_status"))).getText().toString());
    }

    // The older document list by tab, its search, and its title's worker picker. The voice
    // assistant opens it, so it is opened from the screen that the login reaches;
    // its rows open no document.
    @Test
    public void theOlderDocumentListIsFilteredByTabAndSearched() throws Exception {
        Activity main = start.logIn();
        // setClassName with the main screen as context names the class inside the app's own
        // package.
        Activity documents = start.open(new Intent().setClassName(main, "com.lorvavo.publicdocumentmodule.ui.activity.PublicDocumentActivity"));
        View pages = documents.findViewById(start.id("vp"));
        FromStart.await(() -> count(pages, "关于校园安全检查的通知") == 2 && count(pages, "关于上报期末考试监考安排的请示") == 2);

        documents.findViewById(start.id("right_icon")).performClick();
        Activity search = start.open(start.awaitStarted());
        TextView input = search.findViewById(start.id("et_search"));
        input.setText("监考");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        FromStart.await(() -> shown(search, "关于上报期末考试监考安排的请示"));
        // The results list must hold the matching title and none of the other one.
        assertEquals(0, count(search.findViewById(start.id("blv_result")), "关于校园安全检查的通知"));

        documents.findViewById(start.id("tool_bar_title")).performClick();
        Intent pick = start.awaitStarted();
        Activity picker = start.open(pick);
        tap(picker, "德育处");
        tap(picker, "李老师");
        picker.findViewById(start.id("tv_sure")).performClick();
        // The picker's answer is read from its result intent and then delivered to the list screen
        // by hand, as the system would return it.
        assertEquals("李老师", shadowOf(picker).getResultIntent().getStringExtra("PARAM_NAME"));
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    // A pull while offline shows the no-network view and ends; a pull once online lists the
    // documents again.
    @Test
    public void aListPulledOfflineLoadsAgainWhenPulledOnline() throws Exception {
        Activity documents = openTile(start, "公文管理");
        BaseListView list = documents.findViewById(start.id("blv"));
        FromStart.await(() -> count(list, "关于校园安全检查的通知") == 1);
        ConnectivityManager manager = (ConnectivityManager) start.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The active network is kept so it can be put back. Null makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        list.autoRefresh();
        // The no-network view shows at once, and the pull has already ended without waiting on the
        // server.
        assertEquals(View.VISIBLE, list.findViewById(start.id("llyt_no_network")).getVisibility());
        assertFalse(list.getSmartRefreshLayout().isRefreshing());

        shadowOf(manager).setActiveNetworkInfo(network);
        list.autoRefresh();
        // The list must be shown again, not only refilled, since the no-network view covered it.
        FromStart.await(() -> list.getRecyclerView().isShown() && count(list, "关于校园安全检查的通知") == 1);
    }

    // A row names its pending handler although two who have handled come before him.
    @Test
    public void aRowNamesItsPendingHandlerAfterTwoWhoHandled() throws Exception {
        JsonArray steps = start.server.list("pubDocExchanges");
        JsonObject pending = steps.get(2).getAsJsonObject();
        // Each pass overwrites the last entry with a handled copy and appends the pending step
        // again, so pending stays last. With three steps and pending at index 2, [0, 1, pending]
        // becomes [0, 1, EX30002, EX30003, pending].
        for (String worker : new String[]{"30002", "30003"}) {
            JsonObject handled = pending.deepCopy();
            handled.addProperty("documentExchangeFkCode", "EX" + worker);
            handled.addProperty("operatorFkCode", worker);
            handled.addProperty("operateStatus", 1);
            steps.set(steps.size() - 1, handled);
            steps.add(pending);
        }
        Activity documents = openTile(start, "公文管理");
        FromStart.await(() -> shown(documents, "关于上报期末考试监考安排的请示"));
        FromStart.await(() -> shown(documents, "赵师傅"));
        // The form of a handled worker's name followed by an ellipsis must not be shown; the row
        // names the pending handler instead.
        assertNull(shown(documents, "李老师..."));
    }

    // A tab that the system makes anew with its screen keeps its filter: 已办 lists only the
    // documents handled.
    @Test
    public void aTabMadeAnewKeepsItsFilter() throws Exception {
        Activity main = start.logIn();
        // rb_2 is the tab holding the 公文管理 tile. The tile's started intent goes to doneTabMadeAnew
        // instead of start.open.
        main.findViewById(start.id("rb_2")).performClick();
        FromStart.await(() -> FromStart.findText(main.getWindow().getDecorView(), "公文管理"));
        FromStart.clickText(main.getWindow().getDecorView(), "公文管理");
        View done = doneTabMadeAnew(start.awaitStarted());
        FromStart.await(() -> count(done, "关于上报期末考试监考安排的请示") == 1);
        assertEquals(0, count(done, "关于校园安全检查的通知"));
        // The older list too, which the voice assistant opens.
        View older = doneTabMadeAnew(new Intent().setClassName(main, "com.lorvavo.publicdocumentmodule.ui.activity.PublicDocumentActivity"));
        FromStart.await(() -> count(older, "关于上报期末考试监考安排的请示") == 1);
        assertEquals(0, count(older, "关于校园安全检查的通知"));
    }

    /** The 已办 tab of the document list that the intent opens, once the system has made it anew. */
    private View doneTabMadeAnew(Intent intent) throws Exception {
        ActivityController<? extends FragmentActivity> documents = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup();
        // Destroys and rebuilds the screen as the system does on a configuration change, so the
        // pages come back from saved state.
        documents.recreate();
        FromStart.idle();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so position
        // 2 is the third page, 已办.
        return documents.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + start.id("vp") + ":2").getView();
    }

    /** How many texts under root are this one. */
    private static int count(View root, String text) {
        // A TextView counts once when its whole text equals text, and a ViewGroup adds the counts
        // of all its children. Visibility is not checked, so views on pages out of sight are
        // counted too.
        int found = root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? 1 : 0;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found += count(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    // A comment and handlers picked in the members picker take the document on,
    // and the step is withdrawn while nobody it went to has acted.
    @Test
    public void aDocumentIsHandedOnToPickedMembersWithACommentAndWithdrawn() throws Exception {
        Activity documents = openTile(start, "公文管理");
        tap(documents, "关于校园安全检查的通知");
        Activity detail = start.open(start.awaitStarted());
        tap(detail, "处理");
        Activity handle = start.open(start.awaitStarted());
        handle.findViewById(start.id("iv_selectbl")).performClick();
        Intent pick = start.awaitStarted();
        Activity picker = start.open(pick);
        // The members picker is walked down from school to office to group before the worker can
        // be tapped.
        tap(picker, "示范实验学校");
        tap(picker, "总务处");
        tap(picker, "后勤组");
        tap(picker, "赵师傅");
        picker.findViewById(start.id("tv_sure")).performClick();
        // The result is passed on with the picker's own result code, as the system would pass it.
        shadowOf(handle).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        FromStart.await(() -> shown(handle, "赵师傅"));
        ((TextView) handle.findViewById(start.id("et_piyu"))).setText("请后勤组落实");
        handle.findViewById(start.id("tv_submmit")).performClick();
        // Submitting asks for confirmation in a dialog, and its sure button sends.
        View sure = ShadowDialog.getLatestDialog().findViewById(start.id("tv_sure"));
        assertEquals("提交成功", start.awaitToast(sure::performClick));
        // The new step is appended after the three existing ones, at index 3. It goes to worker
        // 30004 and comes from exchange EX001.
        JsonObject step = start.server.list("pubDocExchanges").get(3).getAsJsonObject();
        assertEquals("30004", step.get("operatorFkCode").getAsString());
        assertEquals("EX001", step.get("fromExchange").getAsString());
        assertEquals("请后勤组落实", start.server.find("pubDocRecords", "documentExchangeFkCode", "EX001").get("criticismContent").getAsString());
        // On success both the handle screen and the detail screen finish, leaving the list on top.
        FromStart.await(() -> handle.isFinishing() && detail.isFinishing());

        tap(documents, "已办");
        tap(documents, "关于校园安全检查的通知");
        Activity done = start.open(start.awaitStarted());
        View rollback = FromStart.await(() -> shown(done, "撤回"));
        assertEquals("撤回成功！", start.awaitToast(rollback::performClick));
        // Withdrawing removes the step added at index 3, leaving three, and sets EX001's
        // operateStatus back to 0.
        assertEquals(3, start.server.list("pubDocExchanges").size());
        assertEquals(0, start.server.find("pubDocExchanges", "documentExchangeFkCode", "EX001").get("operateStatus").getAsInt());
    }

    // A document concluded with a comment is archived.
    @Test
    public void aConcludedDocumentIsArchivedWithItsComment() throws Exception {
        Activity documents = openTile(start, "公文管理");
        tap(documents, "关于校园安全检查的通知");
        Activity detail = start.open(start.awaitStarted());
        tap(detail, "处理");
        Activity handle = start.open(start.awaitStarted());
        ((TextView) handle.findViewById(start.id("et_piyu"))).setText("已完成自查");
        handle.findViewById(start.id("tv_conclude")).performClick();
        View sure = ShadowDialog.getLatestDialog().findViewById(start.id("tv_sure"));
        assertEquals("办结成功", start.awaitToast(sure::performClick));
        // documentStatus 2 is how the server's record marks the document as archived.
        assertEquals(2, start.server.find("pubDocs", "fkCode", "DOC001").get("documentStatus").getAsInt());
        assertEquals("已完成自查", start.server.find("pubDocRecords", "documentExchangeFkCode", "EX001").get("criticismContent").getAsString());
    }

    // The one-worker picker, opened from the document list's title, hands its pick back.
    @Test
    public void theWorkerPickerHandsItsPickBackToTheDocumentList() throws Exception {
        Activity documents = openTile(start, "公文管理");
        documents.findViewById(start.id("tool_bar_title")).performClick();
        Intent pick = start.awaitStarted();
        Activity picker = start.open(pick);
        tap(picker, "教务处");
        tap(picker, "张老师");
        picker.findViewById(start.id("tv_sure")).performClick();
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("张老师", picked.getStringExtra("PARAM_NAME"));
        // The pick carries the worker's code as well as the name.
        assertEquals("T1001", picked.getStringExtra("PARAM_FKCODE"));
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, picked);
    }
}
