/*
 * Answers connectivity questions about the system's active network. isConnected and isAvailable
 * both go through getNetworkInfo, which reads the ConnectivityManager from the App-wide context,
 * while isWifiConnected uses the caller's context. Each check treats a missing active network as
 * false.
 */
package com.jz.food.books.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jz.food.books.App;

public class NetworkUtils {

    /**
     * 获取 活动网路信息
     *
     * @return NetworkInfo
     */
    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no active network, which the callers below test for before
        // reading the info.
        return cm.getActiveNetworkInfo();
    }

    /**
     * 判断网络是否连接
     *
     * @return boolean
     */
    public static boolean isConnected() {
        NetworkInfo info = getNetworkInfo();
        return null != info && info.isConnected();
    }

    /**
     * 判断网络是否可用
     *
     * @return boolean
     */
    public static boolean isAvailable() {
        NetworkInfo info = getNetworkInfo();
        return null != info && info.isAvailable();
    }

    /**
     * wifi是否打开
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and its type is Wi-Fi; a mobile or other network
        // type gives false.
        return null != connectivityManager
                && null != connectivityManager.getActiveNetworkInfo()
                && connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }

}
