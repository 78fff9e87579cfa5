/*
 * Writes info-level logcat messages under one of two tags, all silenced when isLog is false.
 */
package com.fennotor.admob_ads;

import android.util.Log;

public class MyLog {
    public static Boolean isLog = true;
    public static String ADMOB_TAG = "admob_log";
    public static String PURCHASE_TAG = "purchase_log";

    public static void i(String message){
        if(isLog){
            Log.i(ADMOB_TAG, message);
        }
    }
    /**
     * Despite its name, d logs at info level, under the purchase tag.
     */
    public static void d(String message){
        if(isLog){
            Log.i(PURCHASE_TAG, message);
        }
    }
}
