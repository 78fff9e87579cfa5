/*
 * Hosts the game's GL view and passes platform events to the SDK bridge. onCreate builds the
 * bridge once the content view is set. onActivityResult forwards every result so that purchase
 * answers arrive. onResume and onPause tell Umeng analytics when the session is running.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fennotor.FennoTorSdk;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The launcher activity: shows the engine's GL view and sets the bridge to ads, store and
 * analytics going.
 */
public class AppActivity extends Activity {
    private FennoTorSdk mSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new Cocos2dxGLSurfaceView(this));
        // The bridge is built after setContentView, so the views it adds later sit above the GL
        // view, which stays the content's first child.
        mSdk = new FennoTorSdk(this);
        mSdk.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called after super so the bridge gets every request code and can filter for its own.
        mSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
