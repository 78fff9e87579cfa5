package com.fennotor.admob_ads;

public class FINAL_STRING {
    public static final String Admob_APP_ID = "ca-app";

    public static final String Admob_BANNER = "ca-app";

    public static final String Admob_INTERS_WIN = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public static final String Admob_REWARDVIDEO = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
    public static final String Admob_NATIVE = "ca-app";


    public static final int ADLOCATION_INTERS_WIN = 2;

    /**
     * The native ad location whose ad view Admanager.show_Nativead fills and shows.
     */
    public static final int NATIVESTYLE_WIN = 3;

}
