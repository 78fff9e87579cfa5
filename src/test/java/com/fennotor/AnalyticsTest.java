package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.pro.bx;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

    /**
     * Umeng drops a finish or failure whose level lasted 0 ms on its single worker thread, so the
     * test waits for that thread to start the level, and lets time pass, before ending it.
     */
    private static void play() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        bx.a(started::countDown);
        assertTrue(started.await(5, TimeUnit.SECONDS));
        Thread.sleep(5);
    }

    @Test
    public void levelEventsReachUmeng() throws InterruptedException {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        FennoTorSdk.UMStartLevel("1");
        play();
        FennoTorSdk.UMFinishLevel("1");
        FennoTorSdk.UMStartLevel("2");
        play();
        FennoTorSdk.UMFailLevel("2");

        // two starts and two ends; an end without its start records nothing
        assertEquals(4, umengCounts(controller).getInt("gkvc", 0));
    }
}
