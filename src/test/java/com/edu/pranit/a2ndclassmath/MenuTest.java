/*
 * Drives the chapter, multiplication and division menus through the Quizzes helpers. checkMenu
 * starts a fresh menu for every button, presses it, and checks both the screen that was started
 * and that the menu finishes. It then checks Back on one more fresh menu. The plain screens are
 * only checked for having set their layout.
 */
package com.edu.pranit.a2ndclassmath;

import static com.edu.pranit.a2ndclassmath.Quizzes.assertLeftFor;
import static com.edu.pranit.a2ndclassmath.Quizzes.press;
import static com.edu.pranit.a2ndclassmath.Quizzes.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menus' buttons and Back, and the two plain screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static final int[] CHAPTERS = {R.id.Ch1, R.id.Ch2, R.id.Ch3, R.id.Ch4, R.id.Ch5, R.id.Ch6};
    private static final int[] LEVELS = {R.id.LEVEL1, R.id.LEVEL2, R.id.LEVEL3, R.id.LEVEL4};

    /**
     * Only the first opens.length buttons are pressed, so the division menus pass all four LEVELS
     * but check three. A new menu is started for each press because the pressed one is left
     * finishing.
     */
    private static void checkMenu(Class<? extends Activity> menu, int[] buttons, Class<?>[] opens, Class<?> back) {
        for (int i = 0; i < opens.length; i++) {
            Activity screen = start(menu);
            press(screen, buttons[i]);
            assertLeftFor(opens[i], screen);
        }
        // Back gets its own fresh menu, since every menu above has already finished.
        Activity screen = start(menu);
        screen.onBackPressed();
        assertLeftFor(back, screen);
    }

    @Test
    public void chapterMenus() {
        checkMenu(MainActivity.class, CHAPTERS, new Class[]{Main2Activity.class, Addition2Activity.class,
                Subtraction3Activity.class, Subtraction4Activity.class, MarMultiplicationActivity.class,
                MarDivisionActivity.class}, Select_LangActivity.class);
        checkMenu(EngMainActivity.class, CHAPTERS, new Class[]{EngMain2Activity.class, EngAddition2Activity.class,
                EngSubtraction3Activity.class, EngSubtraction4Activity.class, EngMultiplicationActivity.class,
                EngDivisionActivity.class}, Select_LangActivity.class);
    }

    @Test
    public void multiplicationMenus() {
        checkMenu(MarMultiplicationActivity.class, LEVELS, new Class[]{MarMultiLev1Activity.class, MarMultiLev2Activity.class,
                MarMultiLev3Activity.class, MarMultiLev4Activity.class}, MainActivity.class);
        checkMenu(EngMultiplicationActivity.class, LEVELS, new Class[]{EngMultiLev1Activity.class, EngMultiLev2Activity.class,
                EngMultiLev3Activity.class, EngMultiLev4Activity.class}, EngMainActivity.class);
    }

    @Test
    public void divisionMenus() {
        checkMenu(MarDivisionActivity.class, LEVELS, new Class[]{MarDivLev1Activity.class, MarDivLev2Activity.class,
                MarDivLev3Activity.class}, MainActivity.class);
        checkMenu(EngDivisionActivity.class, LEVELS, new Class[]{EngDivLev1Activity.class, EngDivLev2Activity.class,
                EngDivLev3Activity.class}, EngMainActivity.class);
    }

    @Test
    public void plainScreensOpenTheirLayouts() {
        for (Class<? extends Activity> plain : new Class[]{CountPic1Activity.class, MarDivLev4Activity.class}) {
            // android.R.id.content is the frame a layout is set into, so exactly one child means
            // the screen set its layout. NoInternetTest expects zero children on screens that show
            // only the dialog.
            ViewGroup content = start(plain).findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());
        }
    }
}
