/*
 * Runs a two-digit multiplication practice screen with six answer fields. The flow is the same as
 * the three-field level. A network check runs first, and with no Wi-Fi or mobile connection it
 * shows a dialog handled by MarMultiLev2ExitListener and ends setup. With a connection it loads a
 * banner and an interstitial ad, binds the views and shows the first question. Submit marks each
 * of the six fields green or red by exact comparison with the strings for the question on screen.
 * Next steps through the parallel arrays of TwoDigitMultiplicationQuestions, and leaving shows the
 * interstitial when it is ready before it returns to MarMultiplicationActivity.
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

import app.quiz.MarMultiLev2ExitListener;
import app.quiz.TwoDigitMultiplicationQuestions;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MarMultiLev2Activity  extends AppCompatActivity {

    public TextView questionView;
    public Button submitButton, nextButton;
    /**
     * The six fields pair one-to-one, in order, with firstDigits, secondDigits, thirdDigits,
     * fourthDigits, productValues and extraDigits.
     */
    public EditText answerField1, answerField2, answerField3, answerField4, answerField5, answerField6;
    /**
     * Expected text for the question on screen, refreshed together by showNextQuestion so all six
     * always belong to the same question.
     */
    public String expectedAnswer1, expectedAnswer2, expectedAnswer3, expectedAnswer4, expectedAnswer5, expectedAnswer6;
    /**
     * Points one past the question on screen, because showNextQuestion increments it after
     * reading.
     */
    public int currentIndex = 0;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Its six answer arrays are indexed in step with questions and must be at least as long as it,
     * or showNextQuestion throws.
     */
    public TwoDigitMultiplicationQuestions questions = new TwoDigitMultiplicationQuestions();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //CheckNetwork
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A flag becomes true only for a Wi-Fi or mobile network that is connected or connecting;
        // any other active type leaves both false.
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        // Null when nothing is active, and then the per-type lookups are skipped entirely.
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
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new MarMultiLev2ExitListener(MarMultiLev2Activity.this));
            builder.show();
            // Stopping here skips setContentView, so the views, handlers and both ads stay unset.
            return;
        }
        Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();

        setContentView(R.layout.activity_mar_multi_lev2);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Google Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // The interstitial starts loading now so that it can be ready by the time the list ends.
        interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "YOUR_INTERSTITIAL_AD_UNIT_ID").build());

        submitButton = findViewById(R.id.submit);
        nextButton = findViewById(R.id.next);
        answerField1 = findViewById(R.id.editText1);
        answerField2 = findViewById(R.id.editText2);
        answerField3 = findViewById(R.id.editText3);
        answerField4 = findViewById(R.id.editText4);
        answerField5 = findViewById(R.id.editText5);
        answerField6 = findViewById(R.id.editText6);
        questionView = findViewById(R.id.question);
        // The same index 0 is read again, and these values overwritten, by the showNextQuestion
        // call just below.
        expectedAnswer1 = questions.firstDigits[currentIndex];
        expectedAnswer2 = questions.secondDigits[currentIndex];
        expectedAnswer3 = questions.thirdDigits[currentIndex];
        expectedAnswer4 = questions.fourthDigits[currentIndex];
        expectedAnswer5 = questions.productValues[currentIndex];
        expectedAnswer6 = questions.extraDigits[currentIndex];
        // Displays question 0 and leaves currentIndex at 1 before any button can be pressed.
        showNextQuestion();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Strings.resetText(answerField1);
                Strings.resetText(answerField2);
                Strings.resetText(answerField3);
                Strings.resetText(answerField4);
                Strings.resetText(answerField5);
                Strings.resetText(answerField6);

                // hides the keyboard once the answer is submitted using the submit button
                View view = MarMultiLev2Activity.this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) MarMultiLev2Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // Matching is exact string equality on the raw text, so leading zeros or spaces
                // count as wrong. Each of the six fields is checked independently and gets its own
                // colour.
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
                // Fields 4 to 6 are checked against thirdDigits' neighbours in order:
                // fourthDigits, productValues, then extraDigits.
                if(answerField4.getText().toString().equals(expectedAnswer4)){
                    answerField4.setBackgroundResource(R.drawable.bordergreen);
                } else{
                    answerField4.setBackgroundResource(R.drawable.borderred);
                }
                if(answerField5.getText().toString().equals(expectedAnswer5)){
                    answerField5.setBackgroundResource(R.drawable.bordergreen);
                } else{
                    answerField5.setBackgroundResource(R.drawable.borderred);
                }
                if(answerField6.getText().toString().equals(expectedAnswer6)){
                    answerField6.setBackgroundResource(R.drawable.bordergreen);
                } else{
                    answerField6.setBackgroundResource(R.drawable.borderred);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is finished once the last question has been shown. With 4 questions,
                // presses of next show indices 1, 2 and 3, leaving currentIndex at 4, and the
                // following press takes this branch.
                if(currentIndex == TwoDigitMultiplicationQuestions.questions.length){
                    // A ready ad is shown and the exit waits for onAdClosed; an unready ad is
                    // skipped and the exit is immediate.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(MarMultiLev2Activity.this, MarMultiplicationActivity.class);
                        finish();
                        startActivity(intent);
                    }
                } else {
                    // Advances to the question at currentIndex and resets all six fields for the
                    // new answer.
                    showNextQuestion();
                }
            }
        });

        // This runs the same exit as the end-of-list branch, triggered from the onAdClosed()
        // callback.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                Intent intent = new Intent(MarMultiLev2Activity.this, MarMultiplicationActivity.class);
                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * Copies question currentIndex and its six expected strings into place, then increments the
     * index. The caller must ensure currentIndex is still below the array length.
     */
    public final void showNextQuestion() {
        questionView.setText(questions.questions[currentIndex]);
        expectedAnswer1 = questions.firstDigits[currentIndex];
        expectedAnswer2 = questions.secondDigits[currentIndex];
        expectedAnswer3 = questions.thirdDigits[currentIndex];
        expectedAnswer4 = questions.fourthDigits[currentIndex];
        expectedAnswer5 = questions.productValues[currentIndex];
        expectedAnswer6 = questions.extraDigits[currentIndex];
        currentIndex++;
        // Each field is emptied and set back to the plain border so no mark from the previous
        // check carries over.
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
    public void onBackPressed(){
        // the ad is not created when onCreate stopped at the missing-network dialog
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        } else {
            Intent intent = new Intent(MarMultiLev2Activity.this, MarMultiplicationActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
