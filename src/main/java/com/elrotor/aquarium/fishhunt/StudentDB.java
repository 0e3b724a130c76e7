/*
 * Keeps player scores in one SQLite table through SQLiteOpenHelper. openDatabase must run before
 * getAllRecords, insertValues or updateRecord, since they all use the db field it sets. Results
 * come ordered by score ascending, so the first row holds the lowest score.
 */
package com.elrotor.aquarium.fishhunt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored scores. A row holds its id (column 0), the player's name (1) and the score (2).
 */
public class StudentDB extends SQLiteOpenHelper {
	SQLiteDatabase db;

	StudentDB(Context context) {
		super(context, "scores.db", null, 1);
	}

	/**
	 * Runs only when scores.db does not exist yet, so the table is made once per install.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, score INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void openDatabase() {
		db = getWritableDatabase();
	}

	public void closeDatabase() {
		close();
	}

	/** Every row, lowest score first. */
	public Cursor getAllRecords() {
		return db.query("scores", null, null, null, null, null, "score");
	}

	public void insertValues(String name, int score) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("score", score);
		db.insert("scores", null, values);
	}

	public void updateRecord(String rowId, String name, String score) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("score", score);
		// Matches by _id, so only that row changes; a rowId with no match updates nothing.
		db.update("scores", values, "_id = ?", new String[] { rowId });
	}
}
