/*
 * Runs an addition quiz screen when the device is online. It shows questions from
 * AdditionQuestionSet one at a time and, on Submit, colours six inputs green or red by comparing
 * them with the six expected strings of the shown question. loadQuestion reads the arrays at
 * questionIndex and then advances it, which is why the Next handler ends the quiz when
 * questionIndex equals the question count. Ending the quiz or pressing back goes to
 * EngMainActivity, at once or from onAdClosed after a loaded interstitial is dismissed; offline,
 * only an exit dialog appears.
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

import app.quiz.AdditionQuestionSet;
import app.quiz.EngMain2ExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngMain2Activity extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;

    public EditText answerInput1, answerInput2, answerInput3, answerInput4, answerInput5, answerInput6;
    public Button submitButton, nextButton;
    public TextView questionText;
    /**
     * Question text comes from the static AdditionQuestionSet.questions, and expected answers come
     * from this instance's firstTens, firstUnits, secondTens, secondUnits, sumTens and sumUnits
     * arrays. Each of these arrays needs at least as many entries as questions.
     */
    public AdditionQuestionSet questions = new AdditionQuestionSet();
    /**
     * Points at the next question to load: it is 1 while question 0 is shown, and questions.length
     * while the last is shown.
     */
    public int questionIndex = 0;
    /**
     * Answers for the shown question, paired with answerInput1 to answerInput6 by number and
     * replaced on each loadQuestion call.
     */
    public String expectedAnswer1, expectedAnswer2, expectedAnswer3, expectedAnswer4, expectedAnswer5, expectedAnswer6;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Online only when mobile data or wifi is connected
        boolean networkAvailable = false;
        // With an active network of a type other than wifi or mobile, both per-type checks fail
        // and the quiz is treated as offline.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
            boolean mobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
            networkAvailable = mobile || wifi;
        }

        // Views, ads and listeners exist only in this branch; offline, these fields stay null and
        // loadQuestion is never called.
        if (networkAvailable) {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_eng_main2);

            //for using ads
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd,"ca-app-pub-0000000000000000/0000000000").build());

            // Initialize views
            submitButton =(Button)findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);

            answerInput1 =(EditText)findViewById(R.id.editText1);
            answerInput2 =(EditText)findViewById(R.id.editText2);
            answerInput3 =(EditText)findViewById(R.id.editText3);
            answerInput4 =(EditText)findViewById(R.id.editText4);
            answerInput5 =(EditText)findViewById(R.id.editText5);
            answerInput6 =(EditText)findViewById(R.id.editText6);
            questionText =(TextView) findViewById(R.id.question);

            // Set the first question
            expectedAnswer1 = questions.firstTens[questionIndex];
            expectedAnswer2 = questions.firstUnits[questionIndex];
            expectedAnswer3 = questions.secondTens[questionIndex];
            expectedAnswer4 = questions.secondUnits[questionIndex];
            expectedAnswer5 = questions.sumTens[questionIndex];
            expectedAnswer6 = questions.sumUnits[questionIndex];
            // Requires at least one question; this call shows question 0 and moves questionIndex
            // to 1.
            loadQuestion();


            // Grading leaves questionIndex alone, so the shown question can be submitted again
            // after editing.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Strings.resetText(answerInput1);
                    Strings.resetText(answerInput2);
                    Strings.resetText(answerInput3);
                    Strings.resetText(answerInput4);
                    Strings.resetText(answerInput5);
                    Strings.resetText(answerInput6);

                    // Hide the soft keyboard
                    View currentFocus = EngMain2Activity.this.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) EngMain2Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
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
                }
            });


            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example with 2 questions: after onCreate the index is 1 with question 0
                    // shown. The first Next shows question 1 and sets it to 2, and the second Next
                    // finds 2 == 2 and leaves the quiz.
                    if (questionIndex == AdditionQuestionSet.questions.length) {
                        // No more questions, return to the main menu
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        else {
                            Intent intent = new Intent(EngMain2Activity.this, EngMainActivity.class);
                            EngMain2Activity.this.finish();
                            startActivity(intent);
                        }

                    } else {
                        // Load the next question
                        loadQuestion();
                    }
                }
            });
            // Fires after any interstitial from this screen is dismissed, so both the end of the
            // quiz and the back key reach EngMainActivity through it.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(EngMain2Activity.this,EngMainActivity.class);
                    EngMain2Activity.this.finish();
                    startActivity(intent);
                }
            });

        }

        else {
            // The Ok button is handled by EngMain2ExitListener, which is given this activity.
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(EngMain2Activity.this);
            alertBuilder.setTitle("No Internet Connection");
            alertBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertBuilder.setPositiveButton("Ok", new EngMain2ExitListener(EngMain2Activity.this));
            alertBuilder.show();
        }
    }

    /**
     * Shows the question at questionIndex, copies its six expected answers, and advances the
     * index. The caller must keep questionIndex below questions.length, which the Next handler
     * checks first.
     */
    public final void loadQuestion() {
        // Set the question text and expected answers based on the questionIndex
        questionText.setText(AdditionQuestionSet.questions[questionIndex]);
        expectedAnswer1 = questions.firstTens[questionIndex];
        expectedAnswer2 = questions.firstUnits[questionIndex];
        expectedAnswer3 = questions.secondTens[questionIndex];
        expectedAnswer4 = questions.secondUnits[questionIndex];
        expectedAnswer5 = questions.sumTens[questionIndex];
        expectedAnswer6 = questions.sumUnits[questionIndex];

        // Increment the question index for the next call
        questionIndex++;

        // Clear the input fields
        answerInput1.getText().clear();
        // Restoring the plain border clears the green and red marks from grading the previous
        // question.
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
    }

    @Override
    public void onBackPressed() {
        // The ad is never created when the activity started offline
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Showing the ad leaves the move to EngMainActivity to onAdClosed; with no loaded ad,
            // the move happens at once below.
            interstitialAd.show();
        }
        else {
            Intent intent = new Intent(this, EngMainActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
