/*
 * Runs a multiplication drill with six answer fields per question, backed by
 * TwoDigitMultiplicationQuestions, behind the same wifi-or-mobile gate as the other screens.
 * Offline, only an exit dialog wired to Lev2ToMultiplicationListener appears. showNextQuestion
 * copies the six answers for questionIndex into answer1 to answer6 and advances the index. Submit
 * compares each field's text with its answer and sets a green or red border, and next loads the
 * following question until the array is exhausted. Finishing the last question or pressing back
 * leads to EngMultiplicationActivity, going through the interstitial and its onAdClosed handler
 * when the ad has loaded.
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

import app.quiz.Lev2ToMultiplicationListener;
import app.quiz.TwoDigitMultiplicationQuestions;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngMultiLev2Activity extends AppCompatActivity {
    public AdView adView;
    public InterstitialAd interstitialAd;
    public Button submitButton;
    public Button nextButton;
    public EditText answerField1;
    public EditText answerField2;
    public EditText answerField3;
    public EditText answerField4;
    public EditText answerField5;
    public EditText answerField6;
    public TextView questionView;
    /**
     * The six answers come from instance arrays while questions is read statically, and all six
     * arrays are indexed with the same questionIndex.
     */
    public TwoDigitMultiplicationQuestions questionBank = new TwoDigitMultiplicationQuestions();
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer4;
    public String answer5;
    public String answer6;
    /**
     * Position of the next question to load; after the first showNextQuestion it is one greater
     * than the index on screen.
     */
    public int questionIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = false;
        // For example, if the active network is connected but neither the wifi nor the mobile info
        // reports connected or connecting, the screen treats the device as offline.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // The active network only counts if wifi or mobile data is up
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean isWifiConn = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
            boolean isMobileConn = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
            isConnected = isMobileConn || isWifiConn;
        }
        // On this path setContentView, the ads and the view lookups are all skipped, so every view
        // field and interstitialAd remain null.
        if (!isConnected) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("No Internet Connection");
            alertDialogBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialogBuilder.setPositiveButton("Ok", new Lev2ToMultiplicationListener(this));
            alertDialogBuilder.show();
        }
        else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            // The layout is set first because every findViewById below depends on it; without it
            // the lookups yield null and the listener setup throws.
            setContentView(R.layout.activity_eng_multi_lev2);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            // Requested at creation so it has time to load before the quiz ends or back is
            // pressed.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());

            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);
            answerField1 = (EditText) findViewById(R.id.editText1);
            answerField2 = (EditText) findViewById(R.id.editText2);
            answerField3 = (EditText) findViewById(R.id.editText3);
            answerField4 = (EditText) findViewById(R.id.editText4);
            answerField5 = (EditText) findViewById(R.id.editText5);
            answerField6 = (EditText) findViewById(R.id.editText6);
            questionView = (TextView) findViewById(R.id.question);
            // These are the same values showNextQuestion sets just below, read from index 0.
            // answer5 comes from productValues and answer6 from extraDigits, so field 5 holds the result
            // and field 6 the extra digit.
            answer1 = questionBank.firstDigits[questionIndex];
            answer2 = questionBank.secondDigits[questionIndex];
            answer3 = questionBank.thirdDigits[questionIndex];
            answer4 = questionBank.fourthDigits[questionIndex];
            answer5 = questionBank.productValues[questionIndex];
            answer6 = questionBank.extraDigits[questionIndex];

            // Displays question 0 and moves questionIndex to 1.
            showNextQuestion();

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Check the text in the EditText control against the correct answer.
                    Strings.resetText(answerField1);
                    Strings.resetText(answerField2);
                    Strings.resetText(answerField3);
                    Strings.resetText(answerField4);
                    Strings.resetText(answerField5);
                    Strings.resetText(answerField6);
                    // Hides the soft keyboard through the window token of the focused view; when
                    // getCurrentFocus is null there is no token and the step is skipped.
                    Activity activity = EngMultiLev2Activity.this;
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Each of the six fields is compared with String.equals to its own answer and
                    // coloured independently, so one question can show a mix of green and red
                    // borders. Text must match exactly after Strings.resetText.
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
                    // Field 5 is checked against productValues and field 6 against extraDigits, not in
                    // the order the arrays are declared above.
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

            //Responds to the press of the nextButton showing
            //the next question in the sequence.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Equality means the last question is already shown. With two questions,
                    // onCreate shows 0 and sets 1, next shows 1 and sets 2, and the following
                    // press finds 2 == 2 and leaves, so showNextQuestion never reads index 2.
                    if (questionIndex == TwoDigitMultiplicationQuestions.questions.length){
                        // Without a loaded ad the activity leaves at once; with one, leaving is
                        // deferred to onAdClosed.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        else{
                            Intent intent = new Intent(EngMultiLev2Activity.this, EngMultiplicationActivity.class);
                            finish();
                            startActivity(intent);
                        }
                    }
                    else {
                        showNextQuestion();
                    }
                }
            });

            // Both the last next press and onBackPressed rely on this handler: closing the ad
            // finishes the drill and starts EngMultiplicationActivity.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(EngMultiLev2Activity.this, EngMultiplicationActivity.class);
                    finish();
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows the question at questionIndex and loads its six answers, then advances the index.
     * firstDigits, secondDigits, thirdDigits, fourthDigits, productValues and extraDigits must each be
     * at least as long as questions. All six fields are cleared and reset to the neutral border.
     */
    public final void showNextQuestion() {
        // An index past the end of questions or of any answer array would throw here; the next
        // button's length test stops that for questions.
        questionView.setText(TwoDigitMultiplicationQuestions.questions[questionIndex]);
        answer1 = questionBank.firstDigits[questionIndex];
        answer2 = questionBank.secondDigits[questionIndex];
        answer3 = questionBank.thirdDigits[questionIndex];
        answer4 = questionBank.fourthDigits[questionIndex];
        answer5 = questionBank.productValues[questionIndex];
        answer6 = questionBank.extraDigits[questionIndex];
        // Incremented before the fields are reset, so the next button sees how many questions have
        // already been shown.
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

    /**
     * Back ends the drill at any question. interstitialAd is null when the offline dialog was
     * shown, and an ad that has not loaded falls through to starting EngMultiplicationActivity
     * directly.
     */
    @Override
    public void onBackPressed(){
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else{
            Intent intent = new Intent(EngMultiLev2Activity.this, EngMultiplicationActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
