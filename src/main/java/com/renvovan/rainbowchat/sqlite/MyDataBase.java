/*
 * Keeps one process-wide SQLite helper for the local database file and hands it out under a
 * reference count. Each open() call increments a shared counter and returns the single instance,
 * and each close() decrements it, so the helper is released only when the count reaches zero. The
 * nested helper builds two tables when the file is first created. On any version change it drops
 * both tables and builds them again, so stored rows do not survive an upgrade.
 */
package com.renvovan.rainbowchat.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 数据库持久化到本地持有者类。
 */
public class MyDataBase {

	public final static String TAG = MyDataBase.class.getSimpleName();

	private final static String DB_NAME = "rainbowchat_pro.db";
	/**
	 * Changing this value makes the helper run onUpgrade on the next open, which wipes chat_msg
	 * and alarms_history.
	 */
	private final static int DB_VERSION = 8;

	private DatabaseHelper mOpenHelper = null;

	private static MyDataBase sInstance = null;
	/**
	 * Counts open() calls not yet balanced by close(), and is changed only while holding the class
	 * lock.
	 */
	private static int current = 0;

	private MyDataBase(Context context) {
		mOpenHelper = new DatabaseHelper(context);
	}

	/**
	 * Synchronized on the class, which is the same lock close() takes, so creating the instance
	 * and changing the counter cannot interleave. The first caller's Context builds the helper,
	 * and later Contexts are ignored while the instance exists.
	 */
	public synchronized static MyDataBase open(Context context) {
		if (sInstance == null)
			sInstance = new MyDataBase(context);
		++current;
		return sInstance;
	}

	public void close() {
		synchronized (MyDataBase.class) {
			--current;
			// Example: after two open() calls, the first close() leaves current at 1 and keeps the
			// helper open. The second close() brings it to 0 and closes the helper, and the next
			// open() builds a fresh instance.
			if (current <= 0) {
				try {
					if (sInstance != null) {
						mOpenHelper.close();
						sInstance = null;
					}
				} catch (Exception e) {
					Log.w(TAG, e);
				} finally {
					// Resetting to zero stops extra close() calls from driving the counter
					// negative, so the next open() starts again at one.
					current = 0;
				}
			}
		}

	}

	public SQLiteOpenHelper getSQLiteOpenHelper() {
		return mOpenHelper;
	}

	public SQLiteDatabase getDb(boolean writeable) {
		return (writeable ? mOpenHelper.getWritableDatabase()
				: mOpenHelper.getReadableDatabase());
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.d(TAG, "Create Database.");
			createAllTables(db);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.d(TAG, "Upgrade Database.");
			dropAllTables(db, oldVersion, newVersion);
			onCreate(db);
		}
	}

	public static void createAllTables(SQLiteDatabase db) {
		Log.d(TAG, "新建数据库表结构.");

		// 本地聊天记录表建表语句
		db.execSQL("CREATE TABLE "
				+ "chat_msg"
				+ " ( _id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+"_acount_uid TEXT  ,"
				+"_uid TEXT  ," 
				+"name TEXT," 
				+"date INTEGER,"
				+"is_come_msg TEXT,"
				+"finger_print_of_protocal TEXT,"
				+"uidForBBSCome TEXT,"
				+"userAvatarFileNameForBBSCome TEXT,"
				+"sendStatus TEXT,"
				+"text TEXT,"
				+  "_update_time TIMESTAMP default (datetime('now', 'localtime')))");
		
		
		// 本地离线的通知消息存储表建表语句
		db.execSQL("CREATE TABLE "
						+ "alarms_history"
						+ " ( _id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "_acount_uid TEXT  ,"
						+ "key1 TEXT  ,"
						+ "key2 TEXT,"
						+ "key3 TEXT," 
						+ "message_type TEXT," 
						+ "title TEXT,"
						+ "msg_content TEXT,"
						+"date INTEGER,"
						+"isDisturb INTEGER,"
						+"disableTalk INTEGER,"
						+"flag_num TEXT,"
						+"extra_obj_json TEXT,"
						+"is_always_top TEXT,"
						+  "_update_time TIMESTAMP default (datetime('now', 'localtime')))");

	}

	public static void dropAllTables(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.d(TAG, "开始删除之前的数据库表结构.");

		db.execSQL("DROP TABLE IF EXISTS " + "chat_msg");
		db.execSQL("DROP TABLE IF EXISTS " + "alarms_history");
	}
}
