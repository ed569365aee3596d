/*
 * Runs an addition quiz screen, but only when a connected or connecting network is reported and
 * Wi-Fi or mobile data is also up. In that case it loads a banner and an interstitial ad, shows
 * questions from AdditionQuestionSet one at a time, and checks six typed answers against the six
 * expected strings of the question on screen; otherwise it only shows an alert whose OK button is
 * handled by Main2ExitListener. onCreate, the two button listeners and showNextQuestion all share
 * questionIndex, the answer strings and the six fields. Leaving, whether by finishing the quiz or
 * pressing back, passes through the interstitial when it is loaded and reaches MainActivity once
 * it is closed, or goes straight to MainActivity when it is not loaded.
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

import app.quiz.AdditionQuestionSet;
import app.quiz.Main2ExitListener;
import app.util.Strings;

public class Main2Activity extends AppCompatActivity {
    public Button submitButton, nextButton;
    public AdView adView;


    public AdditionQuestionSet questionBank = new AdditionQuestionSet();
    public EditText answerField1, answerField2, answerField3, answerField4, answerField5, answerField6;
    public TextView questionText;
    /**
     * Expected text for the question on screen, set by showNextQuestion; answers are compared with
     * equals, so only an exact string match turns a field green.
     */
    public String answer1, answer2, answer3, answer4, answer5, answer6;

    public InterstitialAd interstitialAd;

    /**
     * Index of the next question to show, not the one on screen: showNextQuestion reads it and
     * then increments it, so it is 1 while the first question is up and equals questions.length
     * while the last one is up.
     */
    public int questionIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //checking if internet is on or off
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null test comes before isConnectedOrConnecting.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        //boolean value returned from isConnected is true if active network is present and is connected or is connecting
        //above the info tells whether the active network is saying to be connected or connecting

        //but it is also neccessary to check weather this active network is wifi or Mobile data or both
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // getNetworkInfo returns null for a network type the device does not have, so each result
        // is null-checked before use.
        boolean isWifi = wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting();
        boolean isMobile = mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting();

        boolean wifiOn = false;

        // wifiOn is set when either Wi-Fi or mobile data is up, so a device whose only link is of
        // another type has isConnected true but wifiOn false, and gets the alert.
        if (isWifi || isMobile){
            wifiOn = true;
        }

        //final result is to use both the booleans to check if one of the wifi or mobile data are on

        if (isConnected && wifiOn) {

            Toast.makeText(Main2Activity.this, "Welcome", Toast.LENGTH_SHORT).show();
            // The layout is inflated only in this branch; if the alert branch runs, every view
            // field and interstitialAd stay null.
            setContentView(R.layout.activity_main2);

            MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            //interstitial ad below

            interstitialAd = new InterstitialAd(this);
            // The helper's result is built into the request the interstitial loads now, so the ad
            // may be ready by the time the quiz ends or back is pressed.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "YOUR_ADMOB_INTERSTITIAL_ID").build());

            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);

            answerField1 = (EditText) findViewById(R.id.editText1);
            answerField2 = (EditText) findViewById(R.id.editText2);
            answerField3 = (EditText) findViewById(R.id.editText3);
            answerField4 = (EditText) findViewById(R.id.editText4);
            answerField5 = (EditText) findViewById(R.id.editText5);
            answerField6 = (EditText) findViewById(R.id.editText6);

            questionText = (TextView) findViewById(R.id.question);

            answer1 = questionBank.firstTens[questionIndex];
            answer2 = questionBank.firstUnits[questionIndex];
            answer3 = questionBank.secondTens[questionIndex];
            answer4 = questionBank.secondUnits[questionIndex];
            answer5 = questionBank.sumTens[questionIndex];
            answer6 = questionBank.sumUnits[questionIndex];

            // Shows question 0, loads its answers, moves questionIndex to 1, and clears the six
            // fields and resets their borders.
            showNextQuestion();


            // Each field is marked green or red on its own; nothing is counted or stored, so
            // submitting again simply re-marks the fields with the current text.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every field passes through Strings.resetText before any text is read for
                    // comparison.
                    Strings.resetText(answerField1);
                    Strings.resetText(answerField2);
                    Strings.resetText(answerField3);
                    Strings.resetText(answerField4);
                    Strings.resetText(answerField5);
                    Strings.resetText(answerField6);

                    Activity activity = Main2Activity.this;
                    // getCurrentFocus is null when no view holds focus, in which case the keyboard
                    // is left as it is.
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // For example, if answer1 is "2" and the field holds "2", equals is true and
                    // the border turns green; any other text, such as "02" or an empty field,
                    // turns it red.
                    if (answerField1.getText().toString().equals(answer1))
                        answerField1.setBackgroundResource(R.drawable.bordergreen);
                    else
                        answerField1.setBackgroundResource(R.drawable.borderred);
                    Strings.resetText(answerField2);
                    if (answerField2.getText().toString().equals(answer2))
                        answerField2.setBackgroundResource(R.drawable.bordergreen);
                    else
                        answerField2.setBackgroundResource(R.drawable.borderred);
                    if (answerField3.getText().toString().equals(answer3))
                        answerField3.setBackgroundResource(R.drawable.bordergreen);
                    else
                        answerField3.setBackgroundResource(R.drawable.borderred);
                    if (answerField4.getText().toString().equals(answer4))
                        answerField4.setBackgroundResource(R.drawable.bordergreen);
                    else
                        answerField4.setBackgroundResource(R.drawable.borderred);
                    if (answerField5.getText().toString().equals(answer5))
                        answerField5.setBackgroundResource(R.drawable.bordergreen);
                    else
                        answerField5.setBackgroundResource(R.drawable.borderred);
                    if (answerField6.getText().toString().equals(answer6))
                        answerField6.setBackgroundResource(R.drawable.bordergreen);
                    else
                        answerField6.setBackgroundResource(R.drawable.borderred);

                }
            });


            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the last question has been shown, questionIndex equals
                    // questions.length: with 10 questions, the tenth call to showNextQuestion
                    // leaves it at 10, so the next click ends the quiz instead of reading index
                    // 10.
                    if (questionIndex == questionBank.questions.length) {
                        // A loaded ad is shown, and navigation waits for onAdClosed; if no ad is
                        // loaded, the quiz moves to MainActivity at once.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent moveToMainActivity = new Intent(Main2Activity.this, MainActivity.class);
                            // finish() only marks this activity to be destroyed, so startActivity
                            // on the next line still runs from it.
                            finish();
                            startActivity(moveToMainActivity);
                        }
                    } else
                        showNextQuestion();
                }
            });

            // Set in onCreate, before either click handler or onBackPressed can call show(), so
            // closing the ad leads to MainActivity whichever path showed it.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent moveToMainActivity = new Intent(Main2Activity.this, MainActivity.class);
                    finish();
                    startActivity(moveToMainActivity);
                }
            });
        }

        else
        {
            //since now we have to get notification for both the case if user is off net and if user is not on wifi
            AlertDialog.Builder builder = new AlertDialog.Builder(Main2Activity.this);

                builder.setTitle("No Internet Connection");
                builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

                // The OK action is delegated to Main2ExitListener, which is given this activity;
                // it is the only button the dialog offers.
                builder.setPositiveButton("Ok", new Main2ExitListener(Main2Activity.this));
                builder.show();

        }

    }

    /**
     * Requires questionIndex < questions.length, and every answer array must be at least as long
     * as questions, or the array reads throw; the next-button check keeps the index in range. It
     * loads the question and answers at questionIndex, advances the index, then empties every
     * field and restores the neutral border so the previous marks do not carry over.
     */
    public final void showNextQuestion() {

        questionText.setText(questionBank.questions[questionIndex]);

        answer1 = questionBank.firstTens[questionIndex];
        answer2 = questionBank.firstUnits[questionIndex];
        answer3 = questionBank.secondTens[questionIndex];
        answer4 = questionBank.secondUnits[questionIndex];
        answer5 = questionBank.sumTens[questionIndex];
        answer6 = questionBank.sumUnits[questionIndex];

        questionIndex++;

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

    }
    @Override
    public void onBackPressed() {
        // interstitialAd is null when the alert branch ran, so this null check stops back from
        // throwing and sends the user straight to MainActivity.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent moveToMainActivity = new Intent(Main2Activity.this, MainActivity.class);
            finish();
            startActivity(moveToMainActivity);
        }
    }



}
