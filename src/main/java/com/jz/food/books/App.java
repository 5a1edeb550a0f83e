/*
 * Keeps the Application as a static Context and, only in the process named after the package,
 * initializes ShareDB and sets the hidden-API warning flag through reflection. The process check
 * matches this pid against the running app processes.
 */
package com.jz.food.books;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class App extends Application {
    private boolean isMainProcess;
    private static Context sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so App.getContext is usable; FindType's constructors read resources through
        // it.
        sInstance = this;
        // The default process is named after the package; a process with a colon suffix fails this
        // check and skips ShareDB.init.
        isMainProcess = getApplicationContext().getPackageName().equals(getCurrentProcessName());
        if (isMainProcess) {
            ShareDB.getInstance().init(this);
            closeAndroidPDialog();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 关闭 Android P 上的隐藏 API 警告弹窗
     */
    private void closeAndroidPDialog() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Separate try blocks let this lookup run even if the first one fails.
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // invoke(null) because currentActivityThread is static; the returned object is the
            // instance whose field is set below.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        // The last pid match wins; with no match the empty string is returned and isMainProcess
        // becomes false.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public static Context getContext() {
        return sInstance;
    }
}
