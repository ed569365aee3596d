/*
 * Dialog click handler that returns from MarDivisionActivity to MainActivity, launching the main
 * screen and then closing the division screen.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MainActivity;
import com.edu.pranit.a2ndclassmath.MarDivisionActivity;

public class MarDivisionExitListener implements DialogInterface.OnClickListener {

    public final MarDivisionActivity activity;

    // Constructor
    public MarDivisionExitListener(MarDivisionActivity activity) {
        this.activity = activity;
    }
    /**
     * Both arguments are ignored, so any button wired here navigates the same way, and the
     * division screen is dropped from the back stack.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
