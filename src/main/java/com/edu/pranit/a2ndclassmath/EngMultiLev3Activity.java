/*
 * Runs a ten-field quiz screen for three-digit multiplication: after an online check it shows one
 * question at a time from ThreeDigitMultiplicationQuestions and lets the user type ten answer
 * parts. onCreate wires everything up and calls loadQuestion, which shows the question at
 * questionIndex, caches its ten expected strings and then advances the index. The submit listener
 * compares each field with its cached string and colours its border green or red. The next
 * listener loads the next question until questionIndex reaches the question count, then leaves for
 * EngMultiplicationActivity, going through the interstitial ad when it is loaded.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.quiz.Lev3ToMultiplicationListener;
import app.quiz.ThreeDigitMultiplicationQuestions;
import app.util.Strings;

public class EngMultiLev3Activity extends AppCompatActivity {

    /**
     * Holds the answer rows, while the question texts come from the static questions array; every
     * digitRow array must be at least as long as questions, or loadQuestion throws on the last
     * index.
     */
    public ThreeDigitMultiplicationQuestions questionBank = new ThreeDigitMultiplicationQuestions();

    /**
     * Field N is checked against correctAnswerN, which is taken from the Nth digit row (1 from
     * digitRowA through 10 from digitRowJ).
     */
    public EditText answerInput1, answerInput2, answerInput3, answerInput4, answerInput5, answerInput6, answerInput7, answerInput8, answerInput9, answerInput10;
    public Button submitButton, nextButton;
    /**
     * Counts the questions already loaded, which is also the index of the next question to show,
     * because loadQuestion increments it after reading.
     */
    public int questionIndex = 0;
    public String correctAnswer1, correctAnswer2, correctAnswer3, correctAnswer4, correctAnswer5, correctAnswer6, correctAnswer7, correctAnswer8, correctAnswer9, correctAnswer10;
    public TextView questionText;

    public AdView adView;
    /**
     * Stays null when onCreate stops at the no-connection dialog, which is why onBackPressed
     * checks it for null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Checking internet connectivity
        boolean isWifi = false;
        // isWifi ends up true only when there is an active connected or connecting network and
        // either the mobile or the wifi network reports connected or connecting, so mobile data
        // alone also passes.
        ConnectivityManager connectMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNet = connectMan.getActiveNetworkInfo();
        if (activeNet != null && activeNet.isConnectedOrConnecting()) {
            NetworkInfo netW = connectMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo netMob = connectMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((netMob != null && netMob.isConnectedOrConnecting()) || (netW != null && netW.isConnectedOrConnecting()))
                isWifi = true;
        }
        // Returning here skips setContentView and all view and ad setup, so with no connection
        // only the dialog's Ok listener and onBackPressed can act.
        if (!isWifi) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder
                    .setTitle("No Internet Connection")
                    .setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit")
                    .setPositiveButton("Ok", new Lev3ToMultiplicationListener(EngMultiLev3Activity.this))
                    .show();
            return;
        } else {
            // Internet connectivity found, show toast and proceed
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
        }

        // Load the layout and show it on screen
        setContentView(R.layout.activity_eng_multi_lev3);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is requested once, at start; if it has not finished loading when the
        // quiz ends or back is pressed, the code navigates directly instead.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        // initializing the UI Elements by their id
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
        answerInput10 = findViewById(R.id.editText10);
        questionText = findViewById(R.id.question);

        // Storing the answers of the first question
        correctAnswer1 = questionBank.digitRowA[questionIndex];
        correctAnswer2 = questionBank.digitRowB[questionIndex];
        correctAnswer3 = questionBank.digitRowC[questionIndex];
        correctAnswer4 = questionBank.digitRowD[questionIndex];
        correctAnswer5 = questionBank.digitRowE[questionIndex];
        correctAnswer6 = questionBank.digitRowF[questionIndex];
        correctAnswer7 = questionBank.digitRowG[questionIndex];
        correctAnswer8 = questionBank.digitRowH[questionIndex];
        correctAnswer9 = questionBank.digitRowI[questionIndex];
        correctAnswer10 = questionBank.digitRowJ[questionIndex];

        // Loading the first question
        loadQuestion();

        // Submitting the user's answer
        submitButton.setOnClickListener(new View.OnClickListener() {
            // Clicks are handled in order: the fields go through Strings.resetText, the keyboard
            // is hidden, then each field is graded on its own, so one wrong field does not affect
            // the others.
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
                Strings.resetText(answerInput10);

                // closing the keyboard
                Activity activity = EngMultiLev3Activity.this;
                // With no view in focus there is no window token to pass, so hiding the keyboard
                // is skipped.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }

                // checking answer 1
                if (answerInput1.getText().toString().equals(correctAnswer1)) {
                    answerInput1.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput1.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 2
                Strings.resetText(answerInput2);
                if (answerInput2.getText().toString().equals(correctAnswer2)) {
                    answerInput2.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput2.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 3
                if (answerInput3.getText().toString().equals(correctAnswer3)) {
                    answerInput3.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput3.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 4
                if (answerInput4.getText().toString().equals(correctAnswer4)) {
                    answerInput4.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput4.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 5
                if (answerInput5.getText().toString().equals(correctAnswer5)) {
                    answerInput5.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput5.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 6
                if (answerInput6.getText().toString().equals(correctAnswer6)) {
                    answerInput6.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput6.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 7
                if (answerInput7.getText().toString().equals(correctAnswer7)) {
                    answerInput7.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput7.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 8
                if (answerInput8.getText().toString().equals(correctAnswer8)) {
                    answerInput8.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput8.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 9
                if (answerInput9.getText().toString().equals(correctAnswer9)) {
                    answerInput9.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput9.setBackgroundResource(R.drawable.borderred);
                }

                // checking answer 10
                if (answerInput10.getText().toString().equals(correctAnswer10)) {
                    answerInput10.setBackgroundResource(R.drawable.bordergreen);
                } else {
                    answerInput10.setBackgroundResource(R.drawable.borderred);
                }

            }
        });

        // Setting Listener on next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With 5 questions, the fifth loadQuestion leaves questionIndex at 5, so the next
                // press ends the quiz instead of reading questions[5].
                if (questionIndex == ThreeDigitMultiplicationQuestions.questions.length) {
                    // All questions are attempted, going back to multiplication level selection screen.
                    // Or showing interstitial ad

                    if (interstitialAd.isLoaded())
                        interstitialAd.show();
                    else {
                        // The intent is built before finish(); finish only schedules this activity
                        // to close, so startActivity still opens the level selection screen.
                        Intent myIntent = new Intent(EngMultiLev3Activity.this, EngMultiplicationActivity.class);
                        finish();
                        startActivity(myIntent);
                    }
                } else {
                    loadQuestion();
                }
            }
        });
        // Closing the interstitial is the only way forward once it has been shown, so this
        // listener repeats the same navigation as the not-loaded branches; it is attached while
        // onCreate still runs, before any click can show the ad.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent myIntent = new Intent(EngMultiLev3Activity.this, EngMultiplicationActivity.class);
                finish();
                startActivity(myIntent);
            }
        });
    }

    /**
     * Requires questionIndex to be below the question count; the first call from onCreate needs at
     * least one question.
     */
    public final void loadQuestion() {
        questionText.setText(ThreeDigitMultiplicationQuestions.questions[questionIndex]);

        //updating global variables with correct answers
        correctAnswer1 = questionBank.digitRowA[questionIndex];
        correctAnswer2 = questionBank.digitRowB[questionIndex];
        correctAnswer3 = questionBank.digitRowC[questionIndex];
        correctAnswer4 = questionBank.digitRowD[questionIndex];
        correctAnswer5 = questionBank.digitRowE[questionIndex];
        correctAnswer6 = questionBank.digitRowF[questionIndex];
        correctAnswer7 = questionBank.digitRowG[questionIndex];
        correctAnswer8 = questionBank.digitRowH[questionIndex];
        correctAnswer9 = questionBank.digitRowI[questionIndex];
        correctAnswer10 = questionBank.digitRowJ[questionIndex];

        // Incrementing after the reads keeps the cached answers tied to the question now on
        // screen, while the next button compares the new value with the question count.
        questionIndex += 1;

        //reset the inputs back to normal.
        answerInput1.getText().clear();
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
        answerInput10.getText().clear();
        answerInput10.setBackgroundResource(R.drawable.border);
    }

    /**
     * Back never returns to the previous screen directly: it routes to EngMultiplicationActivity,
     * via the interstitial when one is loaded, and works even after the offline early return
     * because of the null check.
     */
    @Override
    public void onBackPressed() {
        // Show the interstitial ad if it is loaded, else go back to the multiplication screen
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent myIntent = new Intent(EngMultiLev3Activity.this, EngMultiplicationActivity.class);
            finish();
            startActivity(myIntent);
        }
    }

}
