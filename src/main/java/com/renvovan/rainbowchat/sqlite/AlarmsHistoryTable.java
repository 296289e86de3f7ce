/*
 * Data access for the conversation list table, shared through one instance per process. Rows are
 * keyed by local account, peer (key1) and message_type; the public friend-chat and temp-chat
 * methods differ only in the type string they pass down. Writes go through toValues, which
 * serialises the extra object to JSON with Gson and stores the pin flag as "1" or "0". findHistory
 * reads either the pinned rows or the unpinned rows, oldest first, and rebuilds the DTOs, choosing
 * which extra-object setter to use from message_type.
 */
package com.renvovan.rainbowchat.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider.AlarmMessageDto;

import java.util.ArrayList;

/**
 * The stored conversation list (table alarms_history): one row per local user and peer (key1)
 * and conversation type (message_type: 4 friend or group chat, 8 temp chat).
 */
public class AlarmsHistoryTable extends TableRoot {
	public static final String TABLE_NAME = "alarms_history";

	/**
	 * Message types are stored as strings, and the selection args compare them as strings.
	 */
	private static final String TYPE_FRIEND_CHAT = "4";
	private static final String TYPE_TEMP_CHAT = "8";

	/**
	 * Created lazily under the class lock in getInstance.
	 */
	private static AlarmsHistoryTable instance = null;

	/** Which rows findHistory reads. */
	public enum FindHistotyType {
		/**
		 * Selects the unpinned rows or the pinned rows. Each call reads only one of the two sets.
		 */
		OnlyNotAlwaysTopRecords, OnlyAlwaysTopRecords
	}

	private AlarmsHistoryTable(Context context) {
		super(context);
	}

	/**
	 * Holds the application context so the singleton does not keep an activity alive.
	 */
	public static synchronized AlarmsHistoryTable getInstance(Context context) {
		if (instance == null)
			instance = new AlarmsHistoryTable(context.getApplicationContext());
		return instance;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	/** Rows of the local user, oldest first. */
	public ArrayList<AlarmMessageDto> findHistory(String acountUid, FindHistotyType type) {
		ArrayList<AlarmMessageDto> ret = new ArrayList<AlarmMessageDto>();
		// Pinned rows store "1" and all others store "0".
		String top = type == FindHistotyType.OnlyAlwaysTopRecords ? "1" : "0";
		// ifnull treats rows with no pin value as unpinned, so they appear in the
		// OnlyNotAlwaysTopRecords result.
		Cursor c = db.getDb(false).query(TABLE_NAME, null, "_acount_uid=? and ifnull(is_always_top,'0')=?"
				, new String[]{acountUid, top}, null, null, "date asc");
		try {
			while (c.moveToNext()) {
				AlarmMessageDto amd = new AlarmMessageDto();
				// message_type is stored as text. A non-numeric value would make parseInt throw.
				int messageType = Integer.parseInt(c.getString(c.getColumnIndex("message_type")));
				amd.setMessageType(messageType);
				amd.setKey1(c.getString(c.getColumnIndex("key1")));
				amd.setTitle(c.getString(c.getColumnIndex("title")));
				amd.setMsgContent(c.getString(c.getColumnIndex("msg_content")));
				amd.setDate(c.getLong(c.getColumnIndex("date")));
				amd.setIsDisturb(c.getInt(c.getColumnIndex("isDisturb")));
				amd.setDisableTalk(c.getInt(c.getColumnIndex("disableTalk")));
				amd.setFlagNum(c.getString(c.getColumnIndex("flag_num")));
				amd.setAlwaysTop("1".equals(c.getString(c.getColumnIndex("is_always_top"))));
				String extra = c.getString(c.getColumnIndex("extra_obj_json"));
				// Type 8 (temp chat) hands the JSON to the temp-chat setter; every other type uses
				// the received-message setter.
				if (messageType == 8)
					amd.setExtraObj_for_tempChatMessage(extra);
				else
					amd.setExtraObj_for_reviceMessage(extra);
				ret.add(amd);
			}
		} finally {
			// The cursor is closed even if parsing a row throws.
			c.close();
		}
		return ret;
	}

	public long insertAlarmHistoryForFriendChat(String acountUid, String srcUid, AlarmMessageDto amd) {
		return insertAlarmHistory(acountUid, srcUid, TYPE_FRIEND_CHAT, amd);
	}

	public long insertAlarmHistoryForTempChat(String acountUid, String srcUid, AlarmMessageDto amd) {
		return insertAlarmHistory(acountUid, srcUid, TYPE_TEMP_CHAT, amd);
	}

	public long updateAlarmHistoryForFriendChat(String acountUid, String srcUid, AlarmMessageDto amd) {
		return updateAlarmHistory(acountUid, srcUid, TYPE_FRIEND_CHAT, amd);
	}

	public long updateAlarmHistoryForTempChat(String acountUid, String srcUid, AlarmMessageDto amd) {
		return updateAlarmHistory(acountUid, srcUid, TYPE_TEMP_CHAT, amd);
	}

	public long deleteHistoryForFriendChat(String acountUid, String srcUid) {
		// Deletes only the friend-chat row of this peer; a temp-chat row with the same key1 stays.
		return db.getDb(true).delete(TABLE_NAME, "_acount_uid=? and key1=? and message_type=?"
				, new String[]{acountUid, srcUid, TYPE_FRIEND_CHAT});
	}

	public long deleteHistoryForTempChat(String acountUid, String srcUid) {
		return db.getDb(true).delete(TABLE_NAME, "_acount_uid=? and key1=? and message_type=?"
				, new String[]{acountUid, srcUid, TYPE_TEMP_CHAT});
	}

	/** Stores the pin state of every row of this peer. */
	public long updateAlwaysTop(String acountUid, String srcUid, AlarmMessageDto amd) {
		ContentValues cv = new ContentValues();
		cv.put("is_always_top", amd.isAlwaysTop() ? "1" : "0");
		return db.getDb(true).update(TABLE_NAME, cv, "_acount_uid=? and key1=?", new String[]{acountUid, srcUid});
	}

	private long insertAlarmHistory(String acountUid, String srcUid, String type, AlarmMessageDto amd) {
		ContentValues cv = toValues(amd);
		cv.put("_acount_uid", acountUid);
		cv.put("key1", srcUid);
		cv.put("message_type", type);
		// Nothing here checks for an existing row, so calling insert twice for the same key
		// creates a duplicate row.
		return insert(TABLE_NAME, null, cv);
	}

	private long updateAlarmHistory(String acountUid, String srcUid, String type, AlarmMessageDto amd) {
		// Returns the number of rows changed. It is 0 when no row matches, and no row is created
		// in that case.
		return db.getDb(true).update(TABLE_NAME, toValues(amd), "_acount_uid=? and key1=? and message_type=?"
				, new String[]{acountUid, srcUid, type});
	}

	private ContentValues toValues(AlarmMessageDto amd) {
		ContentValues cv = new ContentValues();
		cv.put("title", amd.getTitle());
		cv.put("msg_content", amd.getMsgContent());
		cv.put("date", amd.getDate());
		cv.put("isDisturb", amd.getIsDisturb());
		cv.put("disableTalk", amd.getDisableTalk());
		cv.put("flag_num", amd.getFlagNum());
		// A null extra object is stored as SQL NULL rather than the string "null".
		cv.put("extra_obj_json", amd.getExtraObj() == null ? null : new Gson().toJson(amd.getExtraObj()));
		// Every insert or update rewrites the pin flag from the DTO.
		cv.put("is_always_top", amd.isAlwaysTop() ? "1" : "0");
		return cv;
	}
}
