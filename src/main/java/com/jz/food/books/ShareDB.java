/*
 * Lazily created singleton over one private SharedPreferences file. init must run first to supply
 * the application Context; getPreferences opens the file on first use and caches it, and getUserId
 * returns a stored id, creating one on first call.
 */
package com.jz.food.books;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 *         数据存储的二次封装
 * @see SharedPreferences
 */

public class ShareDB {

    private static Context context;
    private static SharedPreferences preferences;
    private static final String SHARE_DB = "akira";
    private static ShareDB instance;

    public static ShareDB getInstance() {
        if (instance == null) {
            synchronized (ShareDB.class) {
                if (instance == null) {
                    instance = new ShareDB();
                }
            }
        }
        return instance;
    }

    public void init(Application app) {
        context = app.getApplicationContext();
    }

    public SharedPreferences getPreferences() {
        if (preferences == null) {
            // If init was never called, context is null here and this throws NullPointerException.
            preferences = context.getSharedPreferences(SHARE_DB, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public String getUserId() {
        String id = getPreferences().getString("userId_db", "");
        if (CommonUtils.isEmpty(id)) {
            // Takes the first 16 characters of a UUID string, hyphens included; e.g.
            // 123e4567-e89b-12d3-a456-426614174000 gives 123e4567-e89b-12.
            id = UUID.randomUUID().toString().substring(0, 16);
            setUserId(id);
        }
        return id;
    }

    private void setUserId(String sess) {
        // commit writes synchronously, so the id is stored before getUserId returns.
        getPreferences().edit().putString("userId_db", sess).commit();
    }
}
