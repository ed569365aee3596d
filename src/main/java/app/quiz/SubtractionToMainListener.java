/*
 * Dialog button handler that closes the EngSubtraction3Activity it was given and opens
 * EngMainActivity in its place.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngSubtraction3Activity;
import com.edu.pranit.a2ndclassmath.EngMainActivity;

public class SubtractionToMainListener implements DialogInterface.OnClickListener {
    public final EngSubtraction3Activity activity;

    public SubtractionToMainListener(EngSubtraction3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The button id is not checked, so every button using this listener goes to the main
        // screen.
        Intent intent = new Intent(activity, EngMainActivity.class);
        activity.startActivity(intent);
        // Finishing after the start takes the subtraction screen off the back stack, so Back will
        // not reopen it.
        activity.finish();
    }
}
