/*
 * Checks buyGoods end to end: the purchase intent it starts, how unpaid, storeless and paid
 * answers reach the log or the game, and whether calls made off the main thread still carry their
 * own arguments once the main looper runs them.
 */
package com.fennotor.purchase;

import static com.fennotor.admob_ads.AdsTest.logs;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.PurchaseActivity;
import com.fennotor.FennoTorSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import puzzle.classic.entertainment.R;

@RunWith(RobolectricTestRunner.class)
public class BuyGoodsTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Takes the next activity started for a result and requires it to carry the store purchase
     * action.
     */
    private Intent purchaseRequest() {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PurchasePay.ACTION_PURCHASE, request.getAction());
        return request;
    }

    @Test
    public void unpaidOrStorelessPurchaseIsOnlyLogged() {
        FennoTorSdk.buyGoods(2);
        Intent request = purchaseRequest();
        assertEquals("goods2", request.getStringExtra(PurchasePay.EXTRA_PRODUCT_ID));
        // The purchase screen is built from a copy of the request and answers RESULT_CANCELED.
        // That result is then delivered back to the game's activity as the store's answer.
        ShadowActivity store = shadowOf(Robolectric.buildActivity(PurchaseActivity.class, new Intent(request)).setup().get());
        shadowOf(activity).receiveResult(request, store.getResultCode(), store.getResultIntent());

        // no store app at all
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FennoTorSdk.buyGoods(3);

        // Both the cancelled tag 2 and the storeless tag 3 are logged as failures under "_log".
        assertTrue(logs("_log").containsAll(asList("buyGoods : fail2", "buyGoods : fail3")));
        // Neither failure is reported to the game.
        assertTrue(logs("game").isEmpty());
    }

    @Test
    public void paidPurchaseReachesTheGame() {
        FennoTorSdk.buyGoods(2);
        shadowOf(activity).receiveResult(purchaseRequest(), Activity.RESULT_OK, null);

        // A paid answer reaches the game as "BuyCallBack 1 2", carrying tag 2.
        assertEquals(asList("BuyCallBack 1 2"), logs("game"));
    }

    @Test
    public void callsFromTheGameThreadEachKeepTheirOwnArgument() throws InterruptedException {
        // The calls run on a separate thread, and the main looper later runs the work they hand
        // over, in call order.
        Thread game = new Thread(() -> {
            FennoTorSdk.buyGoods(2);
            FennoTorSdk.showNative(10);
            FennoTorSdk.hideNative(5);
            FennoTorSdk.showNative(3);
        });
        game.start();
        game.join();
        // Nothing from the thread is visible until the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The purchase still asks for "goods2", so the later calls did not change its argument.
        assertEquals("goods2", purchaseRequest().getStringExtra(PurchasePay.EXTRA_PRODUCT_ID));
        // The exit view is found as the grandparent of hscrollContainer. It stays hidden because
        // hideNative(5) ran after showNative(10), and showNative(3) does not bring it back.
        View exitView = (View) activity.findViewById(R.id.hscrollContainer).getParent().getParent();
        assertEquals(View.GONE, exitView.getVisibility());
    }
}
