package com.renvovan.mall.logic.score;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps paid orders and top-ups (as JSON, with their class name) until the server has taken
 * them, so that a payment is not lost when the upload fails.
 */
public class DBAdapter {
	private static final String TABLE = "mall_pending_payment";

	private final Helper helper;
	private SQLiteDatabase db = null;

	private static class Helper extends SQLiteOpenHelper {
		Helper(Context context) {
			super(context, "rainbowchat_mall.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data_json TEXT, data_class TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DBAdapter(Context context) {
		helper = new Helper(context);
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	/** Stores a payment; returns its row id. */
	public long insert(String dataJson, String dataClass) {
		ContentValues cv = new ContentValues();
		cv.put("data_json", dataJson);
		cv.put("data_class", dataClass);
		return db.insert(TABLE, null, cv);
	}

	public boolean delete(String id) {
		return db.delete(TABLE, "_id=?", new String[]{id}) > 0;
	}
}
