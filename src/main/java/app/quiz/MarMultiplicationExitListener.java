/*
 * Dialog click handler that starts a new MarMultiplicationActivity and finishes the current one;
 * the button index is not consulted.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MarMultiplicationActivity;

public class MarMultiplicationExitListener implements DialogInterface.OnClickListener {
	public final MarMultiplicationActivity activity;

	public MarMultiplicationExitListener(MarMultiplicationActivity host) {
		activity = host;
	}

	/**
	 * The target class equals the host's class, so a fresh instance is launched and the current
	 * instance is then finished.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, MarMultiplicationActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
