/*
 * Runs a multiplication practice screen with three answer fields. On creation it checks for a
 * Wi-Fi or mobile connection. Without one it shows a dialog whose Ok button is handled by
 * MarMultiLev1ExitListener, and it stops setup there. With a connection it loads a banner and an
 * interstitial ad, binds the views and shows the first question. Submit colours each field green
 * or red against the expected strings for the question on screen, and next walks through the
 * parallel arrays of MultiplicationQuestions. Leaving, at the end of the list or via back, shows
 * the interstitial if it is ready; otherwise it returns to MarMultiplicationActivity, and closing
 * the ad does the same.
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

import app.quiz.MarMultiLev1ExitListener;
import app.quiz.MultiplicationQuestions;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MarMultiLev1Activity extends AppCompatActivity {
    public TextView questionView;
    public Button submitButton, nextButton;
    public EditText answerField1, answerField2, answerField3;
    /**
     * Expected text for the three fields of the question on screen; showNextQuestion sets them and
     * the submit handler compares against them.
     */
    public String expectedAnswer1, expectedAnswer2, expectedAnswer3;
    /**
     * Index of the next question to show, not the one on screen: showNextQuestion reads this index
     * and then increments it, so while question 0 is displayed it holds 1.
     */
    public int currentIndex = 0;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Its questions, firstDigits, secondDigits and products arrays are read at the same index, so
     * the three answer arrays must be at least as long as questions.
     */
    public MultiplicationQuestions questions = new MultiplicationQuestions();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //CheckNetwork
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each flag is set only when that specific network type reports connected or connecting,
        // so an active network of any other type leaves both false and leads to the dialog.
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        // Null when no network is active, in which case the per-type queries are skipped.
        android.net.NetworkInfo activeNetInfo = connec.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connec.getNetworkInfo(connec.TYPE_WIFI);
            NetworkInfo mobileInfo = connec.getNetworkInfo(connec.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) {
                mobileAvailable = true;
            }
            if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
                wifiAvailable = true;
            }
        }
        if (wifiAvailable || mobileAvailable) {
            //do nothing

        }
        else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new MarMultiLev1ExitListener(MarMultiLev1Activity.this));
            builder.show();
            // Returning before setContentView leaves every view field and both ads null, and no
            // click handler is registered.
            return;
        }
        Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();

        setContentView(R.layout.activity_mar_multi_lev1);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Google Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // The interstitial is requested at start so it has time to load before the learner reaches
        // the end of the list.
        interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "YOUR_INTERSTITIAL_AD_UNIT_ID").build());

        submitButton = findViewById(R.id.submit);
        nextButton = findViewById(R.id.next);
        answerField1 = findViewById(R.id.editText1);
        answerField2 = findViewById(R.id.editText2);
        answerField3 = findViewById(R.id.editText3);
        questionView = findViewById(R.id.question);
        // showNextQuestion below reads the same index 0 and overwrites these values at once.
        expectedAnswer1 = questions.firstDigits[currentIndex];
        expectedAnswer2 = questions.secondDigits[currentIndex];
        expectedAnswer3 = questions.products[currentIndex];
        // Shows question 0 and moves currentIndex to 1, so the first screen is ready before any
        // click.
        showNextQuestion();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Strings.resetText(answerField1);
                Strings.resetText(answerField2);
                Strings.resetText(answerField3);

                // hides the keyboard once the answer is submitted using the submit button
                View view = MarMultiLev1Activity.this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) MarMultiLev1Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // This is exact string equality on the raw text, so "07" or "7 " does not match
                // "7". Each field is judged on its own, so a partly right answer shows mixed
                // colours.
                if(answerField1.getText().toString().equals(expectedAnswer1)){
                    answerField1.setBackgroundResource(R.drawable.bordergreen);
                } else{
                    answerField1.setBackgroundResource(R.drawable.borderred);
                }
                Strings.resetText(answerField2);
                if(answerField2.getText().toString().equals(expectedAnswer2)){
                    answerField2.setBackgroundResource(R.drawable.bordergreen);
                } else{
                    answerField2.setBackgroundResource(R.drawable.borderred);
                }
                if(answerField3.getText().toString().equals(expectedAnswer3)){
                    answerField3.setBackgroundResource(R.drawable.bordergreen);
                } else{
                    answerField3.setBackgroundResource(R.drawable.borderred);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentIndex equals the length only after the last question has been shown. With
                // 3 questions: 0 is shown at start (index 1), next shows 1 (2), next shows 2 (3),
                // and the following press exits.
                if(currentIndex == questions.questions.length){
                    // When the ad is ready, showing it defers the exit to onAdClosed below;
                    // otherwise the exit happens here at once.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(MarMultiLev1Activity.this, MarMultiplicationActivity.class);
                        finish();
                        startActivity(intent);
                    }
                } else {
                    showNextQuestion();
                }
            }
        });

        // This runs the same exit as the end-of-list branch, triggered from the onAdClosed()
        // callback.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                Intent intent = new Intent(MarMultiLev1Activity.this, MarMultiplicationActivity.class);
                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * Loads question currentIndex into the view and the expected fields, then advances the index.
     * It throws if called with currentIndex past the end of the arrays, which the length check in
     * the next handler prevents.
     */
    public final void showNextQuestion() {
        questionView.setText(questions.questions[currentIndex]);
        expectedAnswer1 = questions.firstDigits[currentIndex];
        expectedAnswer2 = questions.secondDigits[currentIndex];
        expectedAnswer3 = questions.products[currentIndex];
        currentIndex++;
        // Clearing each field and restoring the neutral border removes the previous answer and its
        // green or red marking.
        answerField1.getText().clear();
        answerField1.setBackgroundResource(R.drawable.border);
        answerField2.getText().clear();
        answerField2.setBackgroundResource(R.drawable.border);
        answerField3.getText().clear();
        answerField3.setBackgroundResource(R.drawable.border);
    }
    @Override
    public void onBackPressed(){
        // the ad is not created when onCreate stopped at the missing-network dialog
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        } else {
            Intent intent = new Intent(MarMultiLev1Activity.this, MarMultiplicationActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
