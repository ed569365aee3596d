package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener: onAdClosed() runs when an interstitial is closed.
 */
public class AdListener {

    public void onAdClosed() {
    }
}
