/*
 * Drives the banner, interstitial and rewarded video calls of FennoTorSdk in a started AppActivity
 * and checks the views they add and what they log. Ad loads finish on the main looper, so a test
 * idles that looper to let the next ad arrive. logs collects one tag's messages, and the "game"
 * tag holds what is reported back to the game.
 */
package com.fennotor.admob_ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennotor.FennoTorSdk;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Also used by BuyGoodsTest. It returns the messages in the order they were logged.
     */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void bannerIsShownAtTheBottomCentreThenHidden() {
        FennoTorSdk.showBanner(1);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 1, because the GL view is child 0 and the banner's container is added after it.
        FrameLayout container = (FrameLayout) content.getChildAt(1);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, container.getVisibility());

        FennoTorSdk.hideBanner(1);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void loadedInterstitialIsShownAndTheNextOneLoads() {
        // A loaded interstitial logs loaded, opened and closed within this one call, and the
        // closing starts the next load.
        FennoTorSdk.showInters(2);
        assertEquals(asList("Admob_INTERS_WIN onAdLoaded", "Admob_INTERS_WIN onAdOpened", "Admob_INTERS_WIN onAdClosed"),
                interstitialLogs());

        // the next one is still loading: nothing is shown
        FennoTorSdk.showInters(2);
        assertEquals(3, interstitialLogs().size());

        // Running the posted load adds "onAdLoaded" as entry 3, so the showing that follows logs
        // "onAdOpened" as entry 4.
        shadowOf(Looper.getMainLooper()).idle();
        FennoTorSdk.showInters(2);
        assertEquals("Admob_INTERS_WIN onAdOpened", interstitialLogs().get(4));
    }

    private static List<String> interstitialLogs() {
        List<String> messages = logs("admob_log");
        // Keeps only interstitial lines, so banner lines in the same tag do not shift the indices.
        messages.removeIf(message -> !message.startsWith("Admob_INTERS_WIN"));
        return messages;
    }

    @Test
    public void videoCheckAnswersWhetherAVideoIsLoaded() {
        FennoTorSdk.hasVideo(1);
        // after a showing the next video is still loading
        FennoTorSdk.showVideo(1);
        FennoTorSdk.hasVideo(1);
        shadowOf(Looper.getMainLooper()).idle();
        FennoTorSdk.hasVideo(1);

        // Read the first number in each HasCallBack as whether a video is loaded: it drops from 1
        // to 0 after showVideo and returns to 1 once the looper has run the reload.
        assertEquals(asList("HasCallBack 1 1", "VideoCallBack 1 1", "HasCallBack 0 1", "HasCallBack 1 1"), logs("game"));
    }

    @Test
    public void watchedVideoRewardsTheGameOnlyWhenLoaded() {
        FennoTorSdk.showVideo(1);
        // The second call comes before the looper runs the reload, so it finds nothing loaded and
        // reports nothing.
        FennoTorSdk.showVideo(1);

        assertEquals(asList("VideoCallBack 1 1"), logs("game"));
    }
}
