/*
 * Stand-in for Google Mobile Ads, the old API that Admanager calls (no ad server can be reached
 * here). The reward granted when a video was watched to the end.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
