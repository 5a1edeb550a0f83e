/*
 * Hashes a string with MD5 and renders the 16-byte digest as lowercase hex. The 16-character form
 * is cut from the middle of the 32-character one, so both go through the same digest code.
 */
package com.jz.food.books.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 简介:   MD5 加密
 */
public class MD5Utils {
    //32位
    public static String strToMd5By32(String str){
        String reStr = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bytes = md5.digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes){
                // Masking turns a signed byte into 0..255. For example, byte -1 becomes 255 and
                // prints "ff" rather than "ffffffff".
                int bt = b&0xff;
                // Values below 16 get a leading 0 so each byte yields exactly two hex digits. For
                // example, 10 becomes "0a".
                if (bt < 16){
                    stringBuffer.append(0);
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            reStr = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return reStr;
    }
    //16位
    public static String strToMd5By16(String str){
        String reStr = strToMd5By32(str);
        if (reStr != null){
            // Keeps hex characters 8 through 23, the middle 16 of the 32.
            reStr =  reStr.substring(8,24);
        }
        return reStr;
    }



}
