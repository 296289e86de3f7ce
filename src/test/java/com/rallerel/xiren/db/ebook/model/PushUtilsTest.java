/*
 * Stores pushed messages the way the push service does, then checks the new-message queries and
 * acknowledgement. Each message goes through the push helper, then through findNewMessage,
 * clearAck and deleteById.
 */
package com.rallerel.xiren.db.ebook.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.rallerel.xiren.db.ebook.bean.AttendanceBean;
import com.rallerel.xiren.db.ebook.bean.PropellingMovementBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A pushed message is stored as the push service stores it, listed while new, and acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class PushUtilsTest {

    /**
     * pushData is a JSON string nested inside the JSON, so it is parsed a second time; ack "0" is
     * what makes the message count as new.
     */
    private static PropellingMovementBean push(String payload) {
        PropellingMovementBean entity = new Gson().fromJson(payload, PropellingMovementBean.class);
        entity.setAck("0");
        entity.setAttendanceBean(new Gson().fromJson(entity.getPushData(), AttendanceBean.class));
        entity.save();
        return entity;
    }

    @Test
    public void storedPushesAreListedNewestFirstWithTheirLinkedRecordUntilAcknowledged() {
        push("{\"title\":\"考勤\",\"type\":\"KQGL\",\"pushData\":\"{\\\"processFkCode\\\":\\\"p1\\\",\\\"personType\\\":\\\"1\\\"}\"}");
        PropellingMovementBean second = push("{\"title\":\"考勤2\",\"type\":\"KQGL\",\"pushData\":\"{\\\"processFkCode\\\":\\\"p2\\\"}\"}");

        // Two were saved in order, and index 0 holds the later one, so the list runs newest first.
        List<PropellingMovementBean> fresh = PushUtils.findNewMessage();
        assertEquals(2, fresh.size());
        assertEquals("考勤2", fresh.get(0).getTitle());
        assertEquals("p2", fresh.get(0).getAttendanceBean().getProcessFkCode());
        // The first push's personType survives; the second push's pushData had none.
        assertEquals("1", fresh.get(1).getAttendanceBean().getPersonType());

        // Acknowledging the second leaves one new message; deleting the first then leaves none.
        PushUtils.clearAck(second.getId());
        assertEquals(1, PushUtils.findNewMessage().size());
        PushUtils.deleteById(fresh.get(1).getId());
        assertFalse(PushUtils.isNewMessage());
        // No FindClassBean was ever set, so it stays null.
        assertNull(second.getFindClassBean());
    }
}
