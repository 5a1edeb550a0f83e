/*
 * Holds fixed string configuration: ad SDK app and placement ids, app names shown in device
 * settings, and content page URLs, with no logic.
 */
package com.jz.food.books;

/**
 * 配置的id
 */
public class Constants {
    /**
     * As static final String constants these values are inlined at compile time into the code that
     * uses them, so changing one needs every user recompiled.
     */
    public static final String BAIDU_APPID = "YOUR_BAIDU_APPID";

    /**
     * 用户自己可见的APP名称,手机设置里面看到
     */
    public static final String BAIDU_APPNAME = "中医秘方宝典";

    /**
     * 穿山甲开屏广告的广告位id
     */
    public static final String PANGLE_SPLASH_ID = "YOUR_PANGLE_SPLASH_ID";
    /**
     * 穿山甲appid
     */
    public static final String PANGLE_APPID = "YOUR_PANGLE_APPID";
    /**
     * 用户自己可见的APP名称,手机设置里面看到
     */
    public static final String PANGLE_APPNAME = "中医秘方宝典_android";
    /**
     * 插屏广告的广告位id
     */
    public static final String PANGLE_INTERACTION_ID = "YOUR_PANGLE_INTERACTION_ID";
    /**
     * 全屏视频广告
     */
    public static final String PANGLE_FULLSCREEN_VIDEO = "YOUR_PANGLE_FULLSCREEN_VIDEO_ID";
    /**
     * 开屏广告的广告位id
     */
    public static final String BAIDU_SPLASH_ID = "YOUR_BAIDU_SPLASH_ID";

    /**
     * 首页URL
     */
    public static final String HOME_URL = "https://cpu.baidu.com/&POS&/b6a5cdd4?scid=90048";
    /**
     * 影音URL
     */
    public static final String VIDEO_URL = "https://cpu.baidu.com/1090/b6a5cdd4?scid=90049";

    /**
     * 原生模板的广告位id
     */
    public static final String PANGLE_NATIVE_EXPRESS_ID = "YOUR_PANGLE_NATIVE_EXPRESS_ID";

    /**
     * 快手appId
     */
    public static final String KS_APPID = "";

    /**
     * 用户自己可见的APP名称,手机设置里面看到
     */
    public static final String KS_APPNAME = "中医秘方宝典";
}
