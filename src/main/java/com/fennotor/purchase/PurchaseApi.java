/*
 * Static facade over a lazily created singleton. Lifecycle hooks forward to instance methods,
 * which are empty except activityResult, which passes results on to PurchasePay. A single callback
 * slot relays purchase results. Helpers open store pages and look up resource ids by reflection,
 * and showLog prints to standard output while OPEN_LOG is true.
 */
package com.fennotor.purchase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fennotor.admob_ads.MyLog;

public class PurchaseApi {
    public static final String UMENG_MSG_EXIT = "EXIT";
    public static final String UMENG_MSG_MORE = "MORE";
    public static final String UMENG_MSG_RATE = "RATE";
    public Boolean OPEN_PAY_MODE = true;
    public static Boolean OPEN_GAME_CENTER = true;

    private static PurchaseApi _gucciApi;
    private static Activity _activity;

    public static void init(Activity activity) {
        showLog("GuccApi init", null);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; every static forwarder
     * and the callback slot go through it.
     */
    public static synchronized PurchaseApi getInterface() {
        if (_gucciApi == null)
            _gucciApi = new PurchaseApi();
        return _gucciApi;
    }

    private void onCreate(Activity activity) {
        this._activity = activity;
    }

    public void resume() {

    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
    }

    /**
     * Always returns false, so onBackPressed never reports the press as handled.
     */
    public boolean backPressed() {
        return false;
    }

    public void activityResult(int requestCode, int resultCode, Intent data) {
        PurchasePay.onActivityResult(requestCode, resultCode, data);
    }

    public static void onResume() {
        getInterface().resume();
    }

    public static void onStart() {
        getInterface().start();
    }

    public static void onPause() {
        getInterface().pause();
    }

    public static void onStop() {
        getInterface().stop();
    }

    public static void onDestroy() {
        getInterface().destroy();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        getInterface().activityResult(requestCode, resultCode, data);
    }

    public static boolean onBackPressed() {
        return getInterface().backPressed();
    }


    public enum Gucci_BackItem {
        BACK_GOOGLE_IPA_SUCCESS,
        BACK_GOOGLE_IPA_FAIL,
        BACK_ERROR
    }

    /**
     * Prints msg only when it is non-empty and the stack trace only when error is non-null; both
     * are skipped while OPEN_LOG is false.
     */
    public static void showLog(String msg, Throwable error) {
        if (OPEN_LOG) {
            if (!TextUtils.isEmpty(msg)) {
                System.out.println(msg);
            }

            if (error != null) {
                error.printStackTrace();
            }
        }
    }

    public static Boolean OPEN_LOG = true;
    public static String TAG = "admanager";
    public static int ADNUM_FAIL = 0;
    public static int ADNUM_WIN = 0;

    public enum Gucci_Type {
        Banner_Type,
        Interstitial_Type,
        Video_Type,
        Buy_Type,
        Load_Interstitial_Type,
        Load_Banner_Type,
        ADmeng_Type,
        HasVideo,
    }
    /**
     * Passes an error code of 0 to the three-argument form, whose body is empty, so neither
     * overload does anything.
     */
    public static void onApi(Gucci_Type type, String category){
        onApi(type, category, 0);
    }

    public static void onApi(Gucci_Type type, String category, long errorCode){
    }

    public interface GucciCallBack {
        void onResult(Gucci_BackItem backItem, String category, Exception excep);
    }

    /**
     * Holds one listener: a later addImaginecnCallBack replaces the earlier one rather than adding
     * to it.
     */
    private GucciCallBack _callback = null;

    public static void addImaginecnCallBack(GucciCallBack pCallBack) {
        getInterface()._callback = pCallBack;
    }

    /**
     * With no callback registered, the result is dropped without any notice.
     */
    public static void sendImagiencnCallBack(Gucci_BackItem backItem, String category, Exception excep) {
        if (getInterface()._callback != null)
            getInterface()._callback.onResult(backItem, category, excep);
    }

    public static void toRating(Context con){
        String url = "market://details?id=" + con.getPackageName();

        Uri uri = Uri.parse(url);
        MyLog.d("aaaaaaaaaaaaaa = " + uri);
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                con.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                // When no installed app can handle the intent, the method returns quietly instead
                // of throwing.
                return;
            }
        }
    }

    public static void toMore(Context con){
        String moreUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000";
        if(!TextUtils.isEmpty(moreUrl)) {
            Uri uri = Uri.parse(moreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                con.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                return;
            }
        }
    }

    // looks up a resource id in the app's R class by reflection, e.g. ("layout", "exitview")
    public static int getIdByName(Context context, String typeName, String fieldName) {
        String packageName = context.getPackageName();
        int resId = 0;
        try {
            // getClasses returns R's nested classes, whose names look like "a.b.R$layout";
            // splitting on "$" and taking index 1 yields "layout", which is then compared with
            // typeName.
            Class[] cs = Class.forName(packageName + ".R").getClasses();
            Class desireC = null;
            for (int i = 0; i < cs.length; i++) {
                if (cs[i].getName().split("\\$")[1].equals(typeName)) {
                    desireC = cs[i];
                    break;
                }
            }
            if (desireC != null) {
                // The resource ids are static fields, so getInt ignores the object it is passed.
                resId = desireC.getField(fieldName).getInt(desireC);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Stays 0 when R, the nested class or the field is missing, because each exception is
        // printed and swallowed.
        return resId;
    }
}
