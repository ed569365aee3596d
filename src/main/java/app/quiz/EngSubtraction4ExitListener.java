/*
 * Dialog click handler that takes the user from an EngSubtraction4Activity screen to
 * EngMainActivity: onClick launches the new activity from the held one and then finishes the held
 * one.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngMainActivity;
import com.edu.pranit.a2ndclassmath.EngSubtraction4Activity;

public class EngSubtraction4ExitListener implements DialogInterface.OnClickListener {

    public final EngSubtraction4Activity activity;

    // Constructor
    public EngSubtraction4ExitListener(EngSubtraction4Activity activity) {
        this.activity = activity;
    }

    /**
     * Both parameters are ignored, so every button wired to this navigates the same way, and
     * finish() removes the quiz screen so Back does not return to it.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, EngMainActivity.class));
        activity.finish();
    }
}
