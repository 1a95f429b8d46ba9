/*
 * Opens the local chat.db through an SQLiteOpenHelper created in the constructor and reads the
 * chat_session table into ChatSession objects. The table is created on first open; queryMsg reads
 * every row, sorted on the time column in descending order, and returns an empty list when there
 * are none.
 */
package com.caldalia.zhonghuei.IM.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caldalia.zhonghuei.IM.bean.ChatSession;

import java.util.ArrayList;

/**
 * 会话表: the chat sessions kept on the phone (one row per partner, the last message), newest
 * first.
 */
public class ChatSesionDao {

    public static final String DB_NAME = "chat.db";
    public static final String TABLE = "chat_session";

    private final SQLiteOpenHelper helper;

    public ChatSesionDao(Context context) {
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // session_from is the primary key, so the table holds at most one row per partner.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                        + " (session_from TEXT PRIMARY KEY, body TEXT, time TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 获取本地保存的会话列表
     */
    public ArrayList<ChatSession> queryMsg() {
        ArrayList<ChatSession> sessions = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"session_from", "body", "time"},
                null, null, null, null, "time DESC");
        try {
            while (cursor.moveToNext()) {
                sessions.add(new ChatSession(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return sessions;
    }
}
