/*
 * Dialog click handler that leaves EngMainActivity for Select_LangActivity whenever a button wired
 * to it is pressed.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.EngMainActivity;
import com.edu.pranit.a2ndclassmath.Select_LangActivity;

public class EngMainExitListener implements DialogInterface.OnClickListener {
	public final EngMainActivity activity;

	public EngMainExitListener(EngMainActivity host) {
		activity = host;
	}

	/**
	 * The host is used as the Intent's Context and then finished, so Back from Select_LangActivity
	 * does not return here.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, Select_LangActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
