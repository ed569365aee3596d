/*
 * Runs a three-digit multiplication quiz screen that builds its views and loads ads only when a
 * mobile or Wi-Fi network is connected. Otherwise it shows a dialog whose Ok button is handled by
 * MarMultiLev3ExitListener. Once built, loadQuestion shows the question at questionIndex, copies
 * the ten expected answers for that index into the expectedAnswer fields and then advances the
 * index, so the index always points one past the question on screen. The Submit handler marks each
 * box green or red against those fields, and the Next handler loads questions until the index
 * reaches the question count. Leaving through Next at the end, or through Back, shows the
 * interstitial if it has loaded and otherwise opens MarMultiplicationActivity directly.
 */
package com.edu.pranit.a2ndclassmath;

import android.app.Activity;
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

import app.quiz.MarMultiLev3ExitListener;
import app.quiz.ThreeDigitMultiplicationQuestions;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Quiz screen for three-digit multiplication. Each question has ten answer boxes, and each box is
 * checked against the matching digit row (A to J) of the question bank at the same index. After
 * the last question, the user moves on to MarMultiplicationActivity.
 */
public class MarMultiLev3Activity extends AppCompatActivity {
    /**
     * Holds the ten digit rows, which are read by question index, while the questions array is
     * read statically through the class. Every row needs at least as many entries as the questions
     * array, because the same index reads both.
     */
    public ThreeDigitMultiplicationQuestions questionBank = new ThreeDigitMultiplicationQuestions();
    public TextView questionView;
    public Button nextButton,submitButton;
    public EditText answerBox1,answerBox2,answerBox3,answerBox4,answerBox5,answerBox6,answerBox7,answerBox8,answerBox9,answerBox10;
    /**
     * Index of the next question to load, not the one on screen: loadQuestion reads it and then
     * adds one. It starts at 0 and ends equal to the number of questions.
     */
    public int questionIndex = 0;
    /**
     * Expected text for each answer box for the question on screen. The comparison is an exact
     * String.equals, so extra spaces or leading zeros in a box count as a mismatch.
     */
    public String expectedAnswer1, expectedAnswer2,expectedAnswer3,expectedAnswer4,expectedAnswer5,expectedAnswer6,expectedAnswer7,expectedAnswer8,expectedAnswer9,expectedAnswer10;
    public AdView adView;
    /**
     * Stays null when the device is offline, because onCreate then skips all setup; onBackPressed
     * checks for that case.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // check Internet connection
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and the next line
        // treats that as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        // Even with an active network, the screen counts as online only if the mobile or Wi-Fi
        // network in particular is connected or connecting. Any other network type ends up as
        // offline.
        if (isConnected){
            NetworkInfo mobNetworkInfo =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetworkInfo =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobNetworkInfo!=null && mobNetworkInfo.isConnectedOrConnecting()) ||
                    (wifiNetworkInfo!=null && wifiNetworkInfo.isConnectedOrConnecting())){
                isConnected = true;
            }else{
                isConnected = false;
            }
        }
        // When offline, no layout is set and no view or ad fields are assigned, so the dialog is
        // the only thing shown.
        if (!isConnected){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            MarMultiLev3ExitListener exitListener= new MarMultiLev3ExitListener(this);
            builder.setPositiveButton("Ok", exitListener);
            builder.show();
        }else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_mar_multi_lev3);
            // The ads SDK is initialized before the banner request is loaded into the view from
            // the layout.
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            // The interstitial is requested at start-up so it can finish loading during the quiz.
            // Later, isLoaded() decides whether it is shown or skipped.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());



            submitButton=(Button)findViewById(R.id.submit);
            nextButton = (Button)findViewById(R.id.next);

            answerBox1 = (EditText)findViewById(R.id.editText1);
            answerBox2 = (EditText)findViewById(R.id.editText2);
            answerBox3 = (EditText)findViewById(R.id.editText3);
            answerBox4 = (EditText)findViewById(R.id.editText4);
            answerBox5 = (EditText)findViewById(R.id.editText5);
            answerBox6 = (EditText)findViewById(R.id.editText6);
            answerBox7 = (EditText)findViewById(R.id.editText7);
            answerBox8 = (EditText)findViewById(R.id.editText8);
            answerBox9 = (EditText)findViewById(R.id.editText9);
            answerBox10 = (EditText)findViewById(R.id.editText10);

            questionView = (TextView)findViewById(R.id.question);

            // These reads use index 0 and are repeated by loadQuestion, which also moves
            // questionIndex to 1.
            expectedAnswer1 = questionBank.digitRowA[questionIndex];
            expectedAnswer2 = questionBank.digitRowB[questionIndex];
            expectedAnswer3 = questionBank.digitRowC[questionIndex];
            expectedAnswer4 = questionBank.digitRowD[questionIndex];
            expectedAnswer5 = questionBank.digitRowE[questionIndex];
            expectedAnswer6 = questionBank.digitRowF[questionIndex];
            expectedAnswer7 = questionBank.digitRowG[questionIndex];
            expectedAnswer8 = questionBank.digitRowH[questionIndex];
            expectedAnswer9 = questionBank.digitRowI[questionIndex];
            expectedAnswer10 = questionBank.digitRowJ[questionIndex];
            // Shows the first question; after this call questionIndex is 1 while question 0 is on
            // screen.
            loadQuestion();

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Strings.resetText(answerBox1);
                    Strings.resetText(answerBox2);
                    Strings.resetText(answerBox3);
                    Strings.resetText(answerBox4);
                    Strings.resetText(answerBox5);
                    Strings.resetText(answerBox6);
                    Strings.resetText(answerBox7);
                    Strings.resetText(answerBox8);
                    Strings.resetText(answerBox9);
                    Strings.resetText(answerBox10);
                    // getCurrentFocus returns null when no view has focus, so the keyboard is only
                    // hidden when there is a focused window token to hide it from.
                    View view = MarMultiLev3Activity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) MarMultiLev3Activity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Each box is graded on its own against its expected string and gets a green
                    // or red border. No score is kept and questionIndex does not change, so Submit
                    // can be pressed any number of times for the same question.
                    String userAnswer = answerBox1.getText().toString();
                    if (userAnswer.equals(expectedAnswer1)) {
                        answerBox1.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox1.setBackgroundResource(R.drawable.borderred);
                    }
                    Strings.resetText(answerBox2);
                    String userAnswer2 = answerBox2.getText().toString();
                    if (userAnswer2.equals(expectedAnswer2)) {
                        answerBox2.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox2.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer3 = answerBox3.getText().toString();
                    if (userAnswer3.equals(expectedAnswer3)) {
                        answerBox3.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox3.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer4 = answerBox4.getText().toString();
                    if (userAnswer4.equals(expectedAnswer4)) {
                        answerBox4.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox4.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer5 = answerBox5.getText().toString();
                    if (userAnswer5.equals(expectedAnswer5)) {
                        answerBox5.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox5.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer6 = answerBox6.getText().toString();
                    if (userAnswer6.equals(expectedAnswer6)) {
                        answerBox6.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox6.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer7 = answerBox7.getText().toString();
                    if (userAnswer7.equals(expectedAnswer7)) {
                        answerBox7.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox7.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer8 = answerBox8.getText().toString();
                    if (userAnswer8.equals(expectedAnswer8)) {
                        answerBox8.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox8.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer9 = answerBox9.getText().toString();
                    if (userAnswer9.equals(expectedAnswer9)) {
                        answerBox9.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox9.setBackgroundResource(R.drawable.borderred);
                    }

                    String userAnswer10 = answerBox10.getText().toString();
                    if (userAnswer10.equals(expectedAnswer10)) {
                        answerBox10.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerBox10.setBackgroundResource(R.drawable.borderred);
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with 10 questions, the tenth question is on screen when
                    // questionIndex is 10. This press then leaves the quiz instead of calling
                    // loadQuestion, which would read index 10, past the end of the arrays. Next
                    // never grades the answers, so the last question is only checked if Submit was
                    // pressed first.
                    if(questionIndex==ThreeDigitMultiplicationQuestions.questions.length) {
                        // When isLoaded() is false the user goes straight to
                        // MarMultiplicationActivity. Otherwise show() is called, and the navigation
                        // is left to the onAdClosed() callback set below.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MarMultiLev3Activity.this, MarMultiplicationActivity.class);
                            // finish() removes this activity from the back stack, so Back from
                            // MarMultiplicationActivity does not return to this quiz.
                            MarMultiLev3Activity.this.finish();
                            startActivity(intent);
                        }
                    }else{
                        // Loads the question at questionIndex, which is the one after the question
                        // now shown.
                        loadQuestion();
                    }
                }
            });

            // onAdClosed() runs the same navigation as the else branches in the Next handler and in
            // onBackPressed. Both paths out of the quiz end at MarMultiplicationActivity.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MarMultiLev3Activity.this, MarMultiplicationActivity.class);
                    MarMultiLev3Activity.this.finish();
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Precondition: questionIndex must be below questions.length, or the array reads throw
     * ArrayIndexOutOfBoundsException; the Next handler enforces this. The index is read for the
     * text and the ten answers before it is incremented, so all eleven values belong to the same
     * question.
     */
    public final void loadQuestion() {
        questionView.setText(ThreeDigitMultiplicationQuestions.questions[questionIndex]);

        expectedAnswer1 = questionBank.digitRowA[questionIndex];
        expectedAnswer2 = questionBank.digitRowB[questionIndex];
        expectedAnswer3 = questionBank.digitRowC[questionIndex];
        expectedAnswer4 = questionBank.digitRowD[questionIndex];
        expectedAnswer5 = questionBank.digitRowE[questionIndex];
        expectedAnswer6 = questionBank.digitRowF[questionIndex];
        expectedAnswer7 = questionBank.digitRowG[questionIndex];
        expectedAnswer8 = questionBank.digitRowH[questionIndex];
        expectedAnswer9 = questionBank.digitRowI[questionIndex];
        expectedAnswer10 = questionBank.digitRowJ[questionIndex];
        questionIndex=questionIndex+1;
        // Clearing each box and restoring the plain border removes the previous question's entries
        // and its green or red marks, so Submit results never carry over to the new question.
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
        answerBox9.getText().clear();
        answerBox9.setBackgroundResource(R.drawable.border);
        answerBox10.getText().clear();
        answerBox10.setBackgroundResource(R.drawable.border);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, MarMultiplicationActivity.class);
            MarMultiLev3Activity.this.finish();
            startActivity(intent);
        }
    }
}
