/*
 * Sends error-level messages to Android's log, under the tag "books" unless a tag is given.
 */
package com.jz.food.books.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "books";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
