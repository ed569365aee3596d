/*
 * Dialog button handler that replaces the EngMultiLev3Activity it holds with a new
 * EngMultiplicationActivity.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngMultiLev3Activity;
import com.edu.pranit.a2ndclassmath.EngMultiplicationActivity;

public class Lev3ToMultiplicationListener implements DialogInterface.OnClickListener {
    public final EngMultiLev3Activity activity;

    public Lev3ToMultiplicationListener(EngMultiLev3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The clicked button id is ignored, so any button given this listener leads to the
        // multiplication screen.
        Intent intent = new Intent(activity, EngMultiplicationActivity.class);
        activity.startActivity(intent);
        // Finishing after startActivity takes the level screen off the back stack, so Back does
        // not return to it.
        activity.finish();
    }
}
