/*
 * Dialog click handler that leaves EngDivisionActivity for EngMainActivity, regardless of which
 * dialog button fired.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngDivisionActivity;
import com.edu.pranit.a2ndclassmath.EngMainActivity;

public class EngDivisionExitListener implements DialogInterface.OnClickListener {
	public final EngDivisionActivity activity;

	public EngDivisionExitListener(EngDivisionActivity host) {
		activity = host;
	}

	/**
	 * Opens EngMainActivity, then finishes the host so pressing Back there does not reopen the
	 * division screen.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, EngMainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
