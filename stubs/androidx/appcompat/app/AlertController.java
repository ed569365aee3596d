package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertController: only the dialog parameters the screens fill in.
 */
public class AlertController {

    /**
     * Dialog parameters: d is the title, f the message, g the positive button's text and h its
     * listener.
     */
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
    }
}
