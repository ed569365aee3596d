/*
 * Dialog click handler that moves from MainActivity to Select_LangActivity and then closes
 * MainActivity.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.edu.pranit.a2ndclassmath.MainActivity;
import com.edu.pranit.a2ndclassmath.Select_LangActivity;

public class MainToLangListener implements DialogInterface.OnClickListener {

        public final MainActivity activity;



    // Constructor
    public MainToLangListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Because dialog and id are unused, any button wired here behaves alike, and calling finish()
     * after startActivity keeps Back from the language screen off MainActivity.
     */
    @Override
        public void onClick(DialogInterface dialog, int id) {
            activity.startActivity(new Intent(activity, Select_LangActivity.class));
            activity.finish();
        }
    }
