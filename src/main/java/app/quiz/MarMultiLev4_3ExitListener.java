/*
 * Dialog click handler that replaces MarMultiLev4_3Activity with MarMultiplicationActivity,
 * whichever button that uses it was pressed.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MarMultiLev4_3Activity;
import com.edu.pranit.a2ndclassmath.MarMultiplicationActivity;

public class MarMultiLev4_3ExitListener implements DialogInterface.OnClickListener {
	public final MarMultiLev4_3Activity activity;

	public MarMultiLev4_3ExitListener(MarMultiLev4_3Activity host) {
		activity = host;
	}

	/**
	 * The host supplies the Context for the Intent and is finished right after the launch, so Back
	 * from the multiplication screen skips this level.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, MarMultiplicationActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
