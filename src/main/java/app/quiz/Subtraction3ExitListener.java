/*
 * Dialog click handler that leaves Subtraction3Activity for MainActivity, acting identically for
 * any button it is attached to.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MainActivity;
import com.edu.pranit.a2ndclassmath.Subtraction3Activity;

public class Subtraction3ExitListener implements DialogInterface.OnClickListener {
	public final Subtraction3Activity activity;

	public Subtraction3ExitListener(Subtraction3Activity host) {
		activity = host;
	}

	/**
	 * Starts MainActivity with the host as Context, then finishes the host so Back does not return
	 * to this quiz.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
