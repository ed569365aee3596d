/*
 * Dialog click handler that leaves MarMultiLev2Activity for MarMultiplicationActivity, starting
 * the new screen first and finishing the level screen afterwards.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MarMultiLev2Activity;
import com.edu.pranit.a2ndclassmath.MarMultiplicationActivity;

public class MarMultiLev2ExitListener implements DialogInterface.OnClickListener {

    public final MarMultiLev2Activity activity;

    // Constructor
    public MarMultiLev2ExitListener(MarMultiLev2Activity activity) {
        this.activity = activity;
    }
    /**
     * Both parameters are unused, so the same navigation runs for any button, and finish() keeps
     * the level screen out of the back stack.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, MarMultiplicationActivity.class));
        activity.finish();

    }
}
