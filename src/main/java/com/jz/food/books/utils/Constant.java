package com.jz.food.books.utils;

/**
 * The remedy categories: NAMES[i] is shown, CATEGORY[i] is both the assets prefix of its entries
 * (CATEGORY[i] + n + ".txt") and the mipmap name of its image.
 */
public class Constant {

    public static final String[] NAMES = {"日常生活", "内科", "外科", "妇科", "儿科", "五官科", "皮肤科", "美容"};

    public static final String[] CATEGORY = {"dailylife", "neike", "waike", "fuke", "erke", "wuguan", "pifu", "meirong"};
}
