/*
 * Dialog click handler that sends the user from Main2Activity back to MainActivity and closes
 * Main2Activity.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.Main2Activity;
import com.edu.pranit.a2ndclassmath.MainActivity;

public class Main2ExitListener implements DialogInterface.OnClickListener {

    public final Main2Activity activity;



    // Constructor
    public Main2ExitListener(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * The dialog and button id go unused, and finishing after the launch means Back from
     * MainActivity does not reopen this screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
