/*
 * Keeps one SQLiteOpenHelper for the whole process over a single history table. Reads order rows
 * by descending autoincrement id. addSingleToDB deletes any row with the same name and type before
 * inserting, so the repeated entry gets the newest id.
 */
package com.cyreto.compass.xiexin.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyreto.compass.xiexin.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in the app's SQLite database, newest first. Searching the same text
 * again in the same tab moves it to the top instead of adding a second row.
 */
public class DbManagerSearch extends SQLiteOpenHelper {

    private static DbManagerSearch instance;

    private DbManagerSearch(Context context) {
        super(context, "search_history.db", null, 1);
    }

    /**
     * Synchronized and built from the application context, so concurrent first calls share one
     * helper and it holds no activity.
     */
    public static synchronized DbManagerSearch getInstance(Context context) {
        if (instance == null) {
            instance = new DbManagerSearch(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type TEXT, keyword TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<SearchHistoryBean> queryListFromDB() {
        List<SearchHistoryBean> list = new ArrayList<>();
        // try-with-resources closes the cursor; the getString indexes 0 to 2 follow the column
        // order of this projection.
        try (Cursor cursor = getReadableDatabase().query("history", new String[]{"name", "type", "keyword"}, null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                SearchHistoryBean bean = new SearchHistoryBean();
                bean.setName(cursor.getString(0));
                bean.setType(cursor.getString(1));
                bean.setKeyword(cursor.getString(2));
                list.add(bean);
            }
        }
        return list;
    }

    public void addSingleToDB(SearchHistoryBean bean) {
        SQLiteDatabase db = getWritableDatabase();
        // "IS ?" also matches when type is null, where "= ?" would not, because NULL = NULL is not
        // true in SQL. The keyword is not part of the match, so a new keyword replaces the old
        // one.
        db.execSQL("DELETE FROM history WHERE name = ? AND type IS ?", new Object[]{bean.getName(), bean.getType()});
        ContentValues values = new ContentValues();
        values.put("name", bean.getName());
        values.put("type", bean.getType());
        values.put("keyword", bean.getKeyword());
        db.insert("history", null, values);
    }

    public void deleteAll() {
        getWritableDatabase().delete("history", null, null);
    }
}
