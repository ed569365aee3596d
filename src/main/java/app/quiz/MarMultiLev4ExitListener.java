/*
 * Dialog click handler that leaves MarMultiLev4Activity for MarMultiplicationActivity, starting
 * the multiplication screen and then finishing the level screen.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MarMultiLev4Activity;
import com.edu.pranit.a2ndclassmath.MarMultiplicationActivity;

public class MarMultiLev4ExitListener implements DialogInterface.OnClickListener {

    public final MarMultiLev4Activity activity;

    // Constructor
    public MarMultiLev4ExitListener(MarMultiLev4Activity activity) {
        this.activity = activity;
    }
    /**
     * Both arguments are ignored, so the navigation is the same for any button, and the finished
     * level screen drops out of the back stack.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, MarMultiplicationActivity.class));
        activity.finish();
    }
}
