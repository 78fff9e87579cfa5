/*
 * Checks how UMUserAgent handles the game's user events in the "bonus", "use" and "rate"
 * categories. A rating opens the store's details page for this app. The other events are counted
 * by Umeng and read back from its saved counts once the activity pauses.
 */
package com.fennotor;

import static com.fennotor.AnalyticsTest.umengCounts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {
    @Test
    public void userEventsPayUseAndRate() throws InterruptedException {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        FennoTorSdk.UMUserAgent("success145", "bonus");
        // An unknown pack name in the bonus category still records the bonus event, which is why
        // the ekvc count below is 2.
        FennoTorSdk.UMUserAgent("no such pack", "bonus");
        FennoTorSdk.UMUserAgent("hint", "use");
        // An empty name with "rate" starts a view of the market details URL that is asserted next.
        FennoTorSdk.UMUserAgent("", "rate");

        assertEquals("market://details?id=puzzle.classic.entertainment",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // umengCounts pauses the activity, so the started intent is read before it.
        SharedPreferences counts = umengCounts(controller);
        // one pay and one use event; the bonus event both times
        assertEquals(2, counts.getInt("gkvc", 0));
        assertEquals(2, counts.getInt("ekvc", 0));
    }
}
