package d.c.b.a.b.k;

import android.util.Log;

/**
 * Stand-in for the ad SDK's error logger under its short name.
 */
public class d_2 {

    public static void c1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
