package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PurchaseActivity;
import com.fennotor.FennoTorSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import puzzle.classic.entertainment.R;

/**
 * The example, no test: starts the app as Android starts it, then makes the game's calls once
 * each in the game's place and prints the log. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        FennoTorSdk.showBanner(1);
        FennoTorSdk.hideBanner(1);
        FennoTorSdk.showInters(2);
        System.out.println("example: hasNative(3) = " + FennoTorSdk.hasNative(3));
        FennoTorSdk.showNative(3);
        FennoTorSdk.hideNative(3);
        FennoTorSdk.showNative(10);
        System.out.println("example: exit view shown = " + activity.findViewById(R.id.exit_yes_button).isShown());
        FennoTorSdk.hideNative(5);
        FennoTorSdk.hasVideo(1);
        FennoTorSdk.showVideo(1);

        FennoTorSdk.buyGoods(2);
        // the store's purchase screen, its stand-in here, answers the purchase
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShadowActivity store = shadowOf(Robolectric.buildActivity(PurchaseActivity.class, new Intent(request)).setup().get());
        shadowOf(activity).receiveResult(request, store.getResultCode(), store.getResultIntent());

        FennoTorSdk.UMStartLevel("1");
        FennoTorSdk.UMFinishLevel("1");
        FennoTorSdk.UMStartLevel("2");
        FennoTorSdk.UMFailLevel("2");
        FennoTorSdk.UMUserAgent("success145", "bonus");
        FennoTorSdk.UMUserAgent("hint", "use");
        FennoTorSdk.UMUserAgent("", "rate");
        System.out.println("example: opened " + shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
