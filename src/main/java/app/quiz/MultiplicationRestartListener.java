/*
 * Dialog button handler that restarts the multiplication screen by opening a new
 * EngMultiplicationActivity from the current one.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngMultiplicationActivity;

public class MultiplicationRestartListener implements DialogInterface.OnClickListener {
    public final EngMultiplicationActivity activity;

    public MultiplicationRestartListener(EngMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The target class is the same as the holder's class, so this launches a second instance
        // rather than a different screen.
        Intent intent = new Intent(activity, EngMultiplicationActivity.class);
        activity.startActivity(intent);
        // Finishing the old instance leaves only the new one instead of stacking two copies.
        activity.finish();
    }
}
