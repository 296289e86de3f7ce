package com.lorvavo.smartpenmodule;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lorvavo.education.school.ys.FromStart;
import com.lorvavo.smartpensdk.common.service.BluetoothBleService;
import com.lorvavo.smartpensdk.engine.SmartEngine;
import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.ys.jsst.pmis.commommodule.db.GreenDaoUtils;
import com.lorvavo.smartpenmodule.utils.OfflineDataDbUtils;
import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;
import com.ys.jsst.pmis.commommodule.db.bean.OfflineNoteDb;
import com.ys.jsst.pmis.commommodule.ui.dialog.DownloadDialog;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.clickText;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The smart pen's jobs, against the pen SDK's stand-in: a phone whose Bluetooth knows one LE pen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SmartPenJobsTest {

    private static final String PEN = "00:11:22:33:44:55";

    @Rule
    public final FromStart start = new FromStart();

    /** Each test is a new process: the notes database opens afresh, and the pen engine lets go at the end. */
    @Before
    public void newProcess() throws Exception {
        Field database = GreenDaoUtils.class.getDeclaredField("sInstance");
        database.setAccessible(true);
        database.set(null, null);
        Field offline = Class.forName(OfflineDataDbUtils.class.getName() + "$OfflineDataDbUtilsHolder").getDeclaredField("mInstence");
        offline.setAccessible(true);
        Constructor<OfflineDataDbUtils> create = OfflineDataDbUtils.class.getDeclaredConstructor();
        create.setAccessible(true);
        offline.set(null, create.newInstance());
    }

    @After
    public void endProcess() {
        SmartEngine.getInstance().release();
    }

    @Before
    public void phoneWithPen() {
        shadowOf(start.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice pen = adapter.getRemoteDevice(PEN);
        shadowOf(pen).setName("SmartPen A1");
        shadowOf(pen).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(adapter).setBondedDevices(Collections.singleton(pen));
        // The system hands the pen service's binder to whoever binds it.
        BluetoothBleService service = Robolectric.setupService(BluetoothBleService.class);
        shadowOf(start.app).setComponentNameAndServiceForBindService(
                new ComponentName(start.app, BluetoothBleService.class), service.onBind(null));
    }

    /** The notebooks screen that the Apps tab's 硕云笔记 tile opens after the login. */
    private Activity notebooks() throws Exception {
        View main = start.logIn().getWindow().getDecorView();
        findText(main, "应用").performClick();
        // The tile is the last of the other apps: the grid is scrolled to its end.
        View tile = await(() -> findText(main, "日程管理"));
        while (!(tile instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        RecyclerView grid = (RecyclerView) tile;
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        await(() -> findText(main, "硕云笔记"));
        clickText(main, "硕云笔记");
        return start.open(start.awaitStarted());
    }

    private View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The device panel, scanning, that the toolbar's icon opens. */
    private View scan(Activity main) {
        main.findViewById(start.id("iv_tool_bar_right")).performClick();
        assertNotNull(findText(dialogRoot(), "智能笔未连接"));
        clickText(dialogRoot(), "连接智能笔");
        DialogFragment devices = (DialogFragment) ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag("SmartpenDevicesDialog");
        View panel = devices.getView();
        panel.findViewById(start.id("btn_next")).performClick();
        await(() -> findText(panel, "SmartPen A1"));
        return panel;
    }

    // Connecting the pen found by the scan, and disconnecting it
    @Test
    public void connectAndDisconnect() throws Exception {
        Activity main = notebooks();
        View connectIcon = main.findViewById(start.id("iv_tool_bar_right"));
        View panel = scan(main);
        assertEquals("智能笔连接成功", start.awaitToast(() -> clickText(panel, "连接")));
        assertNotNull(findText(panel, "连接成功"));
        assertEquals(PEN, SharedPreferenceUtils.getString("connect_devices_mac", ""));

        connectIcon.performClick();
        assertNotNull(findText(dialogRoot(), "智能笔已连接"));
        assertEquals("智能笔已断开", start.awaitToast(() -> clickText(dialogRoot(), "断开连接")));
    }

    // A pen gone out of reach after the scan is not connected, and the panel offers to try again
    @Test
    public void penGoneIsNotConnected() throws Exception {
        Activity main = notebooks();
        View panel = scan(main);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
        assertEquals("智能笔连接失败", start.awaitToast(() -> clickText(panel, "连接")));
        assertNotNull(findText(panel, "连接失败"));
        assertNotNull(findText(panel, "重新连接"));
        assertEquals("", SharedPreferenceUtils.getString("connect_devices_mac", ""));
        assertFalse(PenCommAgent.GetInstance(start.app).isConnect());
    }

    // With the phone's Bluetooth off, the scan turns it on, and the panel's next scan finds the pen
    @Test
    public void scanTurnsBluetoothOn() throws Exception {
        Activity main = notebooks();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.disable();
        main.findViewById(start.id("iv_tool_bar_right")).performClick();
        clickText(dialogRoot(), "连接智能笔");
        View panel = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag("SmartpenDevicesDialog").getView();
        panel.findViewById(start.id("btn_next")).performClick();
        FromStart.idle();
        assertTrue(adapter.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        await(() -> findText(panel, "SmartPen A1"));
    }

    /** A notebook of the grid, opened by its cover. */
    private Activity notebook(Activity main, String name) {
        View card = (View) findText(main.getWindow().getDecorView(), name).getParent();
        card.findViewById(start.id("img_poster")).performClick();
        return start.open(start.awaitStarted());
    }

    /** The screen comes to the front again. */
    private static void backTo(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        FromStart.idle();
    }

    private static List<NoteDb> notes() {
        return GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao().loadAll();
    }

    // The notebooks, a book's notes, a new note, and deleting it
    @Test
    public void browseNotebooksAndDeleteNote() throws Exception {
        Activity main = notebooks();
        View grid = main.getWindow().getDecorView();
        await(() -> findText(grid, "听课笔记"));
        View custom = (View) findText(grid, "会议纪要").getParent();
        custom.findViewById(start.id("img_poster")).performClick();
        assertNotNull(findText(dialogRoot(), "笔记正在定制中,敬请期待"));
        ShadowDialog.getLatestDialog().dismiss();

        Activity book = notebook(main, "听课笔记");
        View list = book.getWindow().getDecorView();
        assertEquals(View.VISIBLE, book.findViewById(start.id("ll_not_data")).getVisibility());
        book.findViewById(start.id("btn_add")).performClick();
        Activity editor = start.open(start.awaitStarted());
        NoteDb note = await(() -> notes().isEmpty() ? null : notes().get(0));
        assertEquals(3, note.getBookType());
        awaitLoaded(editor);
        editor.onBackPressed();
        await(editor::isFinishing);
        backTo(book);
        String title = await(() -> StringUtils.isEmpty(notes().get(0).getTitle()) ? null : notes().get(0).getTitle());
        await(() -> findText(list, title));

        clickText(list, "删除");
        clickText(dialogRoot(), "确定");
        assertNull(findText(list, title));
        assertEquals(0, notes().size());
    }

    /** One stroke on a page of a book: down, a move, up. */
    private static void stroke(int book, int page, int x) {
        Dot.DotType[] types = {Dot.DotType.PEN_DOWN, Dot.DotType.PEN_MOVE, Dot.DotType.PEN_UP};
        for (int i = 0; i < types.length; i++) {
            Dot dot = new Dot();
            dot.BookID = book;
            dot.PageID = page;
            dot.x = x + i * 5;
            dot.y = 10 + i * 5;
            dot.type = types[i];
            PenCommAgent.GetInstance(RuntimeEnvironment.getApplication()).write(dot);
        }
        FromStart.idle();
    }

    /** A new note of 听课笔记 (book 3) opened in the editor, the pen paired earlier. */
    private Activity newNote(Activity main) {
        Activity book = notebook(main, "听课笔记");
        book.findViewById(start.id("btn_add")).performClick();
        Activity editor = start.open(start.awaitStarted());
        await(() -> !notes().isEmpty());
        awaitLoaded(editor);
        return editor;
    }

    /** The editor has read its note (a new one's title can be saved); leaving saves it. */
    private void awaitLoaded(Activity editor) {
        await(() -> editor.findViewById(start.id("btn_save_or_edit")).getTag());
    }

    // Writing a note live: the page shows the strokes, which are kept with the note; leaving saves the page
    @Test
    public void writeNoteLive() throws Exception {
        SharedPreferenceUtils.saveString("connect_devices_mac", PEN);
        Activity main = notebooks();
        await(() -> PenCommAgent.GetInstance(start.app).isConnect(PEN));
        Activity editor = newNote(main);
        String noteId = notes().get(0).getNoteId();
        File folder = new File(start.app.getExternalFilesDir(null), "ysNote/30001/" + noteId);

        stroke(3, 1, 10);
        stroke(3, 1, 40);
        ViewGroup pages = (ViewGroup) ((ViewGroup) editor.findViewById(start.id("sp_view"))).getChildAt(0);
        assertEquals(1, pages.getChildCount());
        File location = new File(folder, "location");
        await(() -> location.exists() && Files.readAllLines(location.toPath()).size() == 2);
        assertTrue(Files.readAllLines(location.toPath()).get(0).contains("\"page\":1"));

        stroke(6, 1, 10);
        assertNotNull(findText(dialogRoot(), "书写的不是这本笔记本，笔迹不会记录"));
        assertEquals(1, pages.getChildCount());

        editor.onBackPressed();
        await(editor::isFinishing);
        assertTrue(new File(folder, "0-1-3.png").exists());
        assertFalse(StringUtils.isEmpty(notes().get(0).getTitle()));
    }

    /** Two strokes written on 听课笔记 while no phone was connected, fetched when the notebooks screen connects. */
    private Activity syncOffline() throws Exception {
        stroke(3, 1, 10);
        stroke(3, 2, 20);
        SharedPreferenceUtils.saveString("connect_devices_mac", PEN);
        Activity main = notebooks();
        await(() -> PenCommAgent.GetInstance(start.app).isConnect(PEN));
        // The pen's report of its kept pages settles for half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> offline() != null && offline().getIsUpdate()
                && Files.readAllLines(new File(offline().getPath()).toPath()).size() == 2);
        return main;
    }

    private static OfflineNoteDb offline() {
        return OfflineDataDbUtils.getInstance().get(3);
    }

    // Strokes written offline are fetched from the pen into the book's offline record
    @Test
    public void syncOfflineStrokes() throws Exception {
        syncOffline();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(DownloadDialog.class, progress.getClass());
        assertNotNull(findText(progress.getWindow().getDecorView(), "正在同步离线数据"));
        await(() -> !progress.isShowing());
        assertTrue(offline().getPath().contains("/ysNote/30001/offline/3/"));
        // The pen forgets what the phone confirmed it has: a new connection reports nothing kept.
        PenCommAgent pen = PenCommAgent.GetInstance(start.app);
        pen.disconnect(PEN);
        stroke(3, 3, 30);
        assertEquals(2, Files.readAllLines(new File(offline().getPath()).toPath()).size());
    }

    // The offline strokes are previewed and merged into a note of the book, which the editor opens
    @Test
    public void mergeOfflineStrokesIntoNote() throws Exception {
        Activity main = syncOffline();
        Activity book = notebook(main, "听课笔记");
        book.findViewById(start.id("btn_add")).performClick();
        Activity editor = start.open(start.awaitStarted());
        await(() -> !notes().isEmpty());
        editor.onBackPressed();
        await(editor::isFinishing);
        backTo(book);
        NoteDb note = notes().get(0);
        await(() -> findText(book.getWindow().getDecorView(), note.getTitle()));
        assertEquals(View.VISIBLE, book.findViewById(start.id("rl_offline")).getVisibility());

        book.findViewById(start.id("btn_sync_offline")).performClick();
        Activity preview = start.open(start.awaitStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ViewGroup pages = (ViewGroup) ((ViewGroup) preview.findViewById(start.id("sp_view"))).getChildAt(0);
        await(() -> pages.getChildCount() == 2);

        preview.findViewById(start.id("btn_merge")).performClick();
        Intent choose = start.awaitStarted();
        Activity chooser = start.open(choose);
        assertEquals(View.INVISIBLE, chooser.findViewById(start.id("btn_add")).getVisibility());
        await(() -> findText(chooser.getWindow().getDecorView(), note.getTitle()));
        clickText(chooser.getWindow().getDecorView(), note.getTitle());
        shadowOf(preview).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        Activity merged = start.open(start.awaitStarted());
        assertEquals(note.getNoteId(), merged.getIntent().getStringExtra("intent_note_id"));
        File location = new File(start.app.getExternalFilesDir(null), "ysNote/30001/" + note.getNoteId() + "/location");
        assertEquals(2, Files.readAllLines(location.toPath()).size());
        assertFalse(offline().getIsUpdate());
    }

    // The offline preview left at once: confirming the exit within the first second closes the preview and gives up the offline strokes
    @Test
    public void leavePreviewAtOnce() throws Exception {
        Activity main = syncOffline();
        Activity book = notebook(main, "听课笔记");
        book.findViewById(start.id("btn_sync_offline")).performClick();
        Activity preview = start.open(start.awaitStarted());
        preview.onBackPressed();
        clickText(dialogRoot(), "确定");
        assertTrue(preview.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(preview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(offline().getIsUpdate());
    }

    // The note chooser: the book's only note deleted there is gone from the book's list when the user comes back
    @Test
    public void noteDeletedInChooserLeavesBookList() throws Exception {
        Activity main = syncOffline();
        Activity book = notebook(main, "听课笔记");
        book.findViewById(start.id("btn_add")).performClick();
        Activity editor = start.open(start.awaitStarted());
        await(() -> !notes().isEmpty());
        awaitLoaded(editor);
        editor.onBackPressed();
        await(editor::isFinishing);
        backTo(book);
        View list = book.getWindow().getDecorView();
        String title = await(() -> StringUtils.isEmpty(notes().get(0).getTitle()) ? null : notes().get(0).getTitle());
        await(() -> findText(list, title));

        book.findViewById(start.id("btn_sync_offline")).performClick();
        Activity preview = start.open(start.awaitStarted());
        preview.findViewById(start.id("btn_merge")).performClick();
        Activity chooser = start.open(start.awaitStarted());
        View choices = chooser.getWindow().getDecorView();
        await(() -> findText(choices, title));
        clickText(choices, "删除");
        clickText(dialogRoot(), "确定");
        assertEquals(0, notes().size());
        chooser.onBackPressed();
        preview.onBackPressed();
        clickText(dialogRoot(), "确定");
        backTo(book);
        await(() -> findText(list, title) == null);
        assertEquals(View.VISIBLE, book.findViewById(start.id("ll_not_data")).getVisibility());
    }
}
