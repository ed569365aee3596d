/*
 * Runs a seven-field division drill after checking for a Wi-Fi or mobile connection, then loads
 * the layout, a banner and an interstitial ad. loadNextQuestion reads the question text and the
 * expected strings at questionIndex and then advances it, so the submit handler always grades
 * against the question on screen. Submit colours each field green or red by exact match. Next
 * loads the following question or, past the last, returns to MarDivisionActivity, through the
 * interstitial's close callback when that ad has loaded.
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

import app.quiz.DivisionQuestionSet;
import app.quiz.MarDivLev2ExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MarDivLev2Activity extends AppCompatActivity {

    /**
     * Bound in onCreate only when the connection check passes; answerN is graded against
     * expectedN.
     */
    public EditText answer1, answer2, answer3, answer4, answer5, answer6,answer7;
    public TextView questionView;
    public Button submitButton, nextButton;
    public DivisionQuestionSet questions = new DivisionQuestionSet();
    /**
     * Index of the next question to load, not the one shown: loadNextQuestion reads entry
     * questionIndex and then increments it, so while question 0 is on screen this holds 1.
     */
    public int questionIndex = 0;
    /**
     * Stays null when onCreate takes the offline return, which is why onBackPressed checks for
     * null.
     */
    public InterstitialAd mInterstitialAd;
    public AdView mAdView;
    /**
     * Taken from one index of questions, in order from divisors, dividends, dividendTens,
     * dividendUnitsPadded, dividendUnits, remainders and quotients.
     */
    public String expected1, expected2, expected3,expected4, expected5, expected6,expected7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isconnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());

        if (isconnected) {
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A connected active network must also be matched by Wi-Fi or mobile being up; an
            // active network of another type while both are down leaves isconnected false.
            if ((mobileInfo != null) && (mobileInfo.isConnectedOrConnecting()) ||
                    (wifiInfo != null) && (wifiInfo.isConnectedOrConnecting())) {

            } else {
                isconnected = false;
            }
        }
        // The dialog's Ok button goes to MarDivLev2ExitListener with this activity, and the return
        // skips setContentView, so no views, ads or listeners are set up.
        if (!isconnected) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("No Internet Connection");
            builder1.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

                builder1.setPositiveButton("Ok", new MarDivLev2ExitListener(this));
                builder1.show();

            return;
        }
        Toast.makeText(MarDivLev2Activity.this, "Welcome", Toast.LENGTH_SHORT).show();

        setContentView(R.layout.activity_mar_div_lev2);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // Set up ads
        this.mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        this.mAdView.loadAd(adRequest);
        this.mInterstitialAd = new InterstitialAd(this);
        // setAdUnitAndNewRequest takes the interstitial and its ad unit and returns a request
        // builder; isLoaded stays false until this background load completes.
        this.mInterstitialAd.loadAd(Strings.setAdUnitAndNewRequest(mInterstitialAd, "ca-app-pub-0000000000000000/0000000000").build());


        submitButton = (Button) findViewById(R.id.submit);


        nextButton = (Button) findViewById(R.id.next);

        answer1 = (EditText) findViewById(R.id.editText1);

        answer2 = (EditText) findViewById(R.id.editText2);
        answer3 = (EditText) findViewById(R.id.editText3);
        answer4 = (EditText) findViewById(R.id.editText4);
        answer5 = (EditText) findViewById(R.id.editText5);
        answer6 = (EditText) findViewById(R.id.editText6);
        answer7 = (EditText) findViewById(R.id.editText7);



        questionView = (TextView) findViewById(R.id.question);
        expected1 = questions.divisors[questionIndex];
        expected2 = questions.dividends[questionIndex];
        expected3 = questions.dividendTens[questionIndex];
        expected4 = questions.dividendUnitsPadded[questionIndex];
        expected5 = questions.dividendUnits[questionIndex];
        expected6 = questions.remainders[questionIndex];
        expected7 = questions.quotients[questionIndex];

        loadNextQuestion();


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field passes through Strings.resetText before grading, so the checks below
                // read the text as that call leaves it.
                Strings.resetText(answer1);
                Strings.resetText(answer2);
                Strings.resetText(answer3);
                Strings.resetText(answer4);
                Strings.resetText(answer5);
                Strings.resetText(answer6);
                Strings.resetText(answer7);
                Activity activity = MarDivLev2Activity.this;
                // getCurrentFocus is null when no view has focus, and only a focused view supplies
                // the window token needed to hide the keyboard.
                View view1 = activity.getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }


                // Exact String.equals against the stored string, so text differing by any
                // character gets the red border.
                if (answer1.getText().toString().equals(expected1)) {
                    answer1.setBackgroundResource(R.drawable.bordergreen);
                } else  {
                    answer1.setBackgroundResource(R.drawable.borderred);
                }
                Strings.resetText(answer2);
                if (answer2.getText().toString().equals(expected2)) {
                    answer2.setBackgroundResource(R.drawable.bordergreen);
                } else  {
                    answer2.setBackgroundResource(R.drawable.borderred);
                }
                if (answer3.getText().toString().equals(expected3)) {
                    answer3.setBackgroundResource(R.drawable.bordergreen);
                } else  {
                    answer3.setBackgroundResource(R.drawable.borderred);
                }
                if (answer4.getText().toString().equals(expected4)) {
                    answer4.setBackgroundResource(R.drawable.bordergreen);
                } else  {
                    answer4.setBackgroundResource(R.drawable.borderred);
                }
                if (answer5.getText().toString().equals(expected5)) {
                    answer5.setBackgroundResource(R.drawable.bordergreen);
                } else  {
                    answer5.setBackgroundResource(R.drawable.borderred);
                }
                if (answer6.getText().toString().equals(expected6)) {
                    answer6.setBackgroundResource(R.drawable.bordergreen);
                } else  {
                    answer6.setBackgroundResource(R.drawable.borderred);
                }
                if (answer7.getText().toString().equals(expected7)) {
                    answer7.setBackgroundResource(R.drawable.bordergreen);
                } else  {
                    answer7.setBackgroundResource(R.drawable.borderred);
                }
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // questionIndex equals the length once the last question is shown; with five
                // questions it becomes 5 when the fifth loads, so this tap ends the level instead
                // of reading past the end.
                if (questionIndex == DivisionQuestionSet.questions.length) {

                    // With a loaded interstitial, leaving waits for onAdClosed; otherwise the
                    // activity finishes and opens MarDivisionActivity at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent intent = new Intent(MarDivLev2Activity.this, MarDivisionActivity.class);
                        finish();
                        startActivity(intent);
                    }
                } else {
                    loadNextQuestion();
                }
            }
        });
        // Set during onCreate, before any tap can call show, so closing the interstitial from the
        // last question or the back button leads to MarDivisionActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MarDivLev2Activity.this, MarDivisionActivity.class);
                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * Needs bound views and questionIndex below the length of questions and of each answer array,
     * or the reads throw ArrayIndexOutOfBoundsException; the next handler checks the bound first.
     */
    public final void loadNextQuestion() {
        questionView.setText(DivisionQuestionSet.questions[questionIndex]);
        expected1 = questions.divisors[questionIndex];
        expected2 = questions.dividends[questionIndex];
        expected3 = questions.dividendTens[questionIndex];
        expected4 = questions.dividendUnitsPadded[questionIndex];
        expected5 = questions.dividendUnits[questionIndex];
        expected6 = questions.remainders[questionIndex];
        expected7 = questions.quotients[questionIndex];
        questionIndex++;

        // Clearing the text and restoring the plain border keeps the previous question's marks
        // from carrying over.
        answer1.getText().clear();
        answer1.setBackgroundResource(R.drawable.border);
        answer2.getText().clear();
        answer2.setBackgroundResource(R.drawable.border);
        answer3.getText().clear();
        answer3.setBackgroundResource(R.drawable.border);
        answer4.getText().clear();
        answer4.setBackgroundResource(R.drawable.border);
        answer5.getText().clear();
        answer5.setBackgroundResource(R.drawable.border);
        answer6.getText().clear();
        answer6.setBackgroundResource(R.drawable.border);
        answer7.getText().clear();
        answer7.setBackgroundResource(R.drawable.border);

    }

    @Override
    public void onBackPressed() {
        // Also reached after the offline path, where mInterstitialAd is null, so back then goes
        // straight to MarDivisionActivity.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(MarDivLev2Activity.this, MarDivisionActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
