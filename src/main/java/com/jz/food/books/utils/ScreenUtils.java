/*
 * Converts between dp, sp and pixels and reports the screen, status bar and navigation bar sizes.
 * All of these read the App context's resources except getScreenSize, which measures an Activity's
 * decor view. Conversions truncate toward zero through int casts.
 */
package com.jz.food.books.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.jz.food.books.App;

import java.lang.reflect.Method;

public class ScreenUtils {

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }

    public static int pxToDp(int px) {
        // For example, 45 px at density 3.0 gives 15 dp, and 46 px also gives 15 because the cast
        // drops the fraction.
        return (int) (px / getDisplayMetrics().density);
    }

    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics());
    }

    public static int pxToSp(int px) {
        return (int) (px / getDisplayMetrics().scaledDensity);
    }


    public static int[] getAppSize() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return new int[]{
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
        };
    }

    public static int[] getScreenSize(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The decor view reports 0 until it has been laid out, so a call made before layout gives
        // {0, 0}.
        return new int[]{
                decorView.getWidth(),
                decorView.getHeight()
        };
    }


    public static int getStatusBarHeight() {
        Resources resources = App.getContext().getResources();
        // The framework's status_bar_height dimension, looked up by name, supplies the height in
        // pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static int getNavigationBarHeight() {
        Resources resources = App.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        // The height stays 0 unless the framework defines the dimension and hasNavigationBar
        // reports a bar.
        if (resourceId > 0 && hasNavigationBar()) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    private static boolean hasNavigationBar() {
        Resources resources = App.getContext().getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean result = false;
        if (resourceId > 0) {
            result = resources.getBoolean(resourceId);
        }
        try {
            // 系统属性 qemu.hw.mainkeys 可覆盖导航栏配置
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A value of 1 forces no bar and 0 forces a bar. Any other value, or a failed
            // reflective call, keeps the config_showNavigationBar result.
            if ("1".equals(navBarOverride)) {
                result = false;
            } else if ("0".equals(navBarOverride)) {
                result = true;
            }

        } catch (Exception e) {
        }
        return result;
    }


    public static DisplayMetrics getDisplayMetrics() {
        Resources resources = App.getContext().getResources();
        // Reads the application context's metrics, so the values describe the app resources rather
        // than a particular window.
        return resources.getDisplayMetrics();
    }
}
