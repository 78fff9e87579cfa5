/*
 * Stand-in for Google Mobile Ads, the old API that Admanager calls (no ad server can be reached
 * here). A request carries nothing: every ad answers with its test content.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
