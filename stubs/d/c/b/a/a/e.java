package d.c.b.a.a;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in: AdRequest under the short name; e.a is its Builder.
 */
public class e extends AdRequest {

    public e(a builder) {
        super(builder);
    }

    public static class a extends AdRequest.Builder {
    }
}
