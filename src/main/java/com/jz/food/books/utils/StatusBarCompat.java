package com.jz.food.books.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class StatusBarCompat {

    /**
     * Colours the status bar with the colour resource statusColor.
     */
    public static void compat(Activity activity, int statusColor) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, statusColor));
    }
}
