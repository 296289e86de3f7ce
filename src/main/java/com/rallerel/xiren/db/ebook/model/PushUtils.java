/*
 * LitePal-backed helpers for push-message rows: delete by id, mark as acknowledged, and query the
 * unacknowledged ones.
 */
package com.rallerel.xiren.db.ebook.model;

import android.content.ContentValues;

import com.rallerel.xiren.db.ebook.bean.PropellingMovementBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class PushUtils {

    public static void deleteById(long pushId) {
        DataSupport.deleteAll(PropellingMovementBean.class, "id = ?", String.valueOf(pushId));
    }
    public  static void delete(PropellingMovementBean msg){
        deleteById(msg.getId());
    }

    public static void clearAck(int msg_id) {
        ContentValues values = new ContentValues();
        values.put("ack", "1");
        // Setting ack to "1" removes the row from findNewMessage results.
        DataSupport.updateAll(PropellingMovementBean.class, values, "id = ?", String.valueOf(msg_id));
    }

    public static List<PropellingMovementBean> findNewMessage() {
        // Returns rows whose ack is not "1", highest id first.
        return DataSupport.where("ack != ?", "1").order("id desc").find(PropellingMovementBean.class);
    }

    public static boolean isNewMessage() {
        List<PropellingMovementBean>  messages =findNewMessage();
        // True when at least one unacknowledged row exists.
        if (messages == null || messages.size() == 0) {
            return false;
        }
        return  true;
    }



}
