/*
 * Runs one multiplication drill screen. It first checks for a network connection. If one is found,
 * it builds the layout, starts a banner and an interstitial ad load, and shows problems from
 * MultiplicationBankMedium one at a time. Each problem has eighteen answer boxes, and each box is
 * matched to its own answer array in the bank at the shared questionIndex. updateQuestion copies
 * the current row of expected strings into fields and advances the index. The submit button
 * colours each box green or red against those strings. The next button either loads the next row
 * or, after the last problem, leaves for MarMultiplicationActivity, showing the interstitial first
 * if it has loaded.
 */
package com.edu.pranit.a2ndclassmath;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.MarMultiLev4_3ExitListener;
import app.quiz.MultiplicationBankMedium;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * All views, answer fields and ads are assigned only in the connected branch of onCreate, so they
 * stay null when the no-connection dialog is shown instead.
 */
public class MarMultiLev4_3Activity extends AppCompatActivity {
    /**
     * Loaded once in onCreate. Both the end-of-problems path of the next button and onBackPressed
     * show it when it is ready, and in that case its onAdClosed callback performs the screen
     * change.
     */
    public InterstitialAd interstitialAd;
    /**
     * Supplies the problem texts (the static problems array) and the eighteen per-box answer
     * arrays, all read at the same questionIndex.
     */
    public MultiplicationBankMedium questionBank = new MultiplicationBankMedium();
    public TextView questionText;
    /**
     * answerField1 to answerField18 are the answer boxes, bound to editText1 to editText18 in that
     * order; box n is checked against expectedAnswern.
     */
    public EditText answerField1;
    public EditText answerField2;
    public EditText answerField3;
    public EditText answerField4;
    public EditText answerField5;
    public EditText answerField6;
    public EditText answerField7;
    public EditText answerField8;
    public EditText answerField9;
    public EditText answerField10;
    public EditText answerField11;
    public EditText answerField12;
    public EditText answerField13;
    public EditText answerField14;
    public EditText answerField15;
    public EditText answerField16;
    public EditText answerField17;
    public EditText answerField18;
    public Button submitButton;
    public Button nextButton;
    /**
     * expectedAnswer1 to expectedAnswer18 hold the current problem's answers, copied from
     * answerDigitsA to answerDigitsR in that order, so the letter and the number must stay paired.
     */
    public String expectedAnswer1;
    public String expectedAnswer2;
    public String expectedAnswer3;
    public String expectedAnswer4;
    public String expectedAnswer5;
    public String expectedAnswer6;
    public String expectedAnswer7;
    public String expectedAnswer8;
    public String expectedAnswer9;
    public String expectedAnswer10;
    public String expectedAnswer11;
    public String expectedAnswer12;
    public String expectedAnswer13;
    public String expectedAnswer14;
    public String expectedAnswer15;
    public String expectedAnswer16;
    public String expectedAnswer17;
    public String expectedAnswer18;
    /**
     * Index of the next problem to show, not of the one on screen: updateQuestion reads at this
     * index and then increments it.
     */
    public int questionIndex = 0;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device counts as online only if the active network is connected or connecting and
        // the wifi or mobile NetworkInfo also reports connected or connecting; any other network
        // type leaves isConnected false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = false;

        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            // wifi connectivity
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Each NetworkInfo can be null when the device has no such network type, so it is
            // checked before use; OR-ing the results lets either wifi or mobile set the flag.
            if (ni != null)
                isConnected |= ni.isConnectedOrConnecting();

            // mobile data connectivity
            ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null)
                isConnected |= ni.isConnectedOrConnecting();
        }

        // Offline: only the dialog is shown, with no content view, ads or listeners set up. Its Ok
        // button is handled by MarMultiLev4_3ExitListener, which is given this activity.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new MarMultiLev4_3ExitListener(MarMultiLev4_3Activity.this));
            builder.show();
        } else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT)
                    .show();

            // The layout must be set before any findViewById call below, or every lookup returns
            // null.
            setContentView(R.layout.activity_mar_multi_lev4_3);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            // The interstitial is requested here, at start, so it has the whole drill to load
            // before the end-of-problems or back-press checks of isLoaded().
            interstitialAd = new InterstitialAd(MarMultiLev4_3Activity.this);
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());

            submitButton = findViewById(R.id.submit);
            nextButton = findViewById(R.id.next);
            answerField1 = findViewById(R.id.editText1);
            answerField2 = findViewById(R.id.editText2);
            answerField3 = findViewById(R.id.editText3);
            answerField4 = findViewById(R.id.editText4);
            answerField5 = findViewById(R.id.editText5);
            answerField6 = findViewById(R.id.editText6);
            answerField7 = findViewById(R.id.editText7);
            answerField8 = findViewById(R.id.editText8);
            answerField9 = findViewById(R.id.editText9);
            answerField10 = findViewById(R.id.editText10);
            answerField11 = findViewById(R.id.editText11);
            answerField12 = findViewById(R.id.editText12);
            answerField13 = findViewById(R.id.editText13);
            answerField14 = findViewById(R.id.editText14);
            answerField15 = findViewById(R.id.editText15);
            answerField16 = findViewById(R.id.editText16);
            answerField17 = findViewById(R.id.editText17);
            answerField18 = findViewById(R.id.editText18);

            questionText = findViewById(R.id.question);

            // These assignments read row 0, and updateQuestion just below reads the same row
            // again, so either alone leaves the same values.
            expectedAnswer1 = questionBank.answerDigitsA[questionIndex];
            expectedAnswer2 = questionBank.answerDigitsB[questionIndex];
            expectedAnswer3 = questionBank.answerDigitsC[questionIndex];
            expectedAnswer4 = questionBank.answerDigitsD[questionIndex];
            expectedAnswer5 = questionBank.answerDigitsE[questionIndex];
            expectedAnswer6 = questionBank.answerDigitsF[questionIndex];
            expectedAnswer7 = questionBank.answerDigitsG[questionIndex];
            expectedAnswer8 = questionBank.answerDigitsH[questionIndex];
            expectedAnswer9 = questionBank.answerDigitsI[questionIndex];
            expectedAnswer10 = questionBank.answerDigitsJ[questionIndex];
            expectedAnswer11 = questionBank.answerDigitsK[questionIndex];
            expectedAnswer12 = questionBank.answerDigitsL[questionIndex];
            expectedAnswer13 = questionBank.answerDigitsM[questionIndex];
            expectedAnswer14 = questionBank.answerDigitsN[questionIndex];
            expectedAnswer15 = questionBank.answerDigitsO[questionIndex];
            expectedAnswer16 = questionBank.answerDigitsP[questionIndex];
            expectedAnswer17 = questionBank.answerDigitsQ[questionIndex];
            expectedAnswer18 = questionBank.answerDigitsR[questionIndex];

            // Shows problem 0 and moves questionIndex from 0 to 1; the next listener relies on the
            // index already being one ahead of the displayed problem.
            updateQuestion();
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Strings.resetText runs on all eighteen boxes before any of them is read, so
                    // the checks below see whatever text those calls leave.
                    Strings.resetText(answerField1);
                    Strings.resetText(answerField2);
                    Strings.resetText(answerField3);
                    Strings.resetText(answerField4);
                    Strings.resetText(answerField5);
                    Strings.resetText(answerField6);
                    Strings.resetText(answerField7);
                    Strings.resetText(answerField8);
                    Strings.resetText(answerField9);
                    Strings.resetText(answerField10);
                    Strings.resetText(answerField11);
                    Strings.resetText(answerField12);
                    Strings.resetText(answerField13);
                    Strings.resetText(answerField14);
                    Strings.resetText(answerField15);
                    Strings.resetText(answerField16);
                    Strings.resetText(answerField17);
                    Strings.resetText(answerField18);
                    // Hides the soft keyboard from whichever view has focus, so the coloured
                    // borders can be seen; if nothing has focus there is no window token and this
                    // step is skipped.
                    Activity activity = MarMultiLev4_3Activity.this;
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }


                    // Each box is checked with an exact String.equals against its expected string,
                    // so extra spaces or a leading zero (07 against 7, for example) turn the
                    // border red. The check is per box, and no overall score is kept.
                    String userAnswer1 = answerField1.getText().toString();
                    if (userAnswer1.equals(expectedAnswer1)) {
                        answerField1.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField1.setBackgroundResource(R.drawable.borderred);
                    }

                    Strings.resetText(answerField2);
                    String userAnswer2 = answerField2.getText().toString();
                    if (userAnswer2.equals(expectedAnswer2)) {
                        answerField2.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField2.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer3 = answerField3.getText().toString();
                    if (userAnswer3.equals(expectedAnswer3)) {
                        answerField3.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField3.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer4 = answerField4.getText().toString();
                    if (userAnswer4.equals(expectedAnswer4)) {
                        answerField4.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField4.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer5 = answerField5.getText().toString();
                    if (userAnswer5.equals(expectedAnswer5)) {
                        answerField5.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField5.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer6 = answerField6.getText().toString();
                    if (userAnswer6.equals(expectedAnswer6)) {
                        answerField6.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField6.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer7 = answerField7.getText().toString();
                    if (userAnswer7.equals(expectedAnswer7)) {
                        answerField7.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField7.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer8 = answerField8.getText().toString();
                    if (userAnswer8.equals(expectedAnswer8)) {
                        answerField8.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField8.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer9 = answerField9.getText().toString();
                    if (userAnswer9.equals(expectedAnswer9)) {
                        answerField9.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField9.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer10 = answerField10.getText().toString();
                    if (userAnswer10.equals(expectedAnswer10)) {
                        answerField10.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField10.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer11 = answerField11.getText().toString();
                    if (userAnswer11.equals(expectedAnswer11)) {
                        answerField11.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField11.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer12 = answerField12.getText().toString();
                    if (userAnswer12.equals(expectedAnswer12)) {
                        answerField12.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField12.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer13 = answerField13.getText().toString();
                    if (userAnswer13.equals(expectedAnswer13)) {
                        answerField13.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField13.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer14 = answerField14.getText().toString();
                    if (userAnswer14.equals(expectedAnswer14)) {
                        answerField14.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField14.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer15 = answerField15.getText().toString();
                    if (userAnswer15.equals(expectedAnswer15)) {
                        answerField15.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField15.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer16 = answerField16.getText().toString();
                    if (userAnswer16.equals(expectedAnswer16)) {
                        answerField16.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField16.setBackgroundResource(R.drawable.borderred);
                    }
                    String userAnswer17 = answerField17.getText().toString();
                    if (userAnswer17.equals(expectedAnswer17)) {
                        answerField17.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField17.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer18 = answerField18.getText().toString();
                    if (userAnswer18.equals(expectedAnswer18)) {
                        answerField18.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField18.setBackgroundResource(R.drawable.borderred);
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because questionIndex is one ahead, this is true once the last problem is on
                    // screen. With 5 problems, onCreate shows index 0 and the index becomes 1;
                    // four next taps show 1 to 4 and the index becomes 5; the fifth tap takes this
                    // branch instead of reading problems[5].
                    if (questionIndex == MultiplicationBankMedium.problems.length) {
                        // When isLoaded() is true this branch only calls show() and does not change
                        // screens. The onAdClosed() override registered below is the other place
                        // that opens MarMultiplicationActivity.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            // No ad is ready, so the activity finishes and opens the
                            // multiplication menu at once.
                            Intent intent = new Intent(MarMultiLev4_3Activity.this, MarMultiplicationActivity.class);
                            finish();
                            startActivity(intent);
                        }
                    } else {
                        // Loads the next row and clears and re-borders all boxes, so colours from
                        // the previous submit do not carry over.
                        updateQuestion();
                    }
                }
            });

            // onAdClosed() takes the same route to MarMultiplicationActivity as the else branches
            // of the next button and of onBackPressed.
            interstitialAd.setAdListener(new AdListener() {
                // Runs after the user dismisses an interstitial shown from either the next button
                // or onBackPressed, and only then leaves for the menu, so the ad is seen before
                // the switch.
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MarMultiLev4_3Activity.this, MarMultiplicationActivity.class);
                    finish();
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Must only be called while questionIndex is less than problems.length, because it indexes
     * problems and every answer array with it. The next listener checks this, and onCreate calls
     * it at 0, so each answer array needs at least as many entries as problems.
     */
    public final void updateQuestion() {
        questionText.setText(MultiplicationBankMedium.problems[questionIndex]);
        expectedAnswer1 = questionBank.answerDigitsA[questionIndex];
        expectedAnswer2 = questionBank.answerDigitsB[questionIndex];
        expectedAnswer3 = questionBank.answerDigitsC[questionIndex];
        expectedAnswer4 = questionBank.answerDigitsD[questionIndex];
        expectedAnswer5 = questionBank.answerDigitsE[questionIndex];
        expectedAnswer6 = questionBank.answerDigitsF[questionIndex];
        expectedAnswer7 = questionBank.answerDigitsG[questionIndex];
        expectedAnswer8 = questionBank.answerDigitsH[questionIndex];
        expectedAnswer9 = questionBank.answerDigitsI[questionIndex];
        expectedAnswer10 = questionBank.answerDigitsJ[questionIndex];
        expectedAnswer11 = questionBank.answerDigitsK[questionIndex];
        expectedAnswer12 = questionBank.answerDigitsL[questionIndex];
        expectedAnswer13 = questionBank.answerDigitsM[questionIndex];
        expectedAnswer14 = questionBank.answerDigitsN[questionIndex];
        expectedAnswer15 = questionBank.answerDigitsO[questionIndex];
        expectedAnswer16 = questionBank.answerDigitsP[questionIndex];
        expectedAnswer17 = questionBank.answerDigitsQ[questionIndex];
        expectedAnswer18 = questionBank.answerDigitsR[questionIndex];

        // Incremented after all reads, so afterwards it equals the number of problems shown so
        // far.
        questionIndex++;

        // Clears each box's text and resets its background to the plain border drawable, undoing
        // the green or red set by submit.
        answerField1.getText().clear();
        answerField1.setBackgroundResource(R.drawable.border);
        answerField2.getText().clear();
        answerField2.setBackgroundResource(R.drawable.border);
        answerField3.getText().clear();
        answerField3.setBackgroundResource(R.drawable.border);
        answerField4.getText().clear();
        answerField4.setBackgroundResource(R.drawable.border);
        answerField5.getText().clear();
        answerField5.setBackgroundResource(R.drawable.border);
        answerField6.getText().clear();
        answerField6.setBackgroundResource(R.drawable.border);
        answerField7.getText().clear();
        answerField7.setBackgroundResource(R.drawable.border);
        answerField8.getText().clear();
        answerField8.setBackgroundResource(R.drawable.border);
        answerField9.getText().clear();
        answerField9.setBackgroundResource(R.drawable.border);
        answerField10.getText().clear();
        answerField10.setBackgroundResource(R.drawable.border);
        answerField11.getText().clear();
        answerField11.setBackgroundResource(R.drawable.border);
        answerField12.getText().clear();
        answerField12.setBackgroundResource(R.drawable.border);
        answerField13.getText().clear();
        answerField13.setBackgroundResource(R.drawable.border);
        answerField14.getText().clear();
        answerField14.setBackgroundResource(R.drawable.border);
        answerField15.getText().clear();
        answerField15.setBackgroundResource(R.drawable.border);
        answerField16.getText().clear();
        answerField16.setBackgroundResource(R.drawable.border);
        answerField17.getText().clear();
        answerField17.setBackgroundResource(R.drawable.border);
        answerField18.getText().clear();
        answerField18.setBackgroundResource(R.drawable.border);

    }

    /**
     * Back leaves the drill from any problem, not only the last one, using the same ad-or-menu
     * choice.
     */
    @Override
    public void onBackPressed() {
        // Same choice as the next button at the end of the problems: call show() when isLoaded() is
        // true, otherwise go straight back to MarMultiplicationActivity.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, MarMultiplicationActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
