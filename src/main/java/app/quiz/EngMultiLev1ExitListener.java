/*
 * Dialog click handler that closes EngMultiLev1Activity and opens EngMultiplicationActivity,
 * treating every dialog button the same way.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngMultiLev1Activity;
import com.edu.pranit.a2ndclassmath.EngMultiplicationActivity;

public class EngMultiLev1ExitListener implements DialogInterface.OnClickListener {
	public final EngMultiLev1Activity activity;

	public EngMultiLev1ExitListener(EngMultiLev1Activity host) {
		activity = host;
	}

	/**
	 * Launches EngMultiplicationActivity before finishing the host, which keeps the quiz out of
	 * the back stack afterwards.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, EngMultiplicationActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
