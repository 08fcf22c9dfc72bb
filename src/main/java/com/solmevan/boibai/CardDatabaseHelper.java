/*
 * Provides the card database as a prebuilt SQLite file. On first use, createDataBase copies
 * boi.sqlite from the app assets into the app's databases directory. After that the file is opened
 * either directly with openDataBase or through SQLiteOpenHelper. onCreate and onUpgrade do
 * nothing, so the schema and rows come only from the copied asset.
 */
package com.solmevan.boibai;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CardDatabaseHelper extends SQLiteOpenHelper {
	private static String TAG = "DataBaseHelper";
	/**
	 * Static, so every instance shares it and each constructor overwrites it; it must be set
	 * before checkDataBase or copyDataBase build a path. API 17 and later use the app's dataDir,
	 * older versions a fixed /data/data path.
	 */
	private static String databasePath = "";
	private static String databaseName = "boi.sqlite";
	private SQLiteDatabase database;
	private final Context context;

	public CardDatabaseHelper(Context context) {
		super(context, databaseName, null, 1);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			databasePath = context.getApplicationInfo().dataDir
					+ "/databases/";
		} else {
			databasePath = "/data/data/" + context.getPackageName()
					+ "/databases/";
		}
		this.context = context;
	}

	private boolean checkDataBase() {
		File dbFile = new File(databasePath + databaseName);
		return dbFile.exists();
	}

	private void copyDataBase() throws IOException {
		String outFileName = databasePath + databaseName;
		try (InputStream mInput = this.context.getAssets().open(databaseName);
				OutputStream mOutput = new FileOutputStream(outFileName)) {
			byte[] mBuffer = new byte[1024];
			while (true) {
				int mLength = mInput.read(mBuffer);
				// read returns -1 at end of stream, which ends the loop; each write copies only
				// the bytes actually read into the buffer.
				if (mLength <= 0) {
					break;
				}
				mOutput.write(mBuffer, 0, mLength);
			}
			mOutput.flush();
		}
	}

	public void createDataBase() throws IOException {
		if (!checkDataBase()) {
			// Opening and closing once creates the databases directory and an empty file, so the
			// FileOutputStream has a folder to write into; the copy then overwrites that file, and
			// a failed copy becomes an Error.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();

				Log.e(TAG, "createDatabase database created");
			} catch (IOException mIOException) {
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}
	
	public boolean openDataBase() {
		String myPath = databasePath + databaseName;
		database = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.CREATE_IF_NECESSARY);
		return database != null;
	}
	

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	@Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}
		super.close();
	}

}
