package d.c.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad SDK's interstitial under its short name. With no ad server a load completes
 * at once; showing uses the ad up and, as there is nothing to display, closes it at once.
 */
public class k {
    private String adUnitId;
    private boolean loaded;
    private c_2 listener;

    public k(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(AdRequest request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.m();
        }
    }
}
