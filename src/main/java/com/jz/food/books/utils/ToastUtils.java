/*
 * Shows a short toast of the message, using the context App supplies.
 */
package com.jz.food.books.utils;

import android.widget.Toast;

import com.jz.food.books.App;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
