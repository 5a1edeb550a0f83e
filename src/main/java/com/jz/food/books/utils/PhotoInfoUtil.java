/*
 * Gathers device, telephony, display and package facts as static calls that read a caller-supplied
 * Context or Build fields. The identifier getters form a fallback chain: getIMEI(Context) falls
 * back to getIMEISubstitute, which tries the Android ID and then a reflected serial number joined
 * with the getBuildID fingerprint. Most telephony lookups catch exceptions and return a default
 * instead, while getSimCountryIso lets them reach the caller. getUserAgent assembles a
 * browser-style string from the OS version, locale, model and build ID.
 */
package com.jz.food.books.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;
import java.util.List;

public class PhotoInfoUtil {



    public static int getResId(String s, Context c) {

        // Looks a drawable up by name in the mipmap type of the app's own package; getIdentifier
        // returns 0 when no such resource exists.
        return c.getResources().getIdentifier(s, "mipmap", c.getPackageName());
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneBrand() {
        if (Build.BOARD == null) {
            return "unknown";
        } else {
            return Build.BRAND;
        }
    }
    public static String getSerialNumber() {
        String serial = null;

        try {
            // SystemProperties is reached by reflection. Any failure is swallowed, so the method
            // returns null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String)get.invoke(c, "ro.serialno");
        } catch (Exception e) {
        }

        return serial;
    }

    public static int SdkLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String SdkRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The caller's default is replaced only by an ID that is non-empty, is not the zero string and
     * has at least 10 characters. If the lookup throws, the catch uses only an ID that was already
     * read.
     */
    public static String getIMEI(Context ctx, String imeiDefault) {
        String Imei = "";

        try {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if(tm != null) {
                Imei = tm.getDeviceId();
            }

            if(!TextUtils.isEmpty(Imei) && !Imei.equals("000000000000000") && Imei.length() >= 10) {
                imeiDefault = Imei;
            }
        } catch (Exception e) {
            if(!TextUtils.isEmpty(Imei)) {
                imeiDefault = Imei;
            }
        }

        return imeiDefault;
    }

    /**
     * Unlike the overload above, a rejected ID leads to getIMEISubstitute rather than a caller
     * default. A thrown lookup with no ID read gives the zero string.
     */
    public static String getIMEI(Context ctx) {
        String Imei = "";
        String def = "000000000000000";

        try {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if(tm != null) {
                Imei = tm.getDeviceId();
            }

            // For example, an empty or 9-character ID goes to the substitute, while a 15-digit
            // non-zero ID is returned as read.
            if(TextUtils.isEmpty(Imei) || Imei.equals("000000000000000") || Imei.length() < 10) {
                return getIMEISubstitute(ctx);
            }
        } catch (Exception e) {
            if(TextUtils.isEmpty(Imei)) {
                return def;
            }
        }

        return Imei;
    }

    public static String getIMEISubstitute(Context ctx) {
        // A null or empty Android ID is replaced by the serial lookup joined with getBuildID.
        String androidId = getAndroidID(ctx);
        if(TextUtils.isEmpty(androidId)) {
            androidId = getSerialNumber() + getBuildID();
        }

        return androidId.isEmpty()?"000000000000000":androidId;
    }

    public static String getAndroidID(Context ctx) {
        ContentResolver cResolver = ctx.getContentResolver();
        return Settings.Secure.getString(cResolver, Settings.Secure.ANDROID_ID);
    }

    public static String getBuildID() {
        // Builds "TD" followed by one digit for each of 13 Build fields, the digit being that
        // field's length mod 10. For example, a 12-character MODEL contributes 2, so the result is
        // always 15 characters.
        return "TD" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
    }

    /**
     * Returns the subscriber ID when it is non-empty and the zero string otherwise; any exception
     * is swallowed and also yields the zero string.
     */
    public static String getIMSI(Context ctx) {
        String Imsi = "";
        String def = "000000000000000";

        try {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if(tm != null) {
                Imsi = tm.getSubscriberId();
            }

            if(!TextUtils.isEmpty(Imsi)) {
                def = Imsi;
            }
        } catch (Exception e) {
        }

        return def;
    }

    /**
     * Same lookup as the overload above, except the caller chooses the fallback.
     */
    public static String getIMSI(Context ctx, String imsiDefault) {
        String Imsi = "";

        try {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if(tm != null) {
                Imsi = tm.getSubscriberId();
            }

            if(!TextUtils.isEmpty(Imsi)) {
                imsiDefault = Imsi;
            }
        } catch (Exception e) {
        }

        return imsiDefault;
    }
    /**
     * Same reflective ro.serialno read as getSerialNumber, except a failure prints its stack trace
     * before null is returned.
     */
    public static String getDeciveId(){
       // 获取背部板序列号
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        }catch (Exception e){
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * 得到手机号
     * @param context ctx
     * @param just11 正式环境去国际码true，测试环使用+国际码false
     * @return 本机手机号
     */
    public static String getPhoneNum(Context context ,Boolean just11) {
        String result = "";
        TelephonyManager t = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = t.getLine1Number();
            if (!TextUtils.isEmpty(number)) {
                result = number;
                // With just11, a number that starts with + or is longer than 11 characters keeps
                // only its last 11. For example, a 14-character "+86…" number drops its first 3
                // characters. A shorter number starting with + makes substring throw, and the
                // catch returns "".
                if (just11) {
                    if (number.startsWith("+") || number.length() > 11) {
                        result = number.substring(number.length() - 11, number.length());
                    }
                }
            }
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    public static String getMobileLanguage(Context ctx){
        return ctx.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getCountry(Context ctx){
        return ctx.getResources().getConfiguration().locale.getCountry();
    }

    public static String getSimCountryIso(Context ctx){
        TelephonyManager tm =(TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // No exception handling here, so a failed telephony lookup reaches the caller.
        return tm.getSimCountryIso();
    }
    public static String getPhoneDensity(Context ctx){
        DisplayMetrics metric = ctx.getResources().getDisplayMetrics();
        // Density is returned as text, for example 2.0f gives "2.0".
        return "" + metric.density;
    }
    public static String getPhoneDensityDpi(Context ctx){
        DisplayMetrics metric = ctx.getResources().getDisplayMetrics();
        return "" + metric.densityDpi;
    }
    public static String getPhoneWidth(Context ctx){
        DisplayMetrics metric = ctx.getResources().getDisplayMetrics();
        return "" + metric.widthPixels;
    }
    public static String getPhoneHeight(Context ctx){
        DisplayMetrics metric = ctx.getResources().getDisplayMetrics();
        return "" + metric.heightPixels;
    }
    public static String getPhoneResolution(Context ctx){
        DisplayMetrics metric = ctx.getResources().getDisplayMetrics();
        // For example, 1080 by 1920 pixels gives "1080x1920".
        return metric.widthPixels + "x" + metric.heightPixels;
    }
    public static String getSimSerialNumber(Context ctx) {
        String result = null;
        try{
            TelephonyManager tm =(TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            result = tm.getSimSerialNumber();
        }catch (Exception e) {
        }
        // A null result or a failed lookup gives "" rather than null.
        return result == null ? "" : result;
    }
    public static int getScreenChange(Context ctx) {
        int result = 0;
        Configuration mConfiguration = ctx.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Returns 1 only for landscape; portrait and undefined orientations give 0.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            result = 1;
        }
        return result;
    }

    /**
     * Same lookup as getAndroidID.
     */
    public static String getAndroidIDMethod(Context ctx){
        ContentResolver cResolver = ctx.getContentResolver();
        return Settings.Secure.getString(cResolver, Settings.Secure.ANDROID_ID);
    }

    public static String getCarrier() {
        return Build.MANUFACTURER;
    }

    public static int getVersionCode(Context context) {
        return 148;
    }
    public static String getTopActivity(Context context) {
        // The running task list is consulted only before Lollipop. From Lollipop on, the method
        // returns null without calling ActivityManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos;
            try {
                runningTaskInfos = manager.getRunningTasks(1);
            } catch (SecurityException e) {
                // Rethrows the SecurityException with the failing call named in its message.
                throw new SecurityException("getPolicy -getRunningTasks " + e.getMessage());
            }

            // getRunningTasks(1) asks for at most one task, the most recent, so index 0 holds the
            // foreground task.
            if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                return runningTaskInfos.get(0).topActivity.getPackageName();
            }
        } else {
            return null;

        }
        return null;
    }


    private static String parsePacketName(String rawStr) {
        int start = rawStr.indexOf('{') + 1;
        int end = rawStr.indexOf('}');
        if (start > end) {
            return null;
        }
        start++;
        String parsedString = rawStr.substring(start, end);
        String[] rawparams = parsedString.split(" ");
        if (rawparams.length != 4) {
            return null;
        }
        return ComponentName.unflattenFromString(rawparams[2]).getPackageName();
    }

    /**
     * 判断应用是否是系统应用
     */
    public static boolean isSystem(Context context) {
        // A null context gives false before the package name is read.
        if (context == null) {
            return false;
        }
        final String packageName = context.getPackageName();

        return isSystemApplication(context, packageName);

    }


    /**
     * 检测指定包名的应用是否为系统应用
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return true 系统应用
     */
    public static boolean isSystemApplication(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        return isSystemApplication(context.getPackageManager(), packageName);
    }

    /**
     * 检测指定包名的应用是否为系统应用
     *
     * @param packageManager 包名管理对象
     * @param packageName    应用包名
     * @return true 系统应用
     */
    public static boolean isSystemApplication(PackageManager packageManager, String packageName) {
        // A null or empty package name and an unknown package all give false. Otherwise the
        // FLAG_SYSTEM bit of the app's flags decides.
        if (packageManager == null || packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            ApplicationInfo app = packageManager.getApplicationInfo(packageName, 0);
            return app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 获取设备 IMEI
     */
    public static String getBaseIMEI(Context ctx) {
        // Unlike getIMEI, there is no fallback: the raw device ID is returned as read, and an
        // exception leaves "".
        String imeiDefault = "";
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imeiDefault = tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imeiDefault;
    }


    public static String getUserAgent(Context context)
    {
        // For example, release 9, locale en_US, model M and build ID B give "Mozilla/5.0 (Linux;
        // U; Android 9; en-us; M Build/B) AppleWebKit/…".
        StringBuffer buf = new StringBuffer();

        String version = android.os.Build.VERSION.RELEASE;
        if (version.length() > 0)
        {
            buf.append(version);
        } else
        {
            buf.append("1.0");
        }

        buf.append("; ");
        if (context != null)
        {
            String language = context.getResources().getConfiguration().locale.getLanguage();
            if (language != null)
            {
                buf.append(language.toLowerCase());
                String country = context.getResources().getConfiguration().locale.getCountry();
                if (country != null)
                {
                    buf.append("-");
                    buf.append(country.toLowerCase());
                }
            } else
            {
                buf.append("en");
            }
        } else
        {
            // Without a context the locale part defaults to zh-cn; with a context but a null
            // language it is en.
            buf.append("zh-cn");
        }

        // The model is added only on release builds, whose codename is REL.
        if ("REL".equals(android.os.Build.VERSION.CODENAME))
        {
            String model = android.os.Build.MODEL;
            if (model.length() > 0)
            {
                buf.append("; ");
                buf.append(model);
            }
        }
        String buildId = android.os.Build.ID;
        if (buildId.length() > 0)
        {
            buf.append(" Build/");
            buf.append(buildId);
        }

        return String.format("Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1", buf);
    }

}
