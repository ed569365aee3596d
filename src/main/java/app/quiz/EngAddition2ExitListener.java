package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngAddition2Activity;
import com.edu.pranit.a2ndclassmath.EngMainActivity;

public class EngAddition2ExitListener implements DialogInterface.OnClickListener {
	public final EngAddition2Activity activity;

	public EngAddition2ExitListener(EngAddition2Activity host) {
		activity = host;
	}

	/**
	 * Opens EngMainActivity, then finishes this quiz, so Back from the new screen does not return
	 * here.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, EngMainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
