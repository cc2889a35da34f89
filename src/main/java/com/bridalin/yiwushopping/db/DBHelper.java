/*
 * Builds and queries a local region table. SQLiteOpenHelper calls onCreate only when region.db
 * does not yet exist; onCreate then creates the table and loads the bundled asset line by line.
 * Every query method runs the same parent_id lookup, so the levels differ only in the parent id
 * passed.
 */
package com.bridalin.yiwushopping.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 省市区数据库。第一次打开时建表, 读入 assets/region.txt (每行: region_id,parent_id,region_name)。
 * 省的 parent_id 为 1 (中国)。
 */
public class DBHelper extends SQLiteOpenHelper {

	private Context mContext;

	public DBHelper(Context context) {
		super(context, "region.db", null, 1);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE region (region_id INTEGER PRIMARY KEY, parent_id INTEGER, region_name TEXT)");
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					mContext.getAssets().open("region.txt"), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				String[] row = line.trim().split(",");
				// Rows that do not split into exactly three fields are skipped, such as a blank
				// line or a name containing a comma; "2,1,X" is inserted.
				if (row.length == 3)
					db.execSQL("INSERT INTO region VALUES (?, ?, ?)", row);
			}
			in.close();
		} catch (IOException e) {
			// A read failure aborts creation, so opening the database fails and onCreate runs
			// again on the next open.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Cursor getProvinces() {
		return getCities("1");
	}

	public Cursor getCities(String parentId) {
		// The caller owns the returned Cursor and must close it; rows come sorted by region_id.
		return getReadableDatabase().rawQuery(
				"SELECT region_id, parent_id, region_name FROM region WHERE parent_id = ? ORDER BY region_id",
				new String[] { parentId });
	}

	public Cursor getCountries(String parentId) {
		return getCities(parentId);
	}
}
