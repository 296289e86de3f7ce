/*
 * Data access for stored chat messages, shared through one instance per process. Rows are keyed by
 * local account and peer uid; each message is also identified by its protocol fingerprint, which
 * is used for delete and update. toValues stores the message type and send status as strings, and
 * findHistory parses them back, returning the newest messages first. deleteOldHistory trims
 * messages with this peer that are older than the KEEP_DAYS window.
 */
package com.renvovan.rainbowchat.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;

import java.util.ArrayList;

/**
 * The stored chat messages (table chat_msg): one row per message of the local user with a peer
 * (a friend's uid or a group id).
 */
public class ChatHistoryTable extends TableRoot {
	public static final String TABLE_NAME = "chat_msg";

	/** Messages older than this many days are deleted when a chat is loaded. */
	private static final long KEEP_DAYS = 30;

	/**
	 * Created lazily under the class lock in getInstance.
	 */
	private static ChatHistoryTable instance = null;

	private ChatHistoryTable(Context context) {
		super(context);
	}

	public static synchronized ChatHistoryTable getInstance(Context context) {
		// Holds the application context so the singleton does not keep an activity alive.
		if (instance == null)
			instance = new ChatHistoryTable(context.getApplicationContext());
		return instance;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	/**
	 * The account and peer columns are added on top of the message fields built by toValues.
	 */
	public long insertHistory(String acountUid, String uid, ChatMsgEntity entity) {
		ContentValues cv = toValues(entity);
		cv.put("_acount_uid", acountUid);
		cv.put("_uid", uid);
		return insert(TABLE_NAME, null, cv);
	}

	/** The messages with this peer, newest first. */
	public ArrayList<ChatMsgEntity> findHistory(String acountUid, String uid) {
		ArrayList<ChatMsgEntity> ret = new ArrayList<ChatMsgEntity>();
		// _id desc breaks ties between messages with the same date, so later inserts come first.
		Cursor c = db.getDb(false).query(TABLE_NAME, null, "_acount_uid=? and _uid=?"
				, new String[]{acountUid, uid}, null, null, "date desc, _id desc");
		try {
			while (c.moveToNext()) {
				ChatMsgEntity e = new ChatMsgEntity();
				e.setName(c.getString(c.getColumnIndex("name")));
				e.setDate(c.getLong(c.getColumnIndex("date")));
				// The message type lives in is_come_msg as text; a non-numeric value would make
				// parseInt throw.
				e.setMsgType(Integer.parseInt(c.getString(c.getColumnIndex("is_come_msg"))));
				e.setFingerPrintOfProtocal(c.getString(c.getColumnIndex("finger_print_of_protocal")));
				e.setUidForBBSCome(c.getString(c.getColumnIndex("uidForBBSCome")));
				e.setUserAvatarFileNameForBBSCome(c.getString(c.getColumnIndex("userAvatarFileNameForBBSCome")));
				String sendStatus = c.getString(c.getColumnIndex("sendStatus"));
				// A null sendStatus leaves the entity's default untouched.
				if (sendStatus != null)
					e.setSendStatus(Integer.parseInt(sendStatus));
				e.setText(c.getString(c.getColumnIndex("text")));
				ret.add(e);
			}
		} finally {
			c.close();
		}
		return ret;
	}

	/** Deletes the messages with this peer that are older than KEEP_DAYS. */
	public long deleteOldHistory(String acountUid, String uid) {
		// KEEP_DAYS is a long, so the product is computed in long. 30 days is 2,592,000,000 ms,
		// which would overflow int. The cutoff is now minus that amount.
		long before = System.currentTimeMillis() - KEEP_DAYS * 24 * 3600 * 1000L;
		return db.getDb(true).delete(TABLE_NAME, "_acount_uid=? and _uid=? and date<?"
				, new String[]{acountUid, uid, String.valueOf(before)});
	}

	public long deleteHistory(String acountUid, String uid) {
		return db.getDb(true).delete(TABLE_NAME, "_acount_uid=? and _uid=?", new String[]{acountUid, uid});
	}

	/** Deletes the message with this fingerprint. */
	public long deleteMsg(String fp) {
		// Matches on the fingerprint only, across every account and peer.
		return db.getDb(true).delete(TABLE_NAME, "finger_print_of_protocal=?", new String[]{fp});
	}

	/** Rewrites the stored message with the entity's fingerprint. */
	public long updataMsg(String uid, ChatMsgEntity entity) {
		// Matches on peer uid and fingerprint. Every message column is rewritten, but the account
		// and peer columns are not.
		return db.getDb(true).update(TABLE_NAME, toValues(entity), "_uid=? and finger_print_of_protocal=?"
				, new String[]{uid, entity.getFingerPrintOfProtocal()});
	}

	private ContentValues toValues(ChatMsgEntity e) {
		ContentValues cv = new ContentValues();
		cv.put("name", e.getName());
		cv.put("date", e.getDate());
		// Stored as text, which is why findHistory parses it back with parseInt.
		cv.put("is_come_msg", String.valueOf(e.getMsgType()));
		cv.put("finger_print_of_protocal", e.getFingerPrintOfProtocal());
		cv.put("uidForBBSCome", e.getUidForBBSCome());
		cv.put("userAvatarFileNameForBBSCome", e.getUserAvatarFileNameForBBSCome());
		// Always written, so after an insert or update the column is never null.
		cv.put("sendStatus", String.valueOf(e.getSendStatus()));
		cv.put("text", e.getText());
		return cv;
	}
}
