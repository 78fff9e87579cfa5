package com.fennotor.admob_ads;

import android.util.Log;

/**
 * isLog gates both methods. d() also logs at info level, only under the purchase tag.
 */
public class MyLog {
    public static Boolean isLog = true;
    public static String TAG1 = "admob_log";
    public static String TAG2 = "purchase_log";

    public static void i(String message){
        if(isLog){
            Log.i(TAG1, message);
        }
    }
    public static void d(String message){
        if(isLog){
            Log.i(TAG2, message);
        }
    }
}
