/*
 * Dialog click handler that moves from EngDivLev1Activity to EngDivisionActivity whenever a button
 * wired to it is pressed, ignoring which one.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngDivLev1Activity;
import com.edu.pranit.a2ndclassmath.EngDivisionActivity;

public class EngDivLev1ExitListener implements DialogInterface.OnClickListener {
	public final EngDivLev1Activity activity;

	public EngDivLev1ExitListener(EngDivLev1Activity host) {
		activity = host;
	}

	/**
	 * The host serves as the Intent's Context and is finished after the launch, dropping it from
	 * the back stack.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, EngDivisionActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
