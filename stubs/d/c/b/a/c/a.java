package d.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ad SDK's binder wrapper under its short name.
 */
public interface a extends IInterface {

    class a_2 implements a {
        private final IBinder binder;

        private a_2(IBinder binder) {
            this.binder = binder;
        }

        /** Wraps the binder, or gives null for null. */
        public static a z0(IBinder binder) {
            return binder == null ? null : new a_2(binder);
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
