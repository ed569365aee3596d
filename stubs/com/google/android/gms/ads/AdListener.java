package com.google.android.gms.ads;

import d.c.b.a.a.c_2;

/**
 * Stand-in for the ad SDK's AdListener: the ad listener whose close calls onAdClosed().
 */
public class AdListener extends c_2 {

    public void onAdClosed() {
    }

    @Override
    public void m() {
        onAdClosed();
    }
}
