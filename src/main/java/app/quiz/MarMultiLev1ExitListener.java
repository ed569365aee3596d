/*
 * Dialog click handler that leaves MarMultiLev1Activity for MarMultiplicationActivity, launching
 * the multiplication screen from the held activity and then finishing it.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MarMultiLev1Activity;
import com.edu.pranit.a2ndclassmath.MarMultiplicationActivity;

public class MarMultiLev1ExitListener implements DialogInterface.OnClickListener{

    public final MarMultiLev1Activity activity;

    // Constructor
public MarMultiLev1ExitListener(MarMultiLev1Activity activity) {
        this.activity = activity;
        }
/**
 * Neither the dialog nor the button id is read, so all attached buttons act alike, and Back does
 * not return to this level.
 */
@Override
public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(activity, MarMultiplicationActivity.class));
        activity.finish();

        }
        }
