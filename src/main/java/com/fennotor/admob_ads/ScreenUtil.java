package com.fennotor.admob_ads;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {
    /**
     * The navigation bar's height in pixels, from the system's navigation_bar_height dimension;
     * 0 where the system has none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
