/*
 * Dialog click handler that leaves MarDivLev2Activity for MarDivisionActivity, launching the
 * division screen and then closing the level screen.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MarDivLev2Activity;
import com.edu.pranit.a2ndclassmath.MarDivisionActivity;

public class MarDivLev2ExitListener implements DialogInterface.OnClickListener {

    public final MarDivLev2Activity activity;

    // Constructor
    public MarDivLev2ExitListener(MarDivLev2Activity activity) {
        this.activity = activity;
    }
    /**
     * Neither parameter is read, so every attached button navigates alike, and finish() removes
     * the level screen from the back stack.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, MarDivisionActivity.class));
        activity.finish();

    }
}
