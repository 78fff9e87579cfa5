package com.fennotor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Umeng keeps its state in statics bound to the first application, so each class that records
 * events holds one test.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Pauses the activity and waits for Umeng's worker thread to save the counts of the game
     * events (gkvc) and custom events (ekvc) recorded while it was resumed.
     */
    static SharedPreferences umengCounts(ActivityController<AppActivity> controller) throws InterruptedException {
        controller.pause();
        SharedPreferences counts = controller.get().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && !counts.contains("gkvc"); i++) {
            Thread.sleep(50);
        }
        return counts;
    }

    @Test
    public void levelEventsReachUmeng() throws InterruptedException {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        FennoTorSdk.UMStartLevel("1");
        FennoTorSdk.UMFinishLevel("1");
        FennoTorSdk.UMStartLevel("2");
        FennoTorSdk.UMFailLevel("2");

        // Umeng's own counting: without the finish or the failure it records 2, without a start 0
        assertEquals(3, umengCounts(controller).getInt("gkvc", 0));
    }
}
