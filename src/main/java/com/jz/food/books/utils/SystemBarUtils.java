/*
 * Sets the activity window's status bar colour to transparent.
 */
package com.jz.food.books.utils;

import android.app.Activity;
import android.graphics.Color;

public class SystemBarUtils {

    public static void transparentStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
