package com.jz.food.books.utils;

import com.jz.food.books.ShareDB;

/**
 * Reads and writes the app's preferences, the file ShareDB keeps.
 */
public class SharedPreUtils {

    private static SharedPreUtils sInstance;

    public static SharedPreUtils getInstance() {
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns "" for a key never written.
     */
    public String getString(String key) {
        return ShareDB.getInstance().getPreferences().getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        ShareDB.getInstance().getPreferences().edit().putBoolean(key, value).apply();
    }
}
