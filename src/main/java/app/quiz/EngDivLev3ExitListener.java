/*
 * Dialog click handler that closes EngDivLev3Activity and opens EngDivisionActivity, for any
 * button that uses it.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngDivLev3Activity;
import com.edu.pranit.a2ndclassmath.EngDivisionActivity;

public class EngDivLev3ExitListener implements DialogInterface.OnClickListener {
	public final EngDivLev3Activity activity;

	public EngDivLev3ExitListener(EngDivLev3Activity host) {
		activity = host;
	}

	/**
	 * The host is the Intent's Context; finish runs after the launch, so Back from
	 * EngDivisionActivity skips this quiz.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, EngDivisionActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
