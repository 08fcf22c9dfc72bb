/*
 * Wraps CardDatabaseHelper for the card screen. createDataBase copies the bundled file into place
 * if it is absent, openDataBase then gets a readable handle, getAllCards turns each boibai row
 * into a Card, and close releases the helper. Calls must run in that order, since getAllCards
 * reads the database field that only openDataBase sets.
 */
package com.solmevan.boibai;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class CardDataAdapter {
	private final Context context;
	private CardDatabaseHelper dataBaseHelper;
	private SQLiteDatabase database;

	public CardDataAdapter(Context context) {
		this.context = context;
		dataBaseHelper = new CardDatabaseHelper(this.context);
	}

	public CardDataAdapter createDataBase() {
		try {
			dataBaseHelper.createDataBase();
		} catch (IOException e) {
			Log.e("DataAdapter", e.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public CardDataAdapter openDataBase() {
		try {
			dataBaseHelper.openDataBase();
			// The helper's direct handle is closed straight away; only the SQLiteOpenHelper handle
			// from getReadableDatabase is kept for queries.
			dataBaseHelper.close();
			database = dataBaseHelper.getReadableDatabase();
		} catch (SQLException e) {
			Log.e("DataAdapter", "open >>" + e.toString());
			throw e;
		}
		return this;
	}

	public void close() {
		dataBaseHelper.close();
	}

	public ArrayList getAllCards() {
		Cursor cursor = null;
		ArrayList items = new ArrayList();
		try {
			// The second "cardID" is the WHERE clause, so only rows whose cardID counts as true in
			// SQLite are returned, meaning not null and not zero.
			cursor = database.query("boibai", new String[] { "cardID",
					"content" }, "cardID", null, null, null, null);
			if (cursor.moveToFirst()) {
				do {
					// Column 0 is cardID and column 1 is content, matching the order of the
					// projection array.
					items.add(new Card(cursor.getString(0), cursor.getString(1)));
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (SQLException e) {
			Log.e("DataAdapter", "getTestData >>" + e.toString());
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return items;
	}

}
