package c.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in: AlertDialog under the short name; g.a is its Builder.
 */
public class g {

    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }
    }
}
