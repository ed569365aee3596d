package c.g.b;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in: MobileAds.initialize under the short name.
 */
public class b_2 {

    public static void L(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }
}
