/*
 * Stand-in for the store's purchase screen (the store app can't be had here). It answers
 * PurchasePay's ACTION_PURCHASE intent, and every purchase stays unpaid: RESULT_CANCELED.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.os.Bundle;

public class PurchaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
