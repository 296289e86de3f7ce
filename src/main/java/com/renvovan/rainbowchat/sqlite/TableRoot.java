/*
 * Base for table accessors: a subclass names its table and may override insertRow, while this
 * class supplies batch insert, delete, query and update on the shared MyDataBase. open() must run
 * before any data method, because db stays null until then. Each open() should be paired with
 * close() to balance the shared reference count.
 */
package com.renvovan.rainbowchat.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.Vector;

public abstract class TableRoot {

	protected Context context = null;
	protected MyDataBase db = null;

	public TableRoot(Context context) {
		this.context = context;
	}

	public abstract String getTableName();

	/**
	 * Returns -1 without writing anything, so insertRows stores nothing unless a subclass replaces
	 * this method.
	 */
	public long insertRow(Vector rowValues) {
		return -1;
	}

	public void insertRows(Vector<Vector> rowsValues) {
		SQLiteDatabase dbImpl = db.getDb(true);
		
		// All rows commit together: if any insertRow throws, setTransactionSuccessful is skipped
		// and endTransaction rolls back the whole batch.
		dbImpl.beginTransaction();
		try {
			for (Vector rowValues : rowsValues) {
				insertRow(rowValues);
			}
			dbImpl.setTransactionSuccessful();
		} finally {
			dbImpl.endTransaction();
		}
	}

	public boolean deleteDatas() {
		// A null where clause removes every row, and the method returns false when the table was
		// already empty.
		return db.getDb(true).delete(getTableName(), null, null) > 0;
	}

	public void open() throws SQLException {
		db = MyDataBase.open(context);
	}

	public void close() {
		if (db != null) {
			db.close();
		}
	}

	public Cursor query(String[] show, String where) {
		return db.getDb(false).query(getTableName(), show, where, null, null, null, null);
	}

	public long insert(String table,String nullColumnHack,ContentValues values) {
		return db.getDb(true).insert(table, nullColumnHack, values);
	}

	/**
	 * 删除
	 *
	 * @param deleteMsgs
	 *            条件筛选
	 *
	 * @return 删除的数据大小
	 **/
	public long delete(String table, String deleteMsgs) {
		// 获取数据库对象
		SQLiteDatabase database = db.getDb(true);
		
		/*执行删除*/
		long efeectRow = database.delete(table, deleteMsgs, null);
		return efeectRow;
	}

	/**
	 * 修改
	 *
	 * @param table
	 *            表名
	 * @param updateMsgs
	 *            要修改的字段跟数据
	 * @param upDateWhere
	 *            更新条件
	 * @return 更新的数据大小
	 **/
	public long update(String table, ContentValues updateMsgs, String upDateWhere) {
		// 获取数据库对象
		SQLiteDatabase database = db.getDb(true);
		
		/// 执行更新
		return database.update(table, updateMsgs, upDateWhere, null);
	}
}
