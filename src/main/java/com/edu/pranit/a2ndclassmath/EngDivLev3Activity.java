/*
 * Runs one division quiz level. When the device is online, it loads banner and interstitial ads,
 * shows questions from LargeDivisionQuestionSet one at a time, and colours each of nine inputs
 * green or red against that question's expected strings; offline, it shows only an exit dialog.
 * loadQuestion reads the entries at questionIndex and then advances it, so the Next handler's end
 * test compares questionIndex with the question count. Leaving through the last Next or the back
 * key goes to EngDivisionActivity, either directly or from onAdClosed once a loaded interstitial
 * is dismissed.
 */
package com.edu.pranit.a2ndclassmath;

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

import app.quiz.EngDivLev3ExitListener;
import app.quiz.LargeDivisionQuestionSet;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngDivLev3Activity extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;

    public EditText answerInput1, answerInput2, answerInput3, answerInput4, answerInput5, answerInput6, answerInput7, answerInput8, answerInput9;
    public Button submitButton, nextButton;
    public TextView questionText;

    /**
     * Question text is read from the static LargeDivisionQuestionSet.questions, while the nine
     * answer arrays are read from this instance. Each answer array needs at least as many entries
     * as questions, or loadQuestion throws ArrayIndexOutOfBoundsException on a later question.
     */
    public LargeDivisionQuestionSet questions = new LargeDivisionQuestionSet();

    /**
     * Index of the next question to load, not the one on screen. After the first loadQuestion it
     * is 1 while question 0 is shown, and it equals questions.length once the last question is
     * displayed.
     */
    public int questionIndex = 0;
    /**
     * Expected strings for the displayed question, matched with answerInput1 to answerInput9 by
     * number; each loadQuestion call replaces them.
     */
    public String expectedAnswer1, expectedAnswer2, expectedAnswer3, expectedAnswer4, expectedAnswer5;
    public String expectedAnswer6, expectedAnswer7, expectedAnswer8, expectedAnswer9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Online only when mobile data or wifi is connected
        boolean networkAvailable = false;
        // A connected active network is not enough by itself. If only another type, such as
        // ethernet, is connected, both per-type checks fail and networkAvailable stays false.
        // getActiveNetworkInfo returns null when there is no network at all, which the null test
        // covers.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
            boolean mobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
            networkAvailable = mobile || wifi;
        }

        // Everything the quiz needs is set up only in this branch. Offline, the layout is never
        // set, no views or ads exist, and loadQuestion is never called.
        if (networkAvailable) {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_eng_div_lev3);

            //for using ads
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The interstitial loads asynchronously, so isLoaded stays false while it is still
            // loading or after a failed load, and the code then navigates without showing it.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd,"ca-app-pub-0000000000000000/0000000000").build());

            // Initialize views
            submitButton = findViewById(R.id.submit);
            nextButton = findViewById(R.id.next);

            answerInput1 = findViewById(R.id.editText1);
            answerInput2 = findViewById(R.id.editText2);
            answerInput3 = findViewById(R.id.editText3);
            answerInput4 = findViewById(R.id.editText4);
            answerInput5 = findViewById(R.id.editText5);
            answerInput6 = findViewById(R.id.editText6);
            answerInput7 = findViewById(R.id.editText7);
            answerInput8 = findViewById(R.id.editText8);
            answerInput9 = findViewById(R.id.editText9);
            questionText = findViewById(R.id.question);

            // Set the first question
            expectedAnswer1 = questions.divisors[questionIndex];
            expectedAnswer2 = questions.dividends[questionIndex];
            expectedAnswer3 = questions.dividendTens[questionIndex];
            expectedAnswer4 = questions.firstPartials[questionIndex];
            expectedAnswer5 = questions.secondPartials[questionIndex];
            expectedAnswer6 = questions.quotientsRaw[questionIndex];
            expectedAnswer7 = questions.quotientsTrimmed[questionIndex];
            expectedAnswer8 = questions.remainders[questionIndex];
            expectedAnswer9 = questions.quotients[questionIndex];
            // loadQuestion needs questionIndex to be a valid index, so the question set must hold
            // at least one question; this call shows question 0 and leaves questionIndex at 1.
            loadQuestion();


            // Grades all nine inputs on every click without changing questionIndex, so the same
            // question can be resubmitted any number of times.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Strings.resetText(answerInput1);
                    Strings.resetText(answerInput2);
                    Strings.resetText(answerInput3);
                    Strings.resetText(answerInput4);
                    Strings.resetText(answerInput5);
                    Strings.resetText(answerInput6);
                    Strings.resetText(answerInput7);
                    Strings.resetText(answerInput8);
                    Strings.resetText(answerInput9);

                    // Hide the soft keyboard
                    View currentFocus = EngDivLev3Activity.this.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) EngDivLev3Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }

                    // Check answer1
                    if (answerInput1.getText().toString().equals(expectedAnswer1)) {
                        answerInput1.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput1.setBackgroundResource(R.drawable.borderred);
                    }

                    Strings.resetText(answerInput2);

                    // Check answer2
                    if (answerInput2.getText().toString().equals(expectedAnswer2)) {
                        answerInput2.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput2.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerInput3.getText().toString().equals(expectedAnswer3)) {
                        answerInput3.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput3.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerInput4.getText().toString().equals(expectedAnswer4)) {
                        answerInput4.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput4.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerInput5.getText().toString().equals(expectedAnswer5)) {
                        answerInput5.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput5.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerInput6.getText().toString().equals(expectedAnswer6)) {
                        answerInput6.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput6.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerInput7.getText().toString().equals(expectedAnswer7)) {
                        answerInput7.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput7.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerInput8.getText().toString().equals(expectedAnswer8)) {
                        answerInput8.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput8.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerInput9.getText().toString().equals(expectedAnswer9)) {
                        answerInput9.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput9.setBackgroundResource(R.drawable.borderred);
                    }

                }
            });


            // Next never grades; it either loads the following question or ends the level.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked case with 3 questions: onCreate shows question 0 and sets the index
                    // to 1. Two Next clicks show questions 1 and 2 and leave it at 3, and the
                    // third click finds 3 == 3 and leaves the level.
                    if (questionIndex == LargeDivisionQuestionSet.questions.length) {
                        // No more questions, return to the level menu
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {

                            Intent intent = new Intent(EngDivLev3Activity.this, EngDivisionActivity.class);
                            EngDivLev3Activity.this.finish();
                            startActivity(intent);


                        }

                    } else {
                        // Load the next question
                        loadQuestion();
                    }
                }
            });
            // The listener is set within onCreate, before any click can be handled, so it is in
            // place whenever show() is reached from the Next handler.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Runs after any interstitial shown from this activity is dismissed, whether
                    // Next at the end or the back key showed it, so pressing back during the quiz
                    // also leads to the division menu.
                    Intent intent = new Intent(EngDivLev3Activity.this,EngDivisionActivity.class);
                    EngDivLev3Activity.this.finish();
                    startActivity(intent);
                }
            });

        }

        else {
            // Offline only: the dialog's Ok button is handled by EngDivLev3ExitListener, which
            // receives this activity.
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(EngDivLev3Activity.this);
            alertBuilder.setTitle("No Internet Connection");
            alertBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertBuilder.setPositiveButton("Ok", new EngDivLev3ExitListener(EngDivLev3Activity.this));
            alertBuilder.show();
        }
    }

    /**
     * Shows the question at questionIndex, copies its nine expected answers, then advances the
     * index. Callers must keep questionIndex below questions.length, as the first call in onCreate
     * and the Next handler's end test do.
     */
    public final void loadQuestion() {
        // Set the question text and expected answers based on the questionIndex
        questionText.setText(LargeDivisionQuestionSet.questions[questionIndex]);
        expectedAnswer1 = questions.divisors[questionIndex];
        expectedAnswer2 = questions.dividends[questionIndex];
        expectedAnswer3 = questions.dividendTens[questionIndex];
        expectedAnswer4 = questions.firstPartials[questionIndex];
        expectedAnswer5 = questions.secondPartials[questionIndex];
        expectedAnswer6 = questions.quotientsRaw[questionIndex];
        expectedAnswer7 = questions.quotientsTrimmed[questionIndex];
        expectedAnswer8 = questions.remainders[questionIndex];
        expectedAnswer9 = questions.quotients[questionIndex];

        // Increment the question index for the next call
        questionIndex++;

        // Clear the input fields
        answerInput1.getText().clear();
        // Resetting the background to the plain border removes the green or red marks left by
        // grading the previous question.
        answerInput1.setBackgroundResource(R.drawable.border);
        answerInput2.getText().clear();
        answerInput2.setBackgroundResource(R.drawable.border);
        answerInput3.getText().clear();
        answerInput3.setBackgroundResource(R.drawable.border);
        answerInput4.getText().clear();
        answerInput4.setBackgroundResource(R.drawable.border);
        answerInput5.getText().clear();
        answerInput5.setBackgroundResource(R.drawable.border);
        answerInput6.getText().clear();
        answerInput6.setBackgroundResource(R.drawable.border);
        answerInput7.getText().clear();
        answerInput7.setBackgroundResource(R.drawable.border);
        answerInput8.getText().clear();
        answerInput8.setBackgroundResource(R.drawable.border);
        answerInput9.getText().clear();
        answerInput9.setBackgroundResource(R.drawable.border);
    }

    @Override
    public void onBackPressed() {
        // The ad is never created when the activity started offline
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Both branches end in EngDivisionActivity: here via onAdClosed after the ad is
            // dismissed, below at once.
            interstitialAd.show();
        }
        else {
            Intent intent = new Intent(this, EngDivisionActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
