/*
 * Runs level 1 of the division quiz behind the same connectivity test used by the other screens.
 * When the test passes, a banner and an interstitial are loaded and questions are shown one at a
 * time; otherwise only an alert appears, with MarDivLev1ExitListener on its OK button. onCreate,
 * the submit and next listeners, and showNextQuestion share questionIndex, answer1 to answer5 and
 * the five fields. Finishing the last question or pressing back leads to MarDivisionActivity,
 * through the interstitial when it is loaded and directly when it is not.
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

import app.quiz.english.division.DivisionLevel1QuestionSet;
import app.quiz.MarDivLev1ExitListener;
import app.util.Strings;

/**
 * Division quiz, level 1. Questions come from DivisionLevel1QuestionSet one at a time, and five
 * answer fields are each compared with answer1 to answer5 of the current question.
 */
public class MarDivLev1Activity extends AppCompatActivity {
    public Button submitButton, nextButton;
    public AdView adView;


    public DivisionLevel1QuestionSet questionBank = new DivisionLevel1QuestionSet();
    public EditText answerField1, answerField2, answerField3, answerField4, answerField5;
    public TextView questionText;
    /**
     * Expected strings for the question on screen; each is compared with equals against one field,
     * so matching is exact and case-sensitive.
     */
    public String answer1, answer2, answer3, answer4, answer5;

    public InterstitialAd interstitialAd;

    /**
     * Counts the questions already shown: showNextQuestion reads this index and then increments
     * it, so it equals questions.length while the last question is on screen.
     */
    public int questionIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //checking if internet is on or off
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no default network, which fails the test below before
        // isConnectedOrConnecting is called.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        //boolean value returned from isConnected is true if active network is present and is connected or is connecting
        //above the info tells whether the active network is saying to be connected or connecting

        //but it is also neccessary to check weather this active network is wifi or Mobile data or both
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Either result may be null when the device lacks that network type, so each is checked
        // before use.
        boolean isWifi = wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting();
        boolean isMobile = mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting();

        boolean wifiOn = false;

        // wifiOn becomes true for mobile data as well as Wi-Fi; the quiz loads only when this and
        // isConnected are both true.
        if (isWifi || isMobile){
            wifiOn = true;
        }

        //final result is to use both the booleans to check if one of the wifi or mobile data are on

        if (isConnected && wifiOn) {

            Toast.makeText(MarDivLev1Activity.this, "Welcome", Toast.LENGTH_SHORT).show();
            // Inflated only in the connected branch; in the alert branch the fields, buttons and
            // interstitialAd remain null.
            setContentView(R.layout.activity_mar_div_lev1);

            MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            //interstitial ad below

            interstitialAd = new InterstitialAd(this);
            // Loading starts now so that the ad can be ready when the last question is passed or
            // back is pressed.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "YOUR_ADMOB_INTERSTITIAL_ID").build());


            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);

            answerField1 = (EditText) findViewById(R.id.editText1);
            answerField2 = (EditText) findViewById(R.id.editText2);
            answerField3 = (EditText) findViewById(R.id.editText3);
            answerField4 = (EditText) findViewById(R.id.editText4);
            answerField5 = (EditText) findViewById(R.id.editText5);


            questionText = (TextView) findViewById(R.id.question);

            answer1 = questionBank.firstAnswers[questionIndex];
            answer2 = questionBank.secondAnswers[questionIndex];
            answer3 = questionBank.thirdAnswers[questionIndex];
            answer4 = questionBank.fourthAnswers[questionIndex];
            answer5 = questionBank.fifthAnswers[questionIndex];

            // Puts question 0 on screen with its answers and leaves questionIndex at 1.
            showNextQuestion();


            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every field passes through Strings.resetText before its text is compared.
                    Strings.resetText(answerField1);
                    Strings.resetText(answerField2);
                    Strings.resetText(answerField3);
                    Strings.resetText(answerField4);
                    Strings.resetText(answerField5);



                    Activity activity = MarDivLev1Activity.this;
                    // With no focused view there is no window token to hide the keyboard from, so
                    // this step is skipped.
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Example: if answer1 is "3" and the field holds "3", the border turns green;
                    // "3 " or an empty field turns it red.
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
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With, say, 8 questions, showNextQuestion has run 8 times once the last one
                    // is up, leaving questionIndex at 8; this click then ends the quiz instead of
                    // reading past the arrays.
                    if (questionIndex == questionBank.questions.length) {
                        // If the ad is loaded it is shown, and the move to MarDivisionActivity
                        // happens in onAdClosed; otherwise the move happens immediately.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent moveToMarDivisionActivity = new Intent(MarDivLev1Activity.this, MarDivisionActivity.class);
                            // finish() schedules this activity's destruction, so startActivity on
                            // the next line still runs from it.
                            finish();
                            startActivity(moveToMarDivisionActivity);
                        }
                    } else
                        showNextQuestion();
                }
            });

            // Registered in onCreate before any show() can run, so closing the ad after the quiz
            // or after a back press both return to MarDivisionActivity.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent moveToMarDivisionActivity = new Intent(MarDivLev1Activity.this, MarDivisionActivity.class);
                    finish();
                    startActivity(moveToMarDivisionActivity);
                }
            });
        }
        else
        {
            //since now we have to get notification for both the case if user is off net and if user is not on wifi
            AlertDialog.Builder builder = new AlertDialog.Builder(MarDivLev1Activity.this);

            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

            // The OK button's action is delegated to MarDivLev1ExitListener, which is given this
            // activity.
            builder.setPositiveButton("Ok", new MarDivLev1ExitListener(MarDivLev1Activity.this));
            builder.show();

        }

    }

    /**
     * Requires questionIndex < questions.length and every answer array at least as long as
     * questions; the next listener is the only caller after onCreate, and it checks the bound
     * first. It reads the question and its five answers, advances the index, then clears each
     * field and restores the plain border so the earlier green or red marks are removed.
     */
    public final void showNextQuestion() {

        questionText.setText(questionBank.questions[questionIndex]);

        answer1 = questionBank.firstAnswers[questionIndex];
        answer2 = questionBank.secondAnswers[questionIndex];
        answer3 = questionBank.thirdAnswers[questionIndex];
        answer4 = questionBank.fourthAnswers[questionIndex];
        answer5 = questionBank.fifthAnswers[questionIndex];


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

    }
    @Override
    public void onBackPressed() {
        // interstitialAd is null if the alert branch ran, so the null check lets back go straight
        // to MarDivisionActivity instead of throwing.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent moveToMarDiv = new Intent(MarDivLev1Activity.this, MarDivisionActivity.class);
            finish();
            startActivity(moveToMarDiv);
        }
    }
}
