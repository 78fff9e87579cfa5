/*
 * Checks the native ad that FennoTorSdk lays over the game: whether one is ready, which format is
 * shown, how its text and images are bound, where it is placed on a fixed screen, and that hiding
 * empties its holder. Each new native ad arrives on the main looper, so the test idles the looper
 * between showings. The formats alternate, with a content ad first.
 */
package com.fennotor.admob_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotor.FennoTorSdk;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import puzzle.classic.entertainment.R;

/**
 * w360dp-h592dp at xxhdpi (3x) gives a 1080 by 1776 px screen, which the layout numbers below rest
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h592dp-xxhdpi")
public class NativeAdTest {
    @Test
    public void nativeAdIsLaidOverTheGameThenEmptied() {
        // hasNative is false until an activity has been set up, because that start is what loads
        // the first ad.
        assertFalse(FennoTorSdk.hasNative(3));
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(FennoTorSdk.hasNative(3));

        // the first ad loaded is a content ad
        FennoTorSdk.showNative(3);
        // The holder is the newest child of the content view.
        FrameLayout layout = lastContentView(activity);
        NativeContentAdView contentAd = (NativeContentAdView) layout.getChildAt(0);
        assertEquals("Test ad", text(contentAd, R.id.contentad_headline));
        assertEquals("A test ad served by the ad service stand-in.", text(contentAd, R.id.contentad_body));
        assertEquals("Open", text(contentAd, R.id.contentad_call_to_action));
        assertNotNull(((ImageView) contentAd.findViewById(R.id.contentad_image)).getDrawable());

        // 1776 px high plus a 144 px navigation bar: scale 1920 / 1280 = 1.5 from the 720x1280 design
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        assertEquals(780, params.width);
        assertEquals(660, params.height);
        assertEquals(525, params.topMargin);
        // At a scale of 1.5, the width, height, top and left values are 520, 440, 350 and 110
        // design pixels. The left margin is written as half the 1080 px width minus 375.
        assertEquals(540 - 375, params.leftMargin);

        FennoTorSdk.hideNative(3);
        // Hiding removes the ad view but keeps the empty holder in place.
        assertEquals(0, layout.getChildCount());

        // hiding loaded the next ad, an install ad, which is preferred
        shadowOf(Looper.getMainLooper()).idle();
        FennoTorSdk.showNative(3);
        NativeAppInstallAdView installAd = (NativeAppInstallAdView) lastContentView(activity).getChildAt(0);
        assertEquals("Test ad", text(installAd, R.id.appinstall_headline));
        assertEquals("Install", text(installAd, R.id.appinstall_call_to_action));
        assertNotNull(((ImageView) installAd.findViewById(R.id.appinstall_app_icon)).getDrawable());
        assertNotNull(((ImageView) installAd.findViewById(R.id.appinstall_image)).getDrawable());
        // The install ad shows its image, so the media view stays hidden.
        assertEquals(View.GONE, installAd.findViewById(R.id.appinstall_media).getVisibility());

        // showing again, then at another place, before hiding: hiding empties the ad on screen
        FrameLayout shown = lastContentView(activity);
        FennoTorSdk.showNative(3);
        FennoTorSdk.showNative(4);
        FennoTorSdk.hideNative(3);
        assertEquals(0, shown.getChildCount());
        assertEquals(0, lastContentView(activity).getChildCount());
    }

    /**
     * The last child of the content view is the most recently added layer.
     */
    private static FrameLayout lastContentView(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Reads a text view inside an ad view by its resource id.
     */
    private static String text(View adView, int id) {
        return ((TextView) adView.findViewById(id)).getText().toString();
    }
}
