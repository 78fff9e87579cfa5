/*
 * Starts a store purchase for a numbered good and reports it to one listener as paid or failed,
 * with that number. init supplies the activity that starts the purchase screen and
 * setPurchaseListener supplies the receiver; both must run before Purchase. Purchase remembers the
 * tag and asks for the screen. The activity's onActivityResult must be forwarded to
 * onActivityResult here so the store's answer reaches the listener.
 */
package com.fennotor.purchase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.fennotor.admob_ads.MyLog;

/**
 * Buys goods through the store's purchase screen, started for result from the game's activity.
 * The store's answer comes back through onActivityResult: paid (RESULT_OK) or not.
 */
public class PurchasePay {
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final int REQUEST_PURCHASE = 10001;

    private static Activity _activity;
    private static PurchasePayment.OnPurchaseListener _listener;
    /**
     * Holds only the latest tag. A second Purchase before the first answer arrives makes that
     * answer report the second tag.
     */
    private static int _tag;

    public static void init(Activity activity) {
        _activity = activity;
    }

    public static void setPurchaseListener(PurchasePayment.OnPurchaseListener listener) {
        _listener = listener;
    }

    public static void Purchase(int tag) {
        _tag = tag;
        // Tag 2 asks for product "goods2", and the same tag is kept in _tag for the answer.
        Intent intent = new Intent(ACTION_PURCHASE).putExtra(EXTRA_PRODUCT_ID, "goods" + tag);
        try {
            _activity.startActivityForResult(intent, REQUEST_PURCHASE);
        } catch (ActivityNotFoundException e) {
            MyLog.d("no store to buy goods" + tag);
            _listener.onPurchaseFail(tag);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, so the activity can forward every result
        // here.
        if (requestCode != REQUEST_PURCHASE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            _listener.onPurchaseSuccess(_tag);
        } else {
            _listener.onPurchaseFail(_tag);
        }
    }
}
