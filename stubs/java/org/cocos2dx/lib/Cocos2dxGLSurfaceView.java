/*
 * Stand-in for the cocos2d-x engine's GL view (the engine is not part of this project). It loads
 * the game's native library, keeps the last view created for getInstance(), and, having no GL
 * thread, runs each queued event at once.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    static {
        System.loadLibrary("game");
    }

    private static Cocos2dxGLSurfaceView mInstance;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        mInstance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return mInstance;
    }

    @Override
    public void queueEvent(Runnable event) {
        event.run();
    }
}
