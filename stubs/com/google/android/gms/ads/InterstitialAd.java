package com.google.android.gms.ads;

import android.content.Context;

import d.c.b.a.a.k;

/**
 * Stand-in for the ad SDK's InterstitialAd: the same operations as k under their long names.
 */
public class InterstitialAd extends k {

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        d(adUnitId);
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    public void setAdListener(AdListener listener) {
        c(listener);
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
        f();
    }
}
