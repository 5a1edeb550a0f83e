/*
 * Shows text toasts through one static Toast; each call with a Context replaces it with a new one
 * built from the application context.
 */
package com.jz.food.books;

import android.content.Context;
import android.widget.Toast;

public final class TToast {
    private static Toast sToast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(msg);
            toast.show();
        }
    }

    private static Toast getToast(Context context) {
        // A null context reuses the last toast; before any call or after reset, show does nothing.
        if (context == null) {
            return sToast;
        }
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    public static void reset() {
        sToast = null;
    }
}
