/*
 * Follows the exit screen that showNative(10) brings up over the game. It adds an exit view and a
 * native ad holder after the GL view. Each way out is then checked in turn: the cancel button,
 * hideNative(5), the more-games button and the quit button.
 */
package com.fennotor.admob_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.fennotor.FennoTorSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import puzzle.classic.entertainment.R;

@RunWith(RobolectricTestRunner.class)
public class ExitViewTest {
    @Test
    public void exitScreenButtonsCancelOpenMoreGamesAndQuit() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        FennoTorSdk.showNative(10);
        // Child 0 is the GL view, so the exit view is child 1 and the native ad holder is child 2.
        View exitView = content.getChildAt(1);
        ViewGroup nativeAd = (ViewGroup) content.getChildAt(2);
        assertEquals(View.VISIBLE, exitView.getVisibility());
        assertEquals(1, nativeAd.getChildCount());

        activity.findViewById(R.id.exit_cancel_button).performClick();
        assertEquals(View.GONE, exitView.getVisibility());
        // Cancelling both hides the exit view and empties the holder.
        assertEquals(0, nativeAd.getChildCount());

        FennoTorSdk.showNative(10);
        assertEquals(View.VISIBLE, exitView.getVisibility());
        // For the second showing, the holder is looked up again as the content's last child rather
        // than reused from index 2.
        ViewGroup nativeAdAgain = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, nativeAdAgain.getChildCount());

        FennoTorSdk.hideNative(5);
        // hideNative(5) closes the exit screen the same way the cancel button does.
        assertEquals(View.GONE, exitView.getVisibility());
        assertEquals(0, nativeAdAgain.getChildCount());

        activity.findViewById(R.id.more_game_button).performClick();
        // The more-games button opens a view of the developer's page on the store.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", more.getDataString());

        // Quitting both finishes this activity and kills the process, as recorded by
        // ShadowProcess.
        activity.findViewById(R.id.exit_yes_button).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
