/*
 * Replaces the state held by Robolectric's ConnectivityManager shadow, then starts every screen in
 * EXITS. The state is either no active network, or an ethernet network while Wi-Fi and mobile are
 * disconnected. Each screen must leave its content frame empty and show an alert titled "No
 * Internet Connection", and its positive button must finish the screen toward exit[1]. A second
 * copy of each screen has its dialog cancelled instead, and Back must then lead to the row's last
 * entry. Both tests share checkEveryScreenAsksToLeave and differ only in the network state set
 * before it.
 */
package com.edu.pranit.a2ndclassmath;

import static com.edu.pranit.a2ndclassmath.Quizzes.assertLeftFor;
import static com.edu.pranit.a2ndclassmath.Quizzes.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Without Wi-Fi or mobile data a screen shows only the dialog, whose Ok leaves for its listener's
 * screen; after the dialog is cancelled, Back leaves for that screen too, or for the third one where
 * it differs.
 */
@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {

    /**
     * A two-entry row expects Ok and Back to reach the same screen. In the three-entry
     * multiplication rows, Ok reopens the menu itself while Back goes to the chapter menu, read
     * through exit[exit.length - 1].
     */
    private static final Class<?>[][] EXITS = {
            {MainActivity.class, Select_LangActivity.class}, {EngMainActivity.class, Select_LangActivity.class},
            {Main2Activity.class, MainActivity.class}, {EngMain2Activity.class, EngMainActivity.class},
            {Addition2Activity.class, MainActivity.class}, {EngAddition2Activity.class, EngMainActivity.class},
            {Subtraction3Activity.class, MainActivity.class}, {EngSubtraction3Activity.class, EngMainActivity.class},
            {Subtraction4Activity.class, MainActivity.class}, {EngSubtraction4Activity.class, EngMainActivity.class},
            {MarMultiplicationActivity.class, MarMultiplicationActivity.class, MainActivity.class},
            {EngMultiplicationActivity.class, EngMultiplicationActivity.class, EngMainActivity.class},
            {MarDivisionActivity.class, MainActivity.class}, {EngDivisionActivity.class, EngMainActivity.class},
            {MarMultiLev1Activity.class, MarMultiplicationActivity.class}, {EngMultiLev1Activity.class, EngMultiplicationActivity.class},
            {MarMultiLev2Activity.class, MarMultiplicationActivity.class}, {EngMultiLev2Activity.class, EngMultiplicationActivity.class},
            {MarMultiLev3Activity.class, MarMultiplicationActivity.class}, {EngMultiLev3Activity.class, EngMultiplicationActivity.class},
            {MarMultiLev4Activity.class, MarMultiplicationActivity.class}, {EngMultiLev4Activity.class, EngMultiplicationActivity.class},
            {MarMultiLev4_2Activity.class, MarMultiplicationActivity.class},
            {MarMultiLev4_3Activity.class, MarMultiplicationActivity.class},
            {MarDivLev1Activity.class, MarDivisionActivity.class}, {EngDivLev1Activity.class, EngDivisionActivity.class},
            {MarDivLev2Activity.class, MarDivisionActivity.class}, {EngDivLev2Activity.class, EngDivisionActivity.class},
            {MarDivLev3Activity.class, MarDivisionActivity.class}, {EngDivLev3Activity.class, EngDivisionActivity.class},
    };

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @SuppressWarnings("unchecked")
    private static void checkEveryScreenAsksToLeave() {
        for (Class<?>[] exit : EXITS) {
            Activity screen = start((Class<? extends Activity>) exit[0]);
            // The class name is the assertion message, so a failure names the screen. Zero
            // children means no layout was set while offline.
            assertEquals(exit[0].getName(), 0, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
            // The latest alert dialog is this screen's, because each screen is started just before
            // its dialog is read.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs any work the Ok click posted, so the started intent and
            // the finishing state are in place before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertLeftFor(exit[1], screen);

            Activity cancelled = start((Class<? extends Activity>) exit[0]);
            // The dialog is cancelled rather than answered, so this run checks where Back goes
            // when Ok was never pressed.
            ShadowAlertDialog.getLatestAlertDialog().cancel();
            cancelled.onBackPressed();
            assertLeftFor(exit[exit.length - 1], cancelled);
        }
    }

    @Test
    public void noActiveNetwork() {
        // A null active network stands for no connection at all.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        checkEveryScreenAsksToLeave();
    }

    @Test
    public void anActiveNetworkThatIsNeitherWifiNorMobile() {
        // Both Wi-Fi and mobile are registered as disconnected, so a screen that asks about either
        // type on its own also finds no connection.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity()).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        // The active network is connected but of ethernet type. The screens must therefore judge
        // the network's type, not just whether some network is up.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        checkEveryScreenAsksToLeave();
    }
}
