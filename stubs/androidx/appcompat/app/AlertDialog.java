package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertDialog: its Builder fills AlertController.b_2 and shows a
 * framework android.app.AlertDialog built from it.
 */
public class AlertDialog {

    public static class Builder {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            a.d = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public android.app.AlertDialog show() {
            return b();
        }

        public android.app.AlertDialog b() {
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .show();
        }
    }
}
