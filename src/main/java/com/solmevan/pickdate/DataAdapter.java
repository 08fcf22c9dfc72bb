/*
 * Wraps a database reached through XemBoiDatabaseHelper and reads two of its tables into lists of
 * row objects. Callers run createDatabase and then open before either getter, since open is what
 * sets the database field; close hands back to the helper. Both setup methods return this, so they
 * can be chained.
 */
package com.solmevan.pickdate;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class DataAdapter {

	private final Context context;
	private SQLiteDatabase database;
	private XemBoiDatabaseHelper helper;

	public DataAdapter(Context context) {
		this.context = context;
		helper = new XemBoiDatabaseHelper(this.context);
	}

	/**
	 * An IOException from the helper is logged and rethrown as an unchecked Error, so callers need
	 * no catch clause; the original exception's details survive only in the log.
	 */
	public DataAdapter createDatabase() throws Error {
		try {
			helper.createDataBase();
		} catch (IOException e) {
			Log.e("DataAdapter", e.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public DataAdapter open() throws Error {

		try {
			helper.openDataBase();
			helper.close();
			database = helper.getReadableDatabase();

		} catch (SQLException sqle) {
			Log.e("DataAdapter", "open >>" + sqle.toString());
			throw sqle;
		}
		return this;
	}

	public void close() {
		helper.close();
	}

	/**
	 * Reads every xemcap row into a CapInfo, passing columns in the order listed.
	 * SQLException is rethrown; any other exception is printed, and the rows read so far are
	 * returned.
	 */
	public ArrayList getCapList() {
		String[] arrayColums = new String[] { "_id", "id1", "id2", "chugiai",
				"hoagiai", "doitac", "concai", "sinhkhac" };
		ArrayList list = new ArrayList();

		try {
			// The selection "_id" keeps only rows whose _id is non-zero and not NULL. With no
			// ORDER BY, the row order is whatever SQLite returns.
			Cursor cursor = database.query("xemcap", arrayColums, "_id", null,
					null, null, null);
			if (cursor.moveToFirst()) {
				do {
					list.add(new CapInfo(cursor.getString(0), cursor
							.getString(1), cursor.getString(2), cursor
							.getString(3), cursor.getString(4), cursor
							.getString(5), cursor.getString(6), cursor
							.getString(7)));
				} while (cursor.moveToNext());
			}
			cursor.close();

		} catch (SQLException e) {
			Log.e("DataAdapter", "getTestData >>" + e.toString());
			throw e;
		} catch (Exception e) {
			// This also catches the NullPointerException thrown when open has not set database, so
			// that case yields an empty list rather than a crash.
			e.printStackTrace();
		}

		return list;
	}

	public ArrayList getNienMenhList() {
		String[] arrayColums = new String[] { "_id", "Nguhanh", "Nienmenh",
				"Giainghia", "NguhanhID" };
		ArrayList list = new ArrayList();
		try {
			// Same selection and ordering as getCapList; each row becomes a YearInfo, filled in
			// column order.
			Cursor cursor = database.query("nienmenh", arrayColums, "_id",
					null, null, null, null);
			if (cursor.moveToFirst()) {
				do {

					list.add(new YearInfo(cursor.getString(0), cursor
							.getString(1), cursor.getString(2), cursor
							.getString(3), cursor.getString(4)));
				} while (cursor.moveToNext());
			}
			cursor.close();

		} catch (SQLException e) {
			Log.e("DataAdapter", "getTestData >>" + e.toString());
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}
}
