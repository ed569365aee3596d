/*
 * Resolves the app's launcher intent and checks that it lands on Select_LangActivity. It then
 * starts that screen with the resolved intent once per language button. Each click must open the
 * matching chapter menu and finish the language screen.
 */
package com.edu.pranit.a2ndclassmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher opens the language screen, whose buttons open the two chapter menus. */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {

    @Test
    public void launcherStartsLanguageScreenAndEachLanguageOpensItsMenu() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Pins the intent to the resolved activity, so the screen is built from the explicit
        // intent the launcher query produced.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        assertEquals(Select_LangActivity.class.getName(), info.activityInfo.name);

        int[] buttons = {R.id.Marathi, R.id.English};
        Class<?>[] menus = {MainActivity.class, EngMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh screen is built for each button because the click finishes the screen it ran
            // on. buttons[i] and menus[i] are paired by index.
            Activity screen = Robolectric.buildActivity(Select_LangActivity.class, launcher).setup().get();
            screen.findViewById(buttons[i]).performClick();
            assertEquals(menus[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
