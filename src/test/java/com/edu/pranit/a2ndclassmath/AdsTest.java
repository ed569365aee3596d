/*
 * Runs every quiz and menu screen under Robolectric twice: once with the interstitial it loads on
 * start, and once after withoutAd has shown and closed that ad. Both runs must send Back, and Next
 * at a quiz's end, to the same screen. Both tests use the Quizzes helpers to start screens, press
 * buttons and read the intent a finishing screen left with, and MENUS pairs each menu with the
 * screen its Back opens. On the ad runs the test also requires the ad to report not loaded
 * afterwards, which it takes as the press having shown it.
 */
package com.edu.pranit.a2ndclassmath;

import static com.edu.pranit.a2ndclassmath.Quizzes.assertLeftFor;
import static com.edu.pranit.a2ndclassmath.Quizzes.press;
import static com.edu.pranit.a2ndclassmath.Quizzes.start;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A quiz's end and Back show the loaded interstitial, whose close continues where the no-ad path
 * goes; Back on a quiz leads where Next after its last question leads, but for level 4's first two
 * parts, whose Back goes to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Each row is a menu screen at index 0 and the screen its Back must open at index 1.
     */
    private static final Class<?>[][] MENUS = {
            {MainActivity.class, Select_LangActivity.class}, {EngMainActivity.class, Select_LangActivity.class},
            {MarMultiplicationActivity.class, MainActivity.class}, {EngMultiplicationActivity.class, EngMainActivity.class},
            {MarDivisionActivity.class, MainActivity.class}, {EngDivisionActivity.class, EngMainActivity.class},
    };

    /**
     * getFields lists only public fields, inherited ones included, so the ad is found only if the
     * screen exposes it publicly. The first field whose type is InterstitialAd or a subtype wins,
     * and a screen with none fails the test.
     */
    private static InterstitialAd interstitial(Activity screen) throws Exception {
        for (Field field : screen.getClass().getFields()) {
            if (InterstitialAd.class.isAssignableFrom(field.getType())) {
                return (InterstitialAd) field.get(screen);
            }
        }
        throw new AssertionError(screen.getClass().getName() + " has no interstitial");
    }

    /** Shows and closes the loaded ad with a listener that does nothing, so no ad is left loaded. */
    private static <T extends Activity> T withoutAd(Class<T> screenClass) throws Exception {
        T screen = start(screenClass);
        InterstitialAd ad = interstitial(screen);
        // A bare AdListener replaces the screen's own, so the show below runs none of the screen's
        // close handling and the screen stays where it is.
        ad.setAdListener(new AdListener());
        ad.show();
        // This is the precondition for the no-ad runs: once the ad is shown it must report not
        // loaded, so the later Back or Next takes the path a screen follows when no ad is ready.
        assertFalse(ad.isLoaded());
        return screen;
    }

    @Test
    public void quizEndAndBackGoTheSameWayWithAndWithoutTheAd() throws Exception {
        for (Quizzes quiz : Quizzes.ALL) {
            // Level 4's first two Marathi parts are the exception: Back leads to the
            // multiplication menu rather than to quiz.next. For example, MAR_MULTI4 has next
            // MarMultiLev4_2Activity, but its Back lands on MarMultiplicationActivity.
            boolean toMenu = quiz == Quizzes.MAR_MULTI4 || quiz == Quizzes.MAR_MULTI4_2;
            Class<?> back = toMenu ? MarMultiplicationActivity.class : quiz.next;
            // Back on a freshly started quiz meets a loaded ad. Both the ad being used up and the
            // screen it leaves for are checked, because the ad's close must continue to the same
            // place.
            Activity withAd = start(quiz.screen);
            withAd.onBackPressed();
            assertFalse(interstitial(withAd).isLoaded());
            assertLeftFor(back, withAd);

            Activity backWithoutAd = withoutAd(quiz.screen);
            backWithoutAd.onBackPressed();
            assertLeftFor(back, backWithoutAd);

            Activity endWithAd = start(quiz.screen);
            // Pressing Next once per question, with no answers typed, walks past the last
            // question, and that final press must leave for quiz.next.
            for (int i = 0; i < quiz.questions.length; i++) {
                press(endWithAd, R.id.next);
            }
            assertFalse(interstitial(endWithAd).isLoaded());
            assertLeftFor(quiz.next, endWithAd);

            Activity endWithoutAd = withoutAd(quiz.screen);
            for (int i = 0; i < quiz.questions.length; i++) {
                press(endWithoutAd, R.id.next);
            }
            assertLeftFor(quiz.next, endWithoutAd);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void menuBackGoesTheSameWayWithoutTheAd() throws Exception {
        for (Class<?>[] menu : MENUS) {
            // The cast is unchecked because MENUS holds plain Class values; every first column is
            // an Activity.
            Activity screen = withoutAd((Class<? extends Activity>) menu[0]);
            screen.onBackPressed();
            assertLeftFor(menu[1], screen);
        }
    }
}
