/*
 * Checks that LatelyPresenter.latelyInsert, called with no listener, stores exactly one
 * recent-contact record on a SchoolServer, and that the record holds the user code, contact code
 * and contact identity that were set. setUp starts the server and points the school.server system
 * property at its URL before the presenter sends anything. tearDown clears the property and then
 * stops the server.
 */
package com.ys.jsst.pmis.commommodule.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class LatelyPresenterTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SchoolServer.start(0);
        System.setProperty("school.server", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("school.server");
        server.stop();
    }

    @Test
    public void aContactCalledIsRememberedAsTheUsersRecentContact() throws Exception {
        // As the contact screens do before dialling: no listener for the answer.
        LatelyInsertParam param = new LatelyInsertParam();
        param.setUser_fk_code("30001");
        param.setContack_fk_code("30002");
        param.setContack_identity(1);
        LatelyPresenter.latelyInsert(param, null);

        JsonArray recent = server.list("recentContacts");
        // Polls at most 200 times with a 50 ms sleep, about ten seconds in all. Each round idles
        // the main looper so that callbacks posted there run before the next size check.
        for (int i = 0; i < 200 && recent.size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, recent.size());
        JsonObject contact = recent.get(0).getAsJsonObject();
        assertEquals("30001", contact.get("user_fk_code").getAsString());
        assertEquals("30002", contact.get("contack_fk_code").getAsString());
        assertEquals(1, contact.get("contack_identity").getAsInt());
    }
}
