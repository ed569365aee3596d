/*
 * Runs the eight-box addition drill for the English menu once it finds an active Wi-Fi or mobile
 * connection; without one it shows an exit dialog and sets up no views. On a connection, onCreate
 * loads a banner and an interstitial ad, binds the views and calls showNextQuestion, which copies
 * one row of the LargeAdditionQuestionSet parallel arrays into expectedAnswer1 to expectedAnswer8
 * and advances questionIndex. Submit marks each box green or red by exact text match. Next moves
 * on until the last row has been shown. Exiting, by Next at the end or by Back, goes through the
 * interstitial when it is loaded, otherwise straight to EngMainActivity.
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

import app.quiz.EngAddition2ExitListener;
import app.quiz.LargeAdditionQuestionSet;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The public fields are the only state shared by onCreate, the click listeners and
 * showNextQuestion; the view fields remain null on the no-connection path.
 */
public class EngAddition2Activity extends AppCompatActivity {

    public Button submitButton;
    public Button nextButton;
    public TextView questionView;
    /**
     * Created and loaded only on the connected path, and shown only when leaving, from Next after
     * the last row or from Back.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;

    /**
     * Eight input boxes, each graded against the expectedAnswer field with the same number.
     */
    public EditText answerBox1;
    public EditText answerBox2;
    public EditText answerBox3;
    public EditText answerBox4;
    public EditText answerBox5;
    public EditText answerBox6;
    public EditText answerBox7;
    public EditText answerBox8;

    /**
     * Parallel arrays read at one shared index. Each answer array needs at least questions.length
     * entries, because showNextQuestion reads every array at the index the Next check allows.
     */
    public LargeAdditionQuestionSet questionBank = new LargeAdditionQuestionSet();

    /**
     * Current row's answers in box order, from firstTens, firstUnits, secondTens, secondUnits,
     * sumTens, sumUnits, counts and userAnswers.
     */
    public String expectedAnswer1;
    public String expectedAnswer2;
    public String expectedAnswer3;
    public String expectedAnswer4;
    public String expectedAnswer5;
    public String expectedAnswer6;
    public String expectedAnswer7;
    public String expectedAnswer8;

    /**
     * Points one past the displayed row: showNextQuestion reads row questionIndex and then
     * increments it, so row 0 is on screen while this holds 1.
     */
    public int questionIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only when an active network exists and Wi-Fi or mobile reports connected or
        // connecting; a null active network keeps it false.
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {

            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                isConnected = true;
            }
        }
        // This branch sets no layout and creates no views, ads or listeners, so interstitialAd and
        // every view field stay null; Ok is handled by EngAddition2ExitListener.
        if (isConnected == false) {

            // Dialog title, message and Ok button
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new EngAddition2ExitListener(this));
            builder.show();
        } else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            // Must precede the findViewById calls, which would return null without a layout.
            setContentView(R.layout.activity_eng_addition2);

            // Initialise ads with the app id
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Loading starts here so the ad has time to arrive; both exits show it only if
            // isLoaded() is already true and otherwise open EngMainActivity directly.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());

            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);

            answerBox1 = (EditText) findViewById(R.id.editText1);
            answerBox2 = (EditText) findViewById(R.id.editText2);
            answerBox3 = (EditText) findViewById(R.id.editText3);
            answerBox4 = (EditText) findViewById(R.id.editText4);
            answerBox5 = (EditText) findViewById(R.id.editText5);
            answerBox6 = (EditText) findViewById(R.id.editText6);
            answerBox7 = (EditText) findViewById(R.id.editText7);
            answerBox8 = (EditText) findViewById(R.id.editText8);

            questionView = (TextView) findViewById(R.id.question);

            // Reads row 0; the showNextQuestion call below reads the same row again, displays it
            // and leaves questionIndex at 1.
            expectedAnswer1 = questionBank.firstTens[questionIndex];
            expectedAnswer2 = questionBank.firstUnits[questionIndex];
            expectedAnswer3 = questionBank.secondTens[questionIndex];
            expectedAnswer4 = questionBank.secondUnits[questionIndex];
            expectedAnswer5 = questionBank.sumTens[questionIndex];
            expectedAnswer6 = questionBank.sumUnits[questionIndex];
            expectedAnswer7 = questionBank.counts[questionIndex];
            expectedAnswer8 = questionBank.userAnswers[questionIndex];

            // Has to follow the view lookups, because it writes to questionView and to every
            // answer box.
            showNextQuestion();

            // Each of the eight boxes is graded on its own, so a wrong box does not stop the rest
            // from being coloured.
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // These run before any text is read, so each comparison sees the box as
                    // Strings.resetText leaves it.
                    Strings.resetText(answerBox1);
                    Strings.resetText(answerBox2);
                    Strings.resetText(answerBox3);
                    Strings.resetText(answerBox4);
                    Strings.resetText(answerBox5);
                    Strings.resetText(answerBox6);
                    Strings.resetText(answerBox7);
                    Strings.resetText(answerBox8);

                    // Hide the soft keyboard
                    Activity activity = EngAddition2Activity.this;
                    View currentFocus = activity.getCurrentFocus();
                    // With no focused view there is no window token to pass, so hiding the
                    // keyboard is skipped.
                    if (currentFocus != null) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }

                    // The comparison is exact String.equals: an expected "12" matches only "12",
                    // not "12 " or "012", and a null expected value always gives red.
                    String userAnswer = answerBox1.getText().toString();
                    if (userAnswer.equals(expectedAnswer1)) {

                        answerBox1.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox1.setBackgroundResource(R.drawable.borderred);
                    }

                    Strings.resetText(answerBox2);
                    userAnswer = answerBox2.getText().toString();
                    if (userAnswer.equals(expectedAnswer2)) {

                        answerBox2.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox2.setBackgroundResource(R.drawable.borderred);
                    }

                    userAnswer = answerBox3.getText().toString();
                    if (userAnswer.equals(expectedAnswer3)) {

                        answerBox3.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox3.setBackgroundResource(R.drawable.borderred);
                    }

                    userAnswer = answerBox4.getText().toString();
                    if (userAnswer.equals(expectedAnswer4)) {

                        answerBox4.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox4.setBackgroundResource(R.drawable.borderred);
                    }

                    userAnswer = answerBox5.getText().toString();
                    if (userAnswer.equals(expectedAnswer5)) {

                        answerBox5.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox5.setBackgroundResource(R.drawable.borderred);
                    }

                    userAnswer = answerBox6.getText().toString();
                    if (userAnswer.equals(expectedAnswer6)) {

                        answerBox6.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox6.setBackgroundResource(R.drawable.borderred);
                    }

                    userAnswer = answerBox7.getText().toString();
                    if (userAnswer.equals(expectedAnswer7)) {

                        answerBox7.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox7.setBackgroundResource(R.drawable.borderred);
                    }

                    userAnswer = answerBox8.getText().toString();
                    if (userAnswer.equals(expectedAnswer8)) {

                        answerBox8.setBackgroundResource(R.drawable.bordergreen);
                    } else {

                        answerBox8.setBackgroundResource(R.drawable.borderred);
                    }

                }

            });

            nextButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // True only once the last row has been shown. With 5 questions, showing row 4
                    // raises the index to 5, so the next click exits rather than calling
                    // showNextQuestion past the array ends.
                    if (questionIndex == questionBank.questions.length) {


                        // When interstitialAd.isLoaded() is true, this branch does not leave the
                        // screen itself. The callback set with interstitialAd.setAdListener below
                        // is then the only path back to EngMainActivity.
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();
                        } else {

                            // finish() removes this screen from the back stack, so Back from
                            // EngMainActivity does not reopen the completed quiz.
                            Intent i = new Intent(EngAddition2Activity.this, EngMainActivity.class);
                            finish();
                            startActivity(i);


                        }

                    } else {

                        // Shows the next row and resets the boxes, which drops the previous green
                        // or red marks.
                        showNextQuestion();
                    }
                }
            });

            // Return to the main menu from the ad callback
            interstitialAd.setAdListener(new AdListener() {
                // Finishes this screen and opens EngMainActivity, the same exit taken when
                // interstitialAd.isLoaded() is false.
                @Override
                public void onAdClosed() {
                    Intent i = new Intent(EngAddition2Activity.this, EngMainActivity.class);
                    finish();
                    startActivity(i);
                }

            });
        }
    }

    /**
     * Requires questionIndex to be a valid index into questions and every answer array, or an
     * ArrayIndexOutOfBoundsException follows; the Next listener checks this before calling. The
     * index is incremented after the row is read.
     */
    public final void showNextQuestion() {

        questionView.setText(questionBank.questions[questionIndex]);
        expectedAnswer1 = questionBank.firstTens[questionIndex];
        expectedAnswer2 = questionBank.firstUnits[questionIndex];
        expectedAnswer3 = questionBank.secondTens[questionIndex];
        expectedAnswer4 = questionBank.secondUnits[questionIndex];
        expectedAnswer5 = questionBank.sumTens[questionIndex];
        expectedAnswer6 = questionBank.sumUnits[questionIndex];
        expectedAnswer7 = questionBank.counts[questionIndex];
        expectedAnswer8 = questionBank.userAnswers[questionIndex];

        questionIndex++;

        // Empties each box's Editable in place and restores the plain border in place of Submit's
        // green or red.
        answerBox1.getText().clear();
        answerBox1.setBackgroundResource(R.drawable.border);
        answerBox2.getText().clear();
        answerBox2.setBackgroundResource(R.drawable.border);
        answerBox3.getText().clear();
        answerBox3.setBackgroundResource(R.drawable.border);
        answerBox4.getText().clear();
        answerBox4.setBackgroundResource(R.drawable.border);
        answerBox5.getText().clear();
        answerBox5.setBackgroundResource(R.drawable.border);
        answerBox6.getText().clear();
        answerBox6.setBackgroundResource(R.drawable.border);
        answerBox7.getText().clear();
        answerBox7.setBackgroundResource(R.drawable.border);
        answerBox8.getText().clear();
        answerBox8.setBackgroundResource(R.drawable.border);
    }

    /**
     * Back from any question leaves the same way as Next at the end: the loaded interstitial,
     * whose onAdClosed opens EngMainActivity, or otherwise EngMainActivity at once.
     */
    @Override
    public void onBackPressed() {
        // The ad is not set up when there was no connection
        if (interstitialAd != null && interstitialAd.isLoaded()) {

            interstitialAd.show();
        } else {

            Intent i = new Intent(EngAddition2Activity.this, EngMainActivity.class);
            // Here EngMainActivity is started before this screen finishes; the other two exits
            // call finish() first. Either order leaves this screen off the back stack.
            startActivity(i);
            finish();

        }
    }

}
