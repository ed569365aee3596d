package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest, which is not rebuilt here: a request carries nothing.
 */
public class AdRequest {

    private AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
