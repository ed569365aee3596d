/*
 * Dialog button handler that replaces the EngMultiLev2Activity it holds with a new
 * EngMultiplicationActivity.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngMultiLev2Activity;
import com.edu.pranit.a2ndclassmath.EngMultiplicationActivity;

public class Lev2ToMultiplicationListener implements DialogInterface.OnClickListener {
    public final EngMultiLev2Activity activity;

    public Lev2ToMultiplicationListener(EngMultiLev2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Neither dialog nor id is read, so every button this listener is attached to does the
        // same thing.
        Intent intent = new Intent(activity, EngMultiplicationActivity.class);
        activity.startActivity(intent);
        // Finishing after the start drops the level screen from the back stack, so Back will not
        // reopen it.
        activity.finish();
    }
}
