/*
 * Dialog click handler that leaves MarDivLev1Activity for MarDivisionActivity, starting the new
 * screen from the held activity before finishing it.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MarDivLev1Activity;
import com.edu.pranit.a2ndclassmath.MarDivisionActivity;

public class MarDivLev1ExitListener implements DialogInterface.OnClickListener {

    public final MarDivLev1Activity activity;

    // Constructor
    public MarDivLev1ExitListener(MarDivLev1Activity activity) {
        this.activity = activity;
    }
    /**
     * Neither parameter is read, so the same navigation runs for any button, and the finished
     * level screen is not reached again with Back.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, MarDivisionActivity.class));
        activity.finish();

    }
}
