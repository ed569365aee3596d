/*
 * Dialog button handler that replaces the EngMultiLev4Activity it holds with a new
 * EngMultiplicationActivity.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngMultiLev4Activity;
import com.edu.pranit.a2ndclassmath.EngMultiplicationActivity;

public class Lev4ToMultiplicationListener implements DialogInterface.OnClickListener {
    public final EngMultiLev4Activity activity;

    public Lev4ToMultiplicationListener(EngMultiLev4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The dialog and id arguments go unused, so the result is the same for any button.
        Intent intent = new Intent(activity, EngMultiplicationActivity.class);
        activity.startActivity(intent);
        // Finishing after the start removes the level screen from the back stack, so Back will not
        // reopen it.
        activity.finish();
    }
}
