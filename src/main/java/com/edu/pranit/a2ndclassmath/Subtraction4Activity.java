/*
 * Runs a longer subtraction quiz where the answer is typed one digit per field, across eight
 * EditTexts. onCreate first checks for a Wi-Fi or mobile connection. Without one it shows only an
 * exit dialog. Otherwise it sets up the screen and ads, adds touch listeners that switch the
 * backgrounds of the first two fields, and shows the first question. showNextQuestion, submit and
 * next share questionIndex and the eight expectedAnswer fields: showNextQuestion loads one
 * question's values and advances the index, submit colours each field against its value, and next
 * either moves on or leaves for MainActivity, through the interstitial when it is loaded.
 */
package com.edu.pranit.a2ndclassmath;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.SubtractionLevel2Questions;
import app.quiz.Subtraction4ExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * An Activity that lets the user answer subtraction questions digit by digit
 * and marks each answer field as right or wrong
 */
public class Subtraction4Activity extends AppCompatActivity {
    // constantly needed variables
    public SubtractionLevel2Questions questionBank = new SubtractionLevel2Questions();
    /**
     * Index of the next question to show. It is incremented right after each question is
     * displayed, so while a question is on screen the index is one past that question's position.
     */
    public int questionIndex = 0;
    public Button submitButton;
    public Button nextButton;
    public AdView adView;
    // TextView for the question
    public TextView questionText;
    // the appropriate answer to the current question
    public String expectedAnswer1;
    /**
     * The first seven expected values come from the digit arrays of questionBank. The eighth comes
     * from resultLimits, all at the same index.
     */
    public String expectedAnswer2;
    public String expectedAnswer3;
    public String expectedAnswer4;
    public String expectedAnswer5;
    public String expectedAnswer6;
    public String expectedAnswer7;
    public String expectedAnswer8;
    /**
     * Each answerFieldN is checked only against expectedAnswerN, and is cleared and reset to the
     * plain border for every new question.
     */
    public EditText answerField1;
    public EditText answerField2;
    public EditText answerField3;
    public EditText answerField4;
    public EditText answerField5;
    public EditText answerField6;
    public EditText answerField7;
    public EditText answerField8;
    /**
     * Stays null when the exit dialog is shown instead of the quiz. onBackPressed guards against
     * that.
     */
    public InterstitialAd interstitialAd;


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // netCon is set only when an active network is connected or connecting, and the Wi-Fi or
        // the mobile network is also connected or connecting.
        android.net.ConnectivityManager conMgr = (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        boolean netCon = false;
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            android.net.NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                netCon = true;
        }
        // In this branch no layout is set and no field, button or listener is created. The
        // dialog's Ok button is handled by Subtraction4ExitListener, which is given this activity.
        if (!netCon) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Subtraction4Activity.this);
            alertDialogBuilder.setTitle("No Internet Connection");
            alertDialogBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialogBuilder.setPositiveButton("Ok", new Subtraction4ExitListener(this));
            alertDialogBuilder.show();
        } else {
           Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            // The layout must be in place before the findViewById calls below resolve the ad view,
            // buttons, fields and question text.
            setContentView(R.layout.activity_subtraction4);

            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            //bannar add
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adBanner = new AdRequest.Builder().build();
            adView.loadAd(adBanner);


            // Loading starts at once so the ad may be ready by the end of the quiz or by a back
            // press. The request is built from the builder that Strings.setAdUnitAndNewRequest
            // returns after receiving the ad and a unit string.
            interstitialAd = new InterstitialAd(this);

            //normal ad
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());
            // set up buttons and their onClickListeners
            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);

            // initialize EditTexts that allows users to input their answers to the question
            answerField1 = (EditText) findViewById(R.id.editText1);
            answerField2 = (EditText) findViewById(R.id.editText2);
            answerField3 = (EditText) findViewById(R.id.editText3);
            answerField4 = (EditText) findViewById(R.id.editText4);
            answerField5 = (EditText) findViewById(R.id.editText5);
            answerField6 = (EditText) findViewById(R.id.editText6);
            answerField7 = (EditText) findViewById(R.id.editText7);
            answerField8 = (EditText) findViewById(R.id.editText8);

            // initialize the TextView that displays the question
            questionText = (TextView) findViewById(R.id.question);

            // obtain the answers to the first question from their respective arrays
            expectedAnswer1 = questionBank.firstDigits[questionIndex];
            expectedAnswer2 = questionBank.secondDigits[questionIndex];
            expectedAnswer3 = questionBank.thirdDigits[questionIndex];
            expectedAnswer4 = questionBank.fourthDigits[questionIndex];
            expectedAnswer5 = questionBank.fifthDigits[questionIndex];
            expectedAnswer6 = questionBank.sixthDigits[questionIndex];
            expectedAnswer7 = questionBank.seventhDigits[questionIndex];
            expectedAnswer8 = questionBank.resultLimits[questionIndex];

            // When a finger lifts off field 7, field 1 is switched to the line background; field 8
            // does the same for field 2. Returning false leaves the touch unconsumed, so the
            // EditText still handles it (focus, cursor, keyboard).
            answerField7.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (MotionEvent.ACTION_UP == action) {
                        answerField1.setBackgroundResource(R.drawable.line);
                    }

                    return false;
                }
            });
            answerField8.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (MotionEvent.ACTION_UP == action) {
                        answerField2.setBackgroundResource(R.drawable.line);
                    }

                    return false;
                }
            });

            // Touching field 1, and likewise field 2, puts its own background back to the plain
            // border. This undoes the line set from field 7 or 8, or a colour from the last
            // submit.
            answerField1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (MotionEvent.ACTION_UP == action) {
                        answerField1.setBackgroundResource(R.drawable.border);
                    }


                    return false;

                }
            });
            answerField2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (MotionEvent.ACTION_UP == action) {
                        answerField2.setBackgroundResource(R.drawable.border);
                    }
                    return false;

                }
            });


            // Shows question 0 and moves questionIndex to 1.
            showNextQuestion();

            // set up onClickListener for the submit button
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reset the EditTexts
                    Strings.resetText(answerField1);
                    Strings.resetText(answerField2);
                    Strings.resetText(answerField3);
                    Strings.resetText(answerField4);
                    Strings.resetText(answerField5);
                    Strings.resetText(answerField6);
                    Strings.resetText(answerField7);
                    Strings.resetText(answerField8);


                    // then hide the keyboard
                    Activity activity = Subtraction4Activity.this;
                    // With no focused view there is no window token to pass, so the keyboard is
                    // hidden only when something has focus.
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    }

                    // mark each answer green if it matches, red otherwise
                    if (answerField1.getText().toString().equals(expectedAnswer1)) {
                        answerField1.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField1.setBackgroundResource(R.drawable.borderred);
                    }
                    Strings.resetText(answerField2);

                    if (answerField2.getText().toString().equals(expectedAnswer2)) {
                        answerField2.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField2.setBackgroundResource(R.drawable.borderred);
                    }

                    if (answerField3.getText().toString().equals(expectedAnswer3)) {
                        answerField3.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField3.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerField4.getText().toString().equals(expectedAnswer4)) {
                        answerField4.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField4.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerField5.getText().toString().equals(expectedAnswer5)) {
                        answerField5.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField5.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerField6.getText().toString().equals(expectedAnswer6)) {
                        answerField6.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField6.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerField7.getText().toString().equals(expectedAnswer7)) {
                        answerField7.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField7.setBackgroundResource(R.drawable.borderred);
                    }
                    // The eighth field is judged against the resultLimits entry, not a digit
                    // array, but in the same green or red way.
                    if (answerField8.getText().toString().equals(expectedAnswer8)) {
                        answerField8.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerField8.setBackgroundResource(R.drawable.borderred);
                    }

                }


            });

            // set up onClickListener for the next button
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // check whether the user has finished the questions
                    if (questionIndex == SubtractionLevel2Questions.questions.length) {

                        // JUMP TO NEW ACTIVITY WHEN DONE

                        if (interstitialAd.isLoaded()) {
                            // When isLoaded() is true, navigation is left to the listener's
                            // onAdClosed() set below. Otherwise MainActivity is opened directly.
                            interstitialAd.show();

                        } else {
                            // Finishing this activity takes the completed quiz off the back stack
                            // before MainActivity opens.
                            Intent intent = new Intent(Subtraction4Activity.this, MainActivity.class);
                            finish();
                            startActivity(intent);
                        }

                    } else {
                        // show the next question
                        showNextQuestion();
                    }
                }
            });

            // onAdClosed() opens MainActivity, the same place the direct branches lead to.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Subtraction4Activity.this, MainActivity.class);
                    finish();
                    startActivity(intent);
                }
            });

        }

    }

    /**
     * Precondition: questionIndex must be below the length of questions and of all eight answer
     * arrays, including resultLimits. The next listener checks the first bound; a shorter answer
     * array would throw ArrayIndexOutOfBoundsException here.
     */
    public final void showNextQuestion() {
        questionText.setText(SubtractionLevel2Questions.questions[questionIndex]);

        // obtain the next question
        expectedAnswer1 = questionBank.firstDigits[questionIndex];
        expectedAnswer2 = questionBank.secondDigits[questionIndex];
        expectedAnswer3 = questionBank.thirdDigits[questionIndex];
        expectedAnswer4 = questionBank.fourthDigits[questionIndex];
        expectedAnswer5 = questionBank.fifthDigits[questionIndex];
        expectedAnswer6 = questionBank.sixthDigits[questionIndex];
        expectedAnswer7 = questionBank.seventhDigits[questionIndex];
        expectedAnswer8 = questionBank.resultLimits[questionIndex];

        // The increment comes after the reads, so the completion test in the next listener
        // compares against the count of questions already shown.
        questionIndex++;

        // clear the EditText fields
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

    }

    @Override
    public void onBackPressed() {
        // the ad is not created when there is no connection
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Back always ends in MainActivity: at once when no ad is ready, or through onAdClosed
            // after the ad is dismissed.
            interstitialAd.show();
        } else {
            Intent intent = new Intent(Subtraction4Activity.this, MainActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
