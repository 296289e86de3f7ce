/*
 * Drives the app's IM features end to end under Robolectric and checks what the user sees and what
 * crosses the wire. The FromStart rule logs the seed teacher in, resolves view ids by name and
 * waits for screens, toasts and started intents. Peer is a second client that sends JSON packets
 * over UDP to the IM server that startIm starts, and queues what comes back. Each test acts on the
 * UI, lets the main looper run with frame or FromStart.idle, and polls with FromStart.await until
 * the app catches up. The im and peer fields hold the per-test server and client, and stopIm tears
 * both down.
 */
package com.renvovan.rainbowchat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.lorvavo.education.school.ys.FromStart;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.renvovan.mall.CommonPaymentActivity;
import com.renvovan.mall.score.dto.TokenRechangeHistory;
import com.renvovan.rainbowchat.logic.more.MoreActivity;
import com.lorvavo.people.reading.my.ui.activity.MySetActivity;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.ChatActivity;
import com.renvovan.rainbowchat.logic.chat_guest.TempChatActivity;
import com.renvovan.rainbowchat.logic.sns.FriendReqProcessActivity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceHelper;
import com.renvovan.rainbowchat.logic.video.MMPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import imserver.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM part's jobs from the program's start, against the stand-in IM server (started here on
 * the ports of the settings im.server and im.http) beside the school server. The other user of a
 * chat is {@link Peer}, a second IM client.
 */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {

    /**
     * Uid the Peer logs in with; tests also pass it to AlarmsProvider.findDtoById as the key of
     * the one-to-one conversation.
     */
    private static final String PEER = "lilaoshi";
    /**
     * Group id that groupText puts in "t", that group packets are sent to, and that AlarmsProvider
     * and the group message provider are looked up by.
     */
    private static final String GROUP = "1000001";
    /** The friend request that the seed's parent, a stranger, sends to the teacher. */
    private static final String STRANGER_REQUEST = "{\"local_user_uid\":\"zhoujiazhang\",\"local_user_nick_name\":\"周家长\",\"friend_user_uid\":\"zhanglaoshi\"}";

    /**
     * JUnit applies the rule around each test, so its app, login and lookup helpers are ready
     * before startIm runs.
     */
    @Rule
    public final FromStart start = new FromStart();

    /**
     * Replaced by restartIm, which builds a new server each time, so after a restart this field
     * points at the new instance.
     */
    private ImServer im;
    /**
     * Stays null in tests that never create a Peer, which is why stopIm checks it.
     */
    private Peer peer;

    @Before
    public void startIm() throws Exception {
        // The server starts before the app's IM client is made, so the new client points at a
        // running server.
        restartIm();
        start.newImClient();
    }

    @After
    public void stopIm() {
        // Closing the socket makes the reader thread's receive throw, which ends its loop.
        if (peer != null) {
            peer.socket.close();
        }
        im.stop();
    }

    /** Logs the seed teacher in and opens the chat tab once the IM login went through. */
    private Activity chatTab() throws Exception {
        // logIn hands back the main screen once the school login is through.
        Activity main = start.logIn();
        // Waits on the server's view of the login and then on the tab button, because the tab is
        // clicked only once it is enabled.
        FromStart.await(() -> im.isOnline(FromStart.TEACHER));
        FromStart.await(() -> main.findViewById(start.id("rb_communicate")).isEnabled());
        main.findViewById(start.id("rb_communicate")).performClick();
        FromStart.idle();
        return main;
    }

    @Test
    public void chatTabOpensAfterImLoginAndARefusedLoginIsTold() throws Exception {
        Activity main = chatTab();
        // No messages have arrived yet, so the empty-list placeholder shows.
        assertTrue(main.findViewById(start.id("main_alarms_list_noAlarmsLL")).isShown());
        // The parent portal's chat screen shows the same list.
        Activity portalChat = start.open(ImLogicHelper.createConversationActivityIntent(start.app));
        assertTrue(portalChat.findViewById(start.id("main_alarms_list_noAlarmsLL")).isShown());
        // A restarted server knows neither the session nor its token: the new login is refused.
        restartIm();
        // awaitToast with an empty action just waits for the toast the refused relogin produces.
        assertEquals(MessageFormat.format(start.app.getString(R.string.login_failure_by_code), 1025),
                start.awaitToast(() -> { }));
    }

    private void restartIm() throws Exception {
        // On the first call im is still null, so nothing is stopped.
        if (im != null) {
            im.stop();
        }
        im = FromStart.startImServer();
    }

    @Test
    public void conversationsCountPinDeleteAndSearch() throws Exception {
        Activity main = chatTab();
        peer = new Peer(PEER);
        // Two texts from the same peer fold into one conversation whose unread badge reads "2".
        peer.send(FromStart.TEACHER, 3, text("一"));
        peer.send(FromStart.TEACHER, 3, text("二"));
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> alarms.getCount() == 1 && "2".equals(((TextView) alarms.getChildAt(0)
                .findViewById(start.id("main_alarms_list_item_flagNumView"))).getText().toString()));
        // A group message adds a second row, and the newest conversation goes to the top, so the
        // group row is at position 0.
        peer.send(GROUP, 4, groupText("开会"));
        FromStart.await(() -> alarms.getCount() == 2);
        assertEquals("一年级教师群", title(alarms, 0));
        // A row: the avatar first, the title above the message, the unread badge at the right, inside the row.
        android.graphics.Rect icon = new android.graphics.Rect(), name = new android.graphics.Rect(),
                last = new android.graphics.Rect(), badge = new android.graphics.Rect();
        View row = alarms.getChildAt(0), flag = row.findViewById(start.id("main_alarms_list_item_flagNumView"));
        row.findViewById(start.id("main_alarms_list_item_iconView")).getGlobalVisibleRect(icon);
        row.findViewById(start.id("main_alarms_list_item_titleView")).getGlobalVisibleRect(name);
        row.findViewById(start.id("main_alarms_list_item_msgView")).getGlobalVisibleRect(last);
        // getGlobalVisibleRect returns true only if part of the badge shows, and a visible width
        // equal to the view's width means no part of it is clipped.
        assertTrue(flag.getGlobalVisibleRect(badge) && badge.width() == flag.getWidth());
        // Each edge comparison checks one placement: avatar left of the title, title above the
        // last message, title left of the badge.
        assertTrue(icon.right <= name.left && name.bottom <= last.top && name.right <= badge.left);
        // Pinned, a conversation stays first when another one gets news; unpinned, it does not.
        longPressMenu(alarms, 1, "置顶聊天");
        assertEquals("李老师", title(alarms, 0));
        peer.send(GROUP, 4, groupText("几点"));
        // The group's news lands in its row at position 1, and the pinned peer row keeps position
        // 0.
        FromStart.await(() -> message(alarms, 1).endsWith("几点"));
        assertEquals("李老师", title(alarms, 0));
        longPressMenu(alarms, 0, "取消置顶");
        // After unpinning, the group's next message lifts the group row back to position 0.
        peer.send(GROUP, 4, groupText("八点"));
        FromStart.await(() -> message(alarms, 0).endsWith("八点"));
        main.findViewById(start.id("iv_search")).performClick();
        Activity search = start.open(start.awaitStarted());
        ((EditText) search.findViewById(start.id("et_search"))).setText("李");
        ListView found = search.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> found.getCount() == 1);
        // Clicking the single result has to open the one-to-one chat screen.
        found.performItemClick(found.getChildAt(0), 0, 0);
        assertEquals(ChatActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
        // At this point the group is at 0 and the peer at 1, so deleting position 1 removes the
        // peer's conversation and leaves the group alone.
        longPressMenu(alarms, 1, "删除");
        assertEquals(1, alarms.getCount());
        assertEquals("一年级教师群", title(alarms, 0));
    }

    @Test
    public void aConversationPickedBeforeTheListMovesIsTheOneDeleted() throws Exception {
        Activity main = chatTab();
        peer = new Peer(PEER);
        peer.send(FromStart.TEACHER, 3, text("一"));
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> alarms.getCount() == 1);
        peer.send(GROUP, 4, groupText("开会"));
        FromStart.await(() -> alarms.getCount() == 2);
        // The group's menu is open when news from the peer moves the peer's conversation first.
        FromStart.idle();
        // The group row is long-pressed at position 0 while the peer's row sits at 1.
        alarms.getOnItemLongClickListener().onItemLongClick(alarms, alarms.getChildAt(0), 0, 0);
        // The popup's view is kept now, because the list reorders before an entry is clicked.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A new peer message lifts the peer's row above the group's while the menu is still open.
        peer.send(FromStart.TEACHER, 3, text("二"));
        FromStart.await(() -> "李老师".equals(title(alarms, 0)));
        // The stale menu must still delete the group it was opened for, so only the peer's row,
        // "李老师", remains.
        FromStart.clickText(menu, "删除");
        FromStart.await(() -> alarms.getCount() == 1);
        assertEquals("李老师", title(alarms, 0));
    }

    private static String title(ListView list, int position) {
        return rowText(list, position, "main_alarms_list_item_titleView");
    }

    private static String message(ListView list, int position) {
        return rowText(list, position, "main_alarms_list_item_msgView");
    }

    /**
     * Static helper without the rule, so it resolves the id by name through the list's resources,
     * after a frame so the row shows current text.
     */
    private static String rowText(ListView list, int position, String id) {
        frame();
        return ((TextView) list.getChildAt(position).findViewById(list.getResources().getIdentifier(
                id, "id", list.getContext().getPackageName()))).getText().toString();
    }

    /** The view under root that shows this text, once it does. */
    private static TextView shown(View root, String text) {
        return FromStart.await(() -> {
            // Each attempt lets a frame pass first, so it searches a freshly laid out screen.
            frame();
            return FromStart.findText(root, text);
        });
    }

    /** Lets a frame pass: the screens lay out what changed. */
    private static void frame() {
        // Advances the main looper 20 ms and runs whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Long-presses a row and picks this entry of the menu that opens. */
    private static void longPressMenu(ListView list, int position, String entry) {
        // Idles first so the list has its current rows, then calls the long-click listener
        // directly with that row and position.
        FromStart.idle();
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, 0);
        // The long-press menu is a popup window, so its entry is found in the latest popup's
        // content view.
        FromStart.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
    }

    private static String groupText(String m) {
        // m goes into the JSON as is, so it must hold no quote or backslash; cy is 2 here, and na
        // and gna carry the sender's and the group's names.
        return "{\"f\":\"lilaoshi\",\"t\":\"" + GROUP + "\",\"m\":\"" + m + "\",\"ty\":0,\"cy\":2,\"na\":\"李老师\",\"gna\":\"一年级教师群\"}";
    }

    private static String text(String m) {
        return text(m, 0);
    }

    /** A one-to-one message from the peer, of this type (0 text, 1 picture, 2 voice, 5 video). */
    private static String text(String m, int ty) {
        // Built by concatenation like groupText, so m has the same limits; na gives the sender's
        // display name.
        return "{\"f\":\"lilaoshi\",\"t\":\"zhanglaoshi\",\"m\":\"" + m + "\",\"ty\":" + ty + ",\"na\":\"李老师\"}";
    }

    @Test
    public void textCrossesBothWaysAndMessagesCanBeActedOn() throws Exception {
        Activity chat = chatWithPeer();
        ListView messages = chat.findViewById(start.id("chatting_list_view_listView"));
        assertNotNull(FromStart.findText(messages, "你好"));
        ((EditText) chat.findViewById(start.id("chatting_list_view_msgEdit"))).setText("李老师好");
        chat.findViewById(start.id("chatting_list_view_sendBtn")).performClick();
        // Waits for the teacher's outgoing packet of typeu 3; body unwraps its dataContent.
        JsonObject sent = peer.await(3);
        assertEquals("李老师好", body(sent).get("m").getAsString());
        // Copy what came.
        messageMenu(messages, "你好", "tv_copy");
        ClipboardManager clipboard = (ClipboardManager) start.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("你好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Withdraw what was sent, once its delivery is confirmed: the other user is told which one.
        FromStart.await(() -> ((ChatMsgEntity) messages.getAdapter().getItem(messages.getCount() - 1)).getSendStatus() == 1);
        messageMenu(messages, "李老师好", "tv_rollback");
        confirm();
        // The typeu 61 packet names the withdrawn message in m2 by the fp of the original packet,
        // the same fingerprint the Peer acknowledged.
        assertEquals(sent.get("fp").getAsString(), body(peer.await(61)).get("m2").getAsString());
        // Once withdrawn, the sent text is gone from the teacher's own list too.
        FromStart.await(() -> FromStart.findText(messages, "李老师好") == null);
        // Forward what came to a picked contact.
        messageMenu(messages, "你好", "tv_send_to_other");
        // Forwarding opens a contact picker; picking the peer and confirming in the dialog sends
        // the text to it again.
        pickContact(start.open(start.awaitStarted()), "李老师");
        ShadowDialog.getLatestDialog().findViewById(start.id("tv_sure")).performClick();
        assertEquals("你好", body(peer.await(3)).get("m").getAsString());
        // Delete a message (the forwarded copy is one too).
        int count = messages.getCount();
        messageMenu(messages, "你好", "tv_delete");
        confirm();
        assertEquals(count - 1, messages.getCount());
    }

    /** Long-presses the message with this text and picks the entry with this id from its menu. */
    private void messageMenu(ListView messages, String text, String entry) {
        FromStart.idle();
        // findText returns the text view, so the loop climbs to the row that is a direct child of
        // the list; a missing text would throw here.
        View row = FromStart.findText(messages, text);
        while (row.getParent() != messages) {
            row = (View) row.getParent();
        }
        int position = messages.getPositionForView(row);
        // The adapter position of that row goes to the listener, matching how the list would
        // report a real long-press.
        messages.getOnItemLongClickListener().onItemLongClick(messages, row, position, 0);
        // The message menu is a dialog, and its entries are found by resource id rather than by
        // text.
        ShadowDialog.getLatestDialog().findViewById(start.id(entry)).performClick();
        FromStart.idle();
    }

    /** Confirms the dialog that asks. */
    private void confirm() {
        // Idling before lets the dialog show; idling after lets the confirmed action run before
        // the caller checks its result.
        FromStart.idle();
        ShadowDialog.getLatestDialog().findViewById(start.id("text_confirm")).performClick();
        FromStart.idle();
    }

    @Test
    public void mediaCrossesBothWays() throws Exception {
        Activity chat = chatWithPeer();
        // A picture from the album goes up to the server and its name to the other user.
        plusMenu(chat, "照片");
        // pick answers the album with the generated PNG; the upload is then announced to the peer
        // with ty 1 and the file name in m.
        pick(picture());
        JsonObject image = body(peer.await(3));
        assertEquals(1, image.get("ty").getAsInt());
        // The name in m is fetched back from the server's download servlet to prove the bytes
        // arrived.
        assertTrue(download(image.get("m").getAsString()).length > 0);
        // So does a held-to-talk recording (the microphone writes the file the recorder made)...
        chat.findViewById(start.id("chatting_list_view_voiceRecordBtn")).performClick();
        View talk = chat.findViewById(start.id("audioButton"));
        // Pressing starts a recording, which creates the file listed next; recording[0] assumes it
        // is the only file in that folder.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        File[] recording = new File(SendVoiceHelper.getSendVoiceSavedDir(chat)).listFiles();
        // Five bytes are written into the recorder's file, and the server later returns exactly
        // those five.
        Files.write(recording[0].toPath(), new byte[]{'#', '!', 'A', 'M', 'R'});
        // Two seconds of main-looper time pass between press and release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        JsonObject voice = body(peer.await(3));
        assertEquals(2, voice.get("ty").getAsInt());
        assertEquals(5, download(voice.get("m").getAsString()).length);
        // ...and a short video from the album.
        plusMenu(chat, "视频");
        File video = new File(start.app.getCacheDir(), "clip.mp4");
        // An eight-byte file is used, and its download must be eight bytes long.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(video);
        JsonObject clip = body(peer.await(3));
        assertEquals(5, clip.get("ty").getAsInt());
        assertEquals(8, download(clip.get("m").getAsString()).length);

        // What the other user sends shows, and opens or plays from the server.
        ListView messages = chat.findViewById(start.id("chatting_list_view_listView"));
        // The peer uploads the file first, then sends only its name in m with ty 1.
        peer.upload("MsgImageUploader", "blue.jpg", Files.readAllBytes(picture().toPath()));
        peer.send(FromStart.TEACHER, 3, text("blue.jpg", 1));
        // The received picture shows in the list with msgType 5, while its packet carried ty 1, so
        // the two numberings differ.
        tapLastMessage(messages, 5);
        ViewGroup viewer = start.open(start.awaitStarted()).findViewById(android.R.id.content);
        // The viewer's first content child is an ImageView; await waits until it has a drawable,
        // that is, the picture has loaded.
        FromStart.await(() -> ((ImageView) viewer.getChildAt(0)).getDrawable());
        peer.upload("MsgVoiceUploader", "hi.amr", new byte[]{'#', '!', 'A', 'M', 'R', 1});
        peer.send(FromStart.TEACHER, 3, text("hi.amr", 2));
        // The app saves a received voice file under its voice folder by name, so the expected
        // DataSource is built from that path.
        DataSource voiceFile = DataSource.toDataSource(SendVoiceHelper.getSendVoiceSavedDirHasSlash(chat) + "hi.amr");
        // ShadowMediaPlayer needs MediaInfo for a source before a player on it can be prepared;
        // this one gives 1000 ms.
        ShadowMediaPlayer.addMediaInfo(voiceFile, new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the app creates from here on is collected, so the check can find the
        // one playing this file.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        tapLastMessage(messages, 7);
        FromStart.await(() -> players.stream().anyMatch(p -> voiceFile.equals(shadowOf(p).getDataSource()) && p.isPlaying()));
        // The video goes up through the voice upload servlet, and the app shows it with msgType
        // 13.
        peer.upload("MsgVoiceUploader", "them.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 1});
        peer.send(FromStart.TEACHER, 3, text("them.mp4", 5));
        tapLastMessage(messages, 13);
        Intent preview = start.awaitStarted();
        // Tapping a received video must start the preview screen, which is then opened.
        assertEquals(MMPreviewActivity.class.getName(), preview.getComponent().getClassName());
        start.open(preview);
    }

    /** Waits for a message of this type to come last, and taps it. */
    private void tapLastMessage(ListView messages, int msgType) {
        FromStart.await(() -> {
            // Only the adapter's last item is checked, so an older message of the same type does
            // not end the wait.
            int last = messages.getCount() - 1;
            return ((ChatMsgEntity) messages.getAdapter().getItem(last)).getMsgType() == msgType;
        });
        // A frame lets the newest row be laid out before its last child is tapped.
        frame();
        messages.getChildAt(messages.getChildCount() - 1).findViewById(start.id("tv_chatcontent_main_layout")).performClick();
    }

    @Test
    public void groupChatAndItsSettings() throws Exception {
        Activity main = chatTab();
        peer = new Peer(PEER);
        peer.send(GROUP, 4, groupText("开会"));
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> alarms.getCount() == 1);
        // The group conversation opens the multi-user chat screen.
        alarms.performItemClick(alarms.getChildAt(0), 0, 0);
        Activity group = start.open(start.awaitStarted());
        assertNotNull(FromStart.findText(group.findViewById(start.id("multi_chatting_list_view_listView")), "开会"));
        ((EditText) group.findViewById(start.id("multi_chatting_list_view_msgEdit"))).setText("收到");
        group.findViewById(start.id("multi_chatting_list_view_sendBtn")).performClick();
        // The teacher's group message reaches the peer as typeu 4.
        assertEquals("收到", body(peer.await(4)).get("m").getAsString());
        // The group's members and settings.
        Activity info = groupInfo(group);
        View infoView = info.getWindow().getDecorView();
        assertNotNull(FromStart.findText(infoView, "李老师"));
        assertNotNull(FromStart.findText(infoView, "一年级教师群"));
        frame();
        // The group-manager entry must span the whole window width.
        assertEquals(infoView.getWidth(), info.findViewById(start.id("group_manager")).getWidth());
        info.findViewById(start.id("msg_no_disturb")).performClick();
        // Muting shows a progress dialog; once it closes, the list row shows the silent icon.
        FromStart.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        frame();
        assertEquals(View.VISIBLE, alarms.getChildAt(0).findViewById(start.id("main_alarms_list_item_silentIconView")).getVisibility());
        info.findViewById(start.id("top_chat")).performClick();
        // Pinning from the settings is stored in the conversation's AlarmsProvider entry.
        FromStart.await(() -> AlarmsProvider.findDtoById(GROUP).isAlwaysTop());
        // What one member said.
        info.findViewById(start.id("look_msg_record")).performClick();
        // Filtering by member opens a member list, and picking "李老师" opens that member's results.
        start.open(start.awaitStarted()).findViewById(start.id("radio_member")).performClick();
        View members = start.open(start.awaitStarted()).getWindow().getDecorView();
        shown(members, "李老师");
        FromStart.clickText(members, "李老师");
        View said = start.open(start.awaitStarted()).findViewById(start.id("rv_result"));
        frame();
        assertNotNull(FromStart.findText(said, "开会"));
        // Only the peer's "开会" may be listed; the teacher's own "收到" must not.
        assertNull(FromStart.findText(said, "收到"));
        info.findViewById(start.id("clean_record")).performClick();
        // awaitToast runs confirm as its action and returns the toast that follows.
        assertEquals(info.getString(R.string.text_clean_success), start.awaitToast(this::confirm));
        // After clearing, the conversation's last-message line is empty.
        assertEquals("", message(alarms, 0));
        // The owner hands the group over, then leaves it.
        info.findViewById(start.id("group_manager")).performClick();
        Activity manager = start.open(start.awaitStarted());
        manager.findViewById(start.id("tv_group_transfer")).performClick();
        View heirs = start.open(start.awaitStarted()).getWindow().getDecorView();
        shown(heirs, "李老师");
        FromStart.clickText(heirs, "李老师");
        confirm();
        // The transfer reaches the peer as typeu 57 and names the peer as the new owner in
        // user_uid.
        assertEquals(PEER, body(peer.await(57)).get("user_uid").getAsString());
        FromStart.await(() -> manager.isFinishing());
        info.findViewById(start.id("exit_group")).performClick();
        confirm();
        // Leaving reaches the peer as typeu 51 from the teacher, and afterwards the conversation's
        // disableTalk reads 1.
        assertEquals(FromStart.TEACHER, body(peer.await(51)).get("f").getAsString());
        FromStart.await(() -> info.isFinishing());
        assertEquals(1, AlarmsProvider.findDtoById(GROUP).getDisableTalk());
    }

    @Test
    public void groupIsCreatedManagedAndDissolved() throws Exception {
        Activity main = chatTab();
        peer = new Peer(PEER);
        // Created from a picked contact, the group reaches its members.
        main.findViewById(start.id("iv_add_group")).performClick();
        pickContact(start.open(start.awaitStarted()), "李老师");
        // Creating the group sends the peer a typeu 50 packet, and its group_id is used for the
        // rest of the test.
        JsonObject created = body(peer.await(50));
        String gid = created.get("group_id").getAsString();
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> alarms.getCount() == 1);
        // The new group's default title joins the members' names with a comma.
        assertEquals("李老师,张老师", title(alarms, 0));
        alarms.performItemClick(alarms.getChildAt(0), 0, 0);
        Activity group = start.open(start.awaitStarted());
        Activity info = groupInfo(group);
        View infoView = info.getWindow().getDecorView();
        // Renamed...
        info.findViewById(start.id("group_name_content")).performClick();
        Activity rename = start.open(start.awaitStarted());
        ((EditText) rename.findViewById(start.id("edit_group_name"))).setText("教研组");
        FromStart.clickText(rename.getWindow().getDecorView(), rename.getString(R.string.text_save));
        // The rename reaches the peer as typeu 54 with the new name in gna.
        assertEquals("教研组", body(peer.await(54)).get("gna").getAsString());
        FromStart.await(() -> rename.isFinishing());
        FromStart.await(() -> FromStart.findText(infoView, "教研组"));
        // ...given a notice...
        info.findViewById(start.id("group_notice")).performClick();
        Activity notice = start.open(start.awaitStarted());
        ((EditText) notice.findViewById(start.id("edit_notice"))).setText("周一开会");
        FromStart.clickText(notice.getWindow().getDecorView(), notice.getString(R.string.text_complete));
        confirm();
        // The notice reaches the peer as typeu 56 in notice_content.
        assertEquals("周一开会", body(peer.await(56)).get("notice_content").getAsString());
        // ...its members listed...
        info.findViewById(start.id("look_all_group")).performClick();
        View members = start.open(start.awaitStarted()).getWindow().getDecorView();
        shown(members, "李老师");
        // ...one who left added again...
        peer.send("0", 51, "{\"group_id\":\"" + gid + "\",\"f\":\"lilaoshi\",\"na\":\"李老师\"}");
        FromStart.await(() -> message(alarms, 0).contains("李老师"));
        info = groupInfo(group);
        RecyclerView grid = info.findViewById(start.id("group_msg_layout"));
        FromStart.await(() -> {
            frame();
            // The member grid holds three items once it has caught up; position 1 is tapped to
            // open the contact picker.
            return grid.getAdapter().getItemCount() == 3;
        });
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        pickContact(start.open(start.awaitStarted()), "李老师");
        // Re-adding the peer reaches it as typeu 53 with the peer's uid inside users.
        assertTrue(body(peer.await(53)).get("users").getAsString().contains(PEER));
        // ...and dissolved.
        info.findViewById(start.id("group_manager")).performClick();
        Activity manager = start.open(start.awaitStarted());
        manager.findViewById(start.id("tv_group_dissolution")).performClick();
        confirm();
        // Dissolving the group reaches the peer as typeu 52 with the group's id.
        assertEquals(gid, body(peer.await(52)).get("group_id").getAsString());
        FromStart.await(() -> manager.isFinishing());
    }

    @Test
    public void aMemberAddedFromTheFullListGetsTheGroupsName() throws Exception {
        Activity main = chatTab();
        peer = new Peer(PEER);
        // The group is known only from this message, and the following typeu 51 marks the peer as
        // gone.
        peer.send(GROUP, 4, groupText("开会"));
        peer.send("0", 51, "{\"group_id\":\"" + GROUP + "\",\"f\":\"lilaoshi\",\"na\":\"李老师\"}");
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> alarms.getCount() == 1 && message(alarms, 0).contains("李老师"));
        alarms.performItemClick(alarms.getChildAt(0), 0, 0);
        groupInfo(start.open(start.awaitStarted())).findViewById(start.id("look_all_group")).performClick();
        RecyclerView grid = start.open(start.awaitStarted()).findViewById(start.id("recycler_view"));
        FromStart.await(() -> {
            frame();
            // The full member list holds two items here; position 1 opens the picker.
            return grid.getAdapter().getItemCount() == 2;
        });
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        pickContact(start.open(start.awaitStarted()), "李老师");
        // The typeu 53 packet must carry the group's name in gna, taken from the group the app
        // learned from the message.
        assertEquals("一年级教师群", body(peer.await(53)).get("gna").getAsString());
    }

    // A kick that names another member, whose uid holds the user's own, leaves the user in the group.
    @Test
    public void kickOfAMemberWhoseUidHoldsTheUsersLeavesTheUserTalking() throws Exception {
        Activity main = chatTab();
        peer = new Peer(PEER);
        peer.send(GROUP, 4, groupText("开会"));
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> alarms.getCount() == 1);
        alarms.performItemClick(alarms.getChildAt(0), 0, 0);
        Activity group = start.open(start.awaitStarted());
        // users names "zhanglaoshi2", which starts with the teacher's uid "zhanglaoshi" but is a
        // different member.
        peer.send(FromStart.TEACHER, 81, "{\"group_id\":\"" + GROUP + "\",\"users\":\"zhanglaoshi2\",\"names\":\"张老师二\""
                + ",\"f\":\"lilaoshi\",\"na\":\"李老师\",\"gna\":\"一年级教师群\"}");
        // Waits until the group's stored messages show the kick of that other member.
        FromStart.await(() -> ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider()
                .getMessages(start.app, GROUP).getDataList().stream().anyMatch(m -> "张老师二被踢出群聊".equals(m.getText())));
        // disableTalk stays 0 and the next send still goes out, so the teacher is still treated as
        // a member.
        assertEquals(0, AlarmsProvider.findDtoById(GROUP).getDisableTalk());
        ((EditText) group.findViewById(start.id("multi_chatting_list_view_msgEdit"))).setText("收到");
        group.findViewById(start.id("multi_chatting_list_view_sendBtn")).performClick();
        assertEquals("收到", body(peer.await(4)).get("m").getAsString());
    }

    @Test
    public void personalSettingsAndHistorySearch() throws Exception {
        Activity chat = chatWithPeer();
        peer.upload("MsgImageUploader", "blue.jpg", Files.readAllBytes(picture().toPath()));
        peer.send(FromStart.TEACHER, 3, text("blue.jpg", 1));
        // The video name is never uploaded; only its message is needed for the history search.
        peer.send(FromStart.TEACHER, 3, text("them.mp4", 5));
        ListView messages = chat.findViewById(start.id("chatting_list_view_listView"));
        // Waits until the video message is last, so both media messages are stored before the
        // settings open.
        FromStart.await(() -> ((ChatMsgEntity) messages.getAdapter().getItem(messages.getCount() - 1)).getMsgType() == 13);
        chat.findViewById(start.id("chatting_list_view_nickNameView")).performClick();
        Activity settings = start.open(start.awaitStarted());
        // Mute keeps the flag it is set to, on and off.
        settings.findViewById(start.id("msg_no_disturb")).performClick();
        FromStart.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The mute flag is read back from AlarmsProvider after each toggle: 1 on, 0 off.
        assertEquals(1, AlarmsProvider.findDtoById(PEER).getIsDisturb());
        settings.findViewById(start.id("msg_no_disturb")).performClick();
        FromStart.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AlarmsProvider.findDtoById(PEER).getIsDisturb());
        settings.findViewById(start.id("top_chat")).performClick();
        FromStart.await(() -> AlarmsProvider.findDtoById(PEER).isAlwaysTop());
        // The history, by text, by picture and by video.
        settings.findViewById(start.id("look_msg_record")).performClick();
        Activity search = start.open(start.awaitStarted());
        ((EditText) search.findViewById(start.id("et_search"))).setText("你");
        RecyclerView found = search.findViewById(start.id("rv_result"));
        frame();
        assertEquals(1, found.getAdapter().getItemCount());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ChatActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
        ((EditText) search.findViewById(start.id("et_search"))).setText("");
        search.findViewById(start.id("radio_image")).performClick();
        assertEquals(1, ((RecyclerView) start.open(start.awaitStarted()).findViewById(start.id("rv_result"))).getAdapter().getItemCount());
        search.findViewById(start.id("radio_video")).performClick();
        assertEquals(1, ((RecyclerView) start.open(start.awaitStarted()).findViewById(start.id("rv_result"))).getAdapter().getItemCount());
        // Cleared, the history is gone.
        settings.findViewById(start.id("clean_record")).performClick();
        assertEquals(settings.getString(R.string.text_clean_success), start.awaitToast(this::confirm));
        ((EditText) search.findViewById(start.id("et_search"))).setText("你");
        assertEquals(View.VISIBLE, search.findViewById(start.id("tv_no_record")).getVisibility());
    }

    @Test
    public void whatCameWhileAwayAlertsAndASignInElsewhere() throws Exception {
        // Everything here is sent before the teacher logs in, so it has to be held by the server
        // and delivered at login.
        peer = new Peer(PEER);
        peer.send(FromStart.TEACHER, 3, text("在吗"));
        peer.send(GROUP, 4, groupText("明天见"));
        peer.send("0", 54, "{\"group_id\":\"" + GROUP + "\",\"gna\":\"教研组\",\"f\":\"lilaoshi\",\"na\":\"李老师\"}");
        // A stranger's friend request waits for the teacher too.
        Peer stranger = new Peer("zhoujiazhang");
        stranger.send("0", 5, STRANGER_REQUEST);
        // The server answers a packet with a type 4 acknowledgement, the same type Peer sends back
        // in read; waiting for it ensures the request was received before the socket closes.
        stranger.await(-4);
        stranger.socket.close();
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is set before login so players created during it are collected too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Activity main = chatTab();
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        // Three rows: the peer's chat, the group and the friend request.
        FromStart.await(() -> alarms.getCount() == 3);
        // The rename that arrived while away is stored in the group's messages as a system text.
        FromStart.await(() -> ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider()
                .getMessages(start.app, GROUP).getDataList().stream().anyMatch(m -> "李老师修改群名为\"教研组\"".equals(m.getText())));
        frame();
        assertNotNull(FromStart.findText(alarms, "在吗"));
        assertNotNull(FromStart.findText(alarms, MessageFormat.format(start.app.getString(R.string.alarms_provider_add_friend_chk_message), "周家长")));
        // What comes now is told by a tone and a notification.
        players.clear();
        // players is emptied so only players created from now on count, and every source gets 500
        // ms of media info so any tone can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        peer.send(FromStart.TEACHER, 3, text("开门"));
        NotificationManager notifications = (NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE);
        FromStart.await(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                "开门".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        // The incoming-message tone is the raw resource audio_msg, and one player on it must be
        // playing.
        assertTrue(players.stream().anyMatch(p -> shadowOf(p).getSourceResId() == R.raw.audio_msg && p.isPlaying()));
        // Signed in on another device, this one is told.
        assertEquals("该账号已在其他设备登录", start.awaitToast(() -> {
            try {
                // A second login as the teacher from another socket makes the server sign the app
                // out, which shows the toast.
                new Peer(FromStart.TEACHER).socket.close();
            } catch (Exception e) {
                // The Runnable given to awaitToast cannot throw checked exceptions, so they are
                // rethrown unchecked.
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void friendRequestTempChatCallsAndLogout() throws Exception {
        Activity chat = chatWithPeer();
        // A stranger's temporary chat is told, and answered from its notification.
        Peer stranger = new Peer("zhoujiazhang");
        // The stranger's temporary message arrives as typeu 42, and its notification opens
        // TempChatActivity.
        stranger.send("0", 42, "{\"f\":\"zhoujiazhang\",\"t\":\"zhanglaoshi\",\"m\":\"请问\",\"ty\":0,\"cy\":1,\"nickName\":\"周家长\"}");
        Activity temp = start.open(notification(TempChatActivity.class));
        ((EditText) temp.findViewById(start.id("temp_chatting_list_view_msgEdit"))).setText("请讲");
        temp.findViewById(start.id("temp_chatting_list_view_sendBtn")).performClick();
        // The reply inside the temporary chat reaches the stranger as typeu 43.
        assertEquals("请讲", body(stranger.await(43)).get("m").getAsString());
        // The stranger's friend request is told; accepted from its notification, the stranger hears of it.
        stranger.send("0", 5, STRANGER_REQUEST);
        Activity request = start.open(notification(FriendReqProcessActivity.class));
        FromStart.clickText(request.getWindow().getDecorView(), request.getString(R.string.text_allow));
        assertEquals(FromStart.TEACHER, body(stranger.await(10)).get("user_uid").getAsString());
        stranger.socket.close();
        // A voice call from the open chat's friend, accepted: the call panel shows until the
        // friend hangs up; hung up here, the friend is told.
        View call = chat.findViewById(start.id("chatting_list_view_realTimeVoiceLL"));
        // Two rounds: in the first the friend hangs up with typeu 35; in the second the teacher
        // hangs up and the friend gets typeu 35.
        for (boolean friendHangsUp : new boolean[]{true, false}) {
            // The voice-call request, typeu 31, carries the caller's uid as plain dataContent, so
            // the answers are read without body.
            peer.send(FromStart.TEACHER, 31, PEER);
            FromStart.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Accepting sends typeu 33 back with the teacher's uid, and the call panel shows
            // inside the chat.
            assertEquals(FromStart.TEACHER, peer.await(33).get("dataContent").getAsString());
            assertTrue(call.isShown());
            if (friendHangsUp) {
                peer.send(FromStart.TEACHER, 35, PEER);
            } else {
                FromStart.clickText(call, chat.getString(R.string.imr_hang_up));
                assertEquals(FromStart.TEACHER, peer.await(35).get("dataContent").getAsString());
            }
            // Whichever side hangs up, the panel hides again before the next round.
            FromStart.await(() -> !call.isShown());
        }
        // A video call to the open chat rings; accepted, the caller hears of it and the call shows.
        peer.send(FromStart.TEACHER, 17, PEER);
        Activity ringing = start.open(start.awaitStarted());
        FromStart.clickText(ringing.getWindow().getDecorView(), ringing.getString(R.string.imr_call_accept));
        assertEquals(FromStart.TEACHER, peer.await(19).get("dataContent").getAsString());
        start.open(start.awaitStarted());
        // Logged out (the settings' exit), the user is offline and the friends are told.
        start.open(new Intent(start.app, MySetActivity.class)).findViewById(start.id("tv_set_exit")).performClick();
        // Logging out sends typeu 2 with the teacher's uid, and the server no longer lists the
        // teacher as online.
        assertEquals(FromStart.TEACHER, peer.await(2).get("dataContent").getAsString());
        assertFalse(im.isOnline(FromStart.TEACHER));
    }

    @Test
    public void mallPaymentVersionCheckAndAbout() throws Exception {
        chatTab();
        // Gson fills the top-up record from JSON, and it goes to the payment screen as an extra
        // together with the recharge type.
        TokenRechangeHistory topUp = new Gson().fromJson(
                "{\"history_token\":\"T100\",\"history_amount\":\"5.00\",\"user_uid\":\"zhanglaoshi\"}", TokenRechangeHistory.class);
        Activity payment = start.open(new Intent(start.app, CommonPaymentActivity.class).putExtra("__history__", topUp)
                .putExtra("__rechargeType__", CommonPaymentActivity.PAYPAL_PAYMENT_INTEGRAL));
        // PayPal answers unpaid: nothing is paid, the screen stays.
        payWithPayPal(payment);
        assertFalse(payment.isFinishing());
        // Set paid by the test's own call, the top-up is paid and the server takes it.
        PaymentActivity.approveNextPayment("PAY-1");
        assertEquals(payment.getString(R.string.common_mall_recharge_score_pay_success), start.awaitToast(() -> payWithPayPal(payment)));
        assertTrue(payment.isFinishing());
        // The server keeps the top-ups it received under 8001; the first must match the record
        // passed in.
        JsonObject stored = im.payments(8001).get(0);
        assertEquals("T100", stored.get("history_token").getAsString());
        assertEquals("5.00", stored.get("history_amount").getAsString());
        assertEquals(FromStart.TEACHER, stored.get("user_uid").getAsString());
        // The version check offers the server's version; about shows the server's terms.
        Activity more = start.open(new Intent(start.app, MoreActivity.class));
        more.findViewById(start.id("main_more_settings_currentVersionBtn")).performClick();
        // The version check shows an alert whose message is the latest-version description.
        FromStart.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && more.getString(R.string.login_form_have_latest_version_descrption).equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        more.findViewById(start.id("main_more_settings_aboutBtn")).performClick();
        start.open(start.awaitStarted()).findViewById(start.id("main_about_terms_conditions")).performClick();
        // The terms link opens a screen with that constant URL in __url__, and the URL is fetched
        // to check the served page.
        assertEquals(ImSingleInstance.RBCHAT_REGISTER_AGREEMENT_EN_URL, start.awaitStarted().getStringExtra("__url__"));
        try (InputStream in = new URL(ImSingleInstance.RBCHAT_REGISTER_AGREEMENT_EN_URL).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Terms of Service</h1>"));
        }
    }

    /** Pays on the payment screen with the PayPal SDK and hands its answer back. */
    private void payWithPayPal(Activity payment) {
        payment.findViewById(start.id("common_payment_paypal_sdk")).performClick();
        // The PayPal screen's intent is taken from the payment screen's started activities and
        // opened, so its result is available.
        Intent paypal = shadowOf(payment).getNextStartedActivity();
        Activity paypalScreen = start.open(paypal);
        // Its result code and intent are handed back to the payment screen as an activity result,
        // and idle lets the result be handled.
        shadowOf(payment).receiveResult(paypal, shadowOf(paypalScreen).getResultCode(), shadowOf(paypalScreen).getResultIntent());
        FromStart.idle();
    }

    /** The intent of the notification that opens this screen. */
    private Intent notification(Class<? extends Activity> screen) {
        NotificationManager notifications = (NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification's content intent is unwrapped and matched by target class;
        // orElse(null) makes await keep polling until one appears.
        return FromStart.await(() -> shadowOf(notifications).getAllNotifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> i.getComponent().getClassName().equals(screen.getName())).findFirst().orElse(null));
    }

    /** Opens the group's information from its chat, once its members show. */
    private Activity groupInfo(Activity group) {
        group.findViewById(start.id("chatting_list_view_seeMoreBtn")).performClick();
        Activity info = start.open(start.awaitStarted());
        // The member grid shows "张老师" once loaded, so returning after that means the info screen
        // is filled in.
        shown(info.findViewById(start.id("group_msg_layout")), "张老师");
        return info;
    }

    /** Picks the contact with this name in the picker and confirms. */
    private void pickContact(Activity picker, String name) {
        View root = picker.getWindow().getDecorView();
        shown(root, name);
        FromStart.clickText(root, name);
        // The confirm button's text is contacts_pick_count formatted with 1, the label after one
        // pick.
        FromStart.clickText(root, picker.getString(R.string.contacts_pick_count, 1));
    }

    /** Opens the chat with the peer from the conversation its first message makes. */
    private Activity chatWithPeer() throws Exception {
        Activity main = chatTab();
        peer = new Peer(PEER);
        // The peer's first message creates the only conversation, which is opened.
        peer.send(FromStart.TEACHER, 3, text("你好"));
        ListView alarms = main.findViewById(start.id("main_alarms_list_listView"));
        FromStart.await(() -> alarms.getCount() == 1);
        alarms.performItemClick(alarms.getChildAt(0), 0, 0);
        return start.open(start.awaitStarted());
    }

    /** Taps this entry of the chat's "+" menu. */
    private static void plusMenu(Activity chat, String entry) {
        // Static, so the plus button's id is resolved by name through the chat's resources.
        chat.findViewById(chat.getResources().getIdentifier("chatting_list_view_plusBtn", "id", chat.getPackageName())).performClick();
        frame();
        View item = FromStart.findText(chat.getWindow().getDecorView(), entry);
        // Climbs from the entry's text view to the item that is a direct child of the grid, to
        // click it with its real position.
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) item.getParent();
        grid.performItemClick(item, grid.getPositionForView(item), 0);
        FromStart.idle();
    }

    /** Answers the album screen that the last tap opened with this file. */
    private void pick(File file) {
        Activity album = start.open(start.awaitStarted());
        // The album screen starts a picker of its own; answering that request with RESULT_OK and
        // the file's Uri returns the file to the album.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        FromStart.idle();
    }

    private File picture() throws Exception {
        // Writes a 40 by 30 solid blue PNG to the same cache file on every call, replacing the
        // last one.
        File file = new File(start.app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static JsonObject body(JsonObject packet) {
        // dataContent holds JSON as a string, so it is parsed a second time to reach the message
        // fields.
        return JsonParser.parseString(packet.get("dataContent").getAsString()).getAsJsonObject();
    }

    /** A file that was uploaded to the IM server. */
    private static byte[] download(String fileName) throws Exception {
        // Downloads by name from the server's HTTP base; the name goes into the query unencoded.
        try (InputStream in = new URL(System.getProperty("im.http") + "BinaryDownloader?file_name=" + fileName).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A second IM client: logs in over the IM server's HTTP controller and UDP, acknowledges what it gets. */
    static class Peer {
        final String uid;
        /**
         * Bound to a free local port; every packet of this client goes out and comes back through
         * it.
         */
        final DatagramSocket socket = new DatagramSocket();
        /**
         * Filled by the reader thread and drained by await.
         */
        final LinkedBlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

        Peer(String uid) throws Exception {
            this.uid = uid;
            // The HTTP login posts processorId 1008 with the uid; the token it returns opens the
            // UDP session.
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("im.http") + "MyController").openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(("{\"processorId\":1008,\"newData\":{\"loginName\":\"" + uid + "\",\"loginPsw\":\"<IM_PASSWORD>\"}}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            String answer = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            // returnValue is a JSON string, and authed_info inside it is one too, so three parses
            // reach the token.
            JsonObject login = JsonParser.parseString(JsonParser.parseString(answer).getAsJsonObject().get("returnValue").getAsString()).getAsJsonObject();
            String token = JsonParser.parseString(login.get("authed_info").getAsString()).getAsJsonObject().get("token").getAsString();
            // The reader is a daemon thread, so it does not keep the JVM alive, and it runs before
            // the UDP login so the server's reply goes into the queue.
            Thread reader = new Thread(this::read);
            reader.setDaemon(true);
            reader.start();
            JsonObject body = new JsonObject();
            body.addProperty("loginUserId", uid);
            body.addProperty("loginToken", token);
            // The UDP login is a type 0 packet to "0" without QoS, carrying the uid and the token.
            send(packet(0, body.toString(), "0", false, -1));
            // The server answers with a type 50 packet; dataContent "0" is the success code the
            // login requires.
            assertEquals("0", await(-50).get("dataContent").getAsString());
        }

        private JsonObject packet(int type, String data, String to, boolean qos, int typeu) {
            JsonObject p = new JsonObject();
            p.addProperty("type", type);
            p.addProperty("dataContent", data);
            p.addProperty("from", uid);
            p.addProperty("to", to);
            p.addProperty("QoS", qos);
            // Only QoS packets get a fresh UUID fingerprint, which the receiver echoes in its
            // acknowledgement; the rest carry a JSON null.
            p.addProperty("fp", qos ? UUID.randomUUID().toString() : null);
            p.addProperty("typeu", typeu);
            return p;
        }

        /** Uploads a file as the chat's upload servlets take it. */
        void upload(String servlet, String fileName, byte[] file) throws Exception {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("im.http") + servlet).openConnection();
            http.setDoOutput(true);
            // The multipart body is written by hand with boundary "B": a file_name field, then the
            // file part with the same name.
            http.setRequestProperty("Content-Type", "multipart/form-data; boundary=B");
            try (OutputStream out = http.getOutputStream()) {
                out.write(("--B\r\nContent-Disposition: form-data; name=\"file_name\"\r\n\r\n" + fileName
                        + "\r\n--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(file);
                out.write("\r\n--B--\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response code also completes the request, and anything but 200 fails.
            assertEquals(200, http.getResponseCode());
        }

        /** Sends a message of this typeu. */
        void send(String to, int typeu, String data) throws Exception {
            // Messages are type 2 with QoS, so the server acknowledges them and can match the fp.
            send(packet(2, data, to, true, typeu));
        }

        private void send(JsonObject p) throws Exception {
            byte[] bytes = p.toString().getBytes(StandardCharsets.UTF_8);
            // The port is the part after the colon in im.server; the host is always the loopback
            // address.
            socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName("127.0.0.1"),
                    Integer.parseInt(System.getProperty("im.server").split(":")[1])));
        }

        private void read() {
            // The buffer is reused, and each packet is parsed by its own length before the next
            // receive overwrites it.
            byte[] buf = new byte[65536];
            try {
                while (true) {
                    DatagramPacket dp = new DatagramPacket(buf, buf.length);
                    socket.receive(dp);
                    JsonObject p = JsonParser.parseString(new String(dp.getData(), 0, dp.getLength(), StandardCharsets.UTF_8)).getAsJsonObject();
                    // QoS packets are acknowledged with a type 4 packet carrying their fp back to
                    // the sender before they are queued.
                    if (p.get("QoS").getAsBoolean()) {
                        send(packet(4, p.get("fp").getAsString(), p.get("from").getAsString(), false, -1));
                    }
                    received.add(p);
                }
            } catch (Exception closed) {
                // the socket was closed
            }
        }

        /** The next packet with this typeu (a negative value: of this packet type), waiting up to ten seconds. */
        JsonObject await(int typeu) throws Exception {
            // 500 rounds of a 20 ms poll give about ten seconds, and each round idles the main
            // looper so the app keeps working while the Peer waits.
            for (int i = 0; i < 500; i++) {
                FromStart.idle();
                JsonObject p = received.poll(20, TimeUnit.MILLISECONDS);
                // Non-matching packets are polled and dropped, so waiting for typeu 4 while a
                // typeu 3 comes loses the typeu 3 for later calls.
                if (p != null && (typeu < 0 ? p.get("type").getAsInt() == -typeu
                        : p.get("type").getAsInt() == 2 && p.get("typeu").getAsInt() == typeu)) {
                    return p;
                }
            }
            throw new AssertionError("no message of typeu " + typeu);
        }
    }
}
