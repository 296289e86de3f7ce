/*
 * Drives the contacts screens from app start under Robolectric. The FromStart rule logs in,
 * Screens follows each started activity, and chatTab starts the IM server before the login. The
 * tests browse the address book and open a contact's card to call and chat, search it, reopen it
 * after the in-memory copy is cleared, create a group chat, and forward a message. The helpers
 * count or find views by walking the view tree depth first.
 */
package com.zentarel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ContactsInfoActivity;
import com.common.widget.TitleBar;
import com.lorvavo.education.school.ys.FromStart;
import com.lorvavo.find.Screens;
import com.renvovan.rainbowchat.R;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.clickText;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The address book's jobs, from the program's start through the chat tab (after the IM login),
 * against the stand-in school and IM servers.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {

    @Rule
    public final FromStart start = new FromStart();

    @Rule
    public final Screens screens = new Screens(start);

    // Browsing, the card, a call and a chat
    @Test
    public void addressBookIsBrowsedAndAContactCalledAndWritten() throws Exception {
        Activity main = chatTab();
        main.findViewById(start.id("iv_contact")).performClick();
        Activity book = screens.next();
        View root = book.getWindow().getDecorView();
        // Everyone but oneself, then the school's departments.
        await(() -> findText(root, "李老师"));
        assertNull(findText(root, "张老师"));
        clickText(root, "示范实验学校");
        // Departments and their members appear only after a click, so each click first waits for
        // its text.
        clickText(await(() -> findText(root, "德育处")), "德育处");
        clickText(await(() -> findText(root, "李老师")), "李老师");
        Activity card = screens.next();
        assertEquals(ContactsInfoActivity.class, card.getClass());
        assertEquals("13800000002", ((TextView) card.findViewById(start.id("contacts_phone"))).getText().toString());
        card.findViewById(start.id("button_call_phone")).performClick();
        // The call goes out as ACTION_CALL with a tel: URI of the number shown on the card.
        Intent call = start.awaitStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());
        card.findViewById(start.id("button_send_msg")).performClick();
        Intent chat = start.awaitStarted();
        assertEquals("com.renvovan.rainbowchat.logic.chat_friend.ChatActivity", chat.getComponent().getClassName());
        // Sending a message from the card also finishes the card activity.
        assertEquals(true, card.isFinishing());

        // Search, from the title bar: people and departments by name.
        ((TitleBar) find(root, TitleBar.class)).getRightCtv().performClick();
        Activity search = screens.next();
        View found = search.getWindow().getDecorView();
        Thread.sleep(300); // a moment before typing: what is typed at once counts as the starting text
        ((TextView) search.findViewById(start.id("contacts_search"))).setText("无此人");
        // A search with no match shows a not-found line quoting the typed text.
        await(() -> findText(found, "没有找到\"无此人\"相关结果"));
        ((TextView) search.findViewById(start.id("contacts_search"))).setText("德育");
        clickText(await(() -> findText(found, "德育处")), "德育处");
        Activity department = screens.next();
        await(() -> findText(department.getWindow().getDecorView(), "李老师"));
        ((TextView) search.findViewById(start.id("contacts_search"))).setText("李");
        clickText(await(() -> findText(found, "李老师")), "李老师");
        // Picking a person from the search results opens their card directly.
        assertEquals(ContactsInfoActivity.class.getName(), start.awaitStarted().getComponent().getClassName());
    }

    // The address book of the first start, kept on the phone for the next start
    @Test
    public void theLoadedAddressBookOpensAtTheNextStart() throws Exception {
        // The field is static, so set takes null as its instance.
        Field cached = ContactsManager.class.getDeclaredField("mContactsBean");
        cached.setAccessible(true);
        cached.set(null, null); // a new process: nothing loaded yet
        Activity main = chatTab();
        cached.set(null, null); // the next start, before the server answers
        main.findViewById(start.id("iv_contact")).performClick();
        Activity book = screens.next();
        // The contact appears although the in-memory copy was cleared, so it comes from what the
        // first start kept.
        await(() -> findText(book.getWindow().getDecorView(), "李老师"));
    }

    // A group chat
    @Test
    public void groupChatIsCreatedWithThePickedContacts() throws Exception {
        Activity main = chatTab();
        main.findViewById(start.id("iv_add_group")).performClick();
        Activity picker = screens.next();
        View root = picker.getWindow().getDecorView();
        TitleBar bar = (TitleBar) find(root, TitleBar.class);
        clickText(await(() -> findText(root, "李老师")), "李老师");
        // The title bar's right button shows the picked count, 1 here, through the
        // contacts_pick_count format.
        assertEquals(picker.getString(R.string.contacts_pick_count, 1), bar.getRightCtv().getText().toString());
        // The IM server makes the group and tells its members: the chat tab lists it.
        bar.getRightCtv().performClick();
        await(picker::isFinishing);
        // The new group is listed under its members' names joined by a comma.
        await(() -> findText(main.getWindow().getDecorView(), "李老师,张老师"));
    }

    // Forwarding a message
    @Test
    public void aChatMessageIsForwardedToPickedContacts() throws Exception {
        Activity main = chatTab();
        main.findViewById(start.id("iv_contact")).performClick();
        Activity book = screens.next();
        clickText(await(() -> findText(book.getWindow().getDecorView(), "李老师")), "李老师");
        Activity card = screens.next();
        card.findViewById(start.id("button_send_msg")).performClick();
        Activity chat = screens.next();
        View messages = chat.findViewById(start.id("chatting_list_view_listView"));
        ((TextView) chat.findViewById(start.id("chatting_list_view_msgEdit"))).setText("明天开会");
        chat.findViewById(start.id("chatting_list_view_sendBtn")).performClick();
        // Once the server has it, the message may be forwarded.
        View forwardEntry = await(() -> {
            View text = findText(messages, "明天开会");
            while (text != null && !text.isLongClickable()) {
                text = (View) text.getParent();
            }
            if (text == null || !text.performLongClick()) {
                return null;
            }
            View entry = ShadowDialog.getLatestDialog().findViewById(start.id("tv_send_to_other"));
            return entry.isShown() ? entry : null;
        });
        forwardEntry.performClick();
        Activity forward = screens.next();
        View root = forward.getWindow().getDecorView();
        clickText(await(() -> findText(root, "李老师")), "李老师");
        ((TitleBar) find(root, TitleBar.class)).getRightCtv().performClick();
        // tv_sure confirms the forward in the dialog opened by the title bar's button.
        ShadowDialog.getLatestDialog().findViewById(start.id("tv_sure")).performClick();
        await(forward::isFinishing);
        // Forwarding the message to the same contact adds a second copy to this chat's list.
        await(() -> count(messages, "明天开会") == 2);
    }

    /**
     * Counts, depth first, the TextViews under root whose text equals text exactly. Any other leaf
     * counts 0.
     */
    private static int count(View root, String text) {
        if (root instanceof TextView) {
            return text.equals(((TextView) root).getText().toString()) ? 1 : 0;
        }
        int n = 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += count(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    /** The first view under root of this type. */
    private static View find(View root, Class<?> type) {
        // Root itself is checked first. Children are then searched in order, the first match ends
        // the walk, and null means none was found.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat tab, from the start, once the IM login went through. */
    private Activity chatTab() throws Exception {
        // The IM server is started before logging in so that the login can reach it.
        screens.startIm();
        Activity main = start.logIn();
        await(() -> screens.im.isOnline(FromStart.TEACHER));
        await(() -> main.findViewById(start.id("rb_communicate")).isEnabled());
        main.findViewById(start.id("rb_communicate")).performClick();
        // Idling lets the tab switch finish before callers look for views on it.
        FromStart.idle();
        return main;
    }
}
