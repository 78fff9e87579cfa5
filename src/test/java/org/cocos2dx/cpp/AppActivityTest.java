/*
 * Checks what launching AppActivity sets up: the application class in use and its static instance,
 * the GL view as the content's first child, and Admanager holding this activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.fennotor.admob_ads.Admanager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launcherStartsTheGameViewAndTheBridge() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof MyApplication);
        // getInstance returns the very application the activity runs in, set in its onCreate.
        assertSame(activity.getApplication(), MyApplication.getInstance());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The GL view set as content is the same object that Cocos2dxGLSurfaceView.getInstance
        // returns.
        assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
        // Admanager.mactivity is static, so after setup it points at this activity.
        assertSame(activity, Admanager.mactivity);
        // the native ad that init() requested has loaded
        assertTrue(Admanager.HasNativead(3));
    }
}
