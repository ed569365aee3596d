/*
 * Runs a division quiz level with seven answer boxes per question, following the same flow as the
 * first level. onCreate gates the screen on an active wifi or mobile connection; offline it shows
 * only an exit dialog and leaves all view and ad fields null. Online it requests a banner and an
 * interstitial, binds the views and displays question 0. showQuestion loads the seven expected
 * answers for questionIndex and then advances it, and the submit button colours each box green or
 * red against those answers. The next button leaves after the last question, through the
 * interstitial when it has loaded or directly otherwise, and the ad listener finishes the level
 * once the ad is closed.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.quiz.EngDivLev2ExitListener;
import app.quiz.DivisionQuestionSet;
import app.util.Strings;

public class EngDivLev2Activity extends AppCompatActivity {
    public TextView questionView;
    public Button submitButton;
    public Button nextButton;
    /**
     * Answers come from this instance's arrays and question texts from the static
     * DivisionQuestionSet.questions, all indexed by questionIndex, so each of the seven arrays
     * must be at least as long as questions.
     */
    public DivisionQuestionSet questionBank = new DivisionQuestionSet();
    public EditText inputBox1, inputBox2, inputBox3, inputBox4, inputBox5, inputBox6, inputBox7;
    /**
     * Expected texts for the seven boxes of the question on screen; box n is checked against
     * answer n with exact string equality.
     */
    public String answer1, answer2, answer3, answer4, answer5, answer6, answer7;
    /**
     * Index of the next question to display; after onCreate shows question 0 it holds 1.
     */
    public int questionIndex = 0;
    public AdView adView;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        // The level is only available with an active mobile or wifi connection
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connection counts only if an active network exists and is connected or connecting, and
        // in addition the wifi or mobile network reports connected or connecting; any other
        // network type alone fails the check.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                isConnected = true;
        }
        // Offline, setContentView is never called and no views or ads are created, so the level
        // shows only the dialog and onBackPressed must handle a null interstitialAd.
        if(!isConnected){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new EngDivLev2ExitListener(this));
            builder.show();
        }else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_eng_div_lev2);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            // Loading the interstitial at start gives it the full level to become ready; until
            // then isLoaded() is false and leaving the level skips the ad.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());
            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);
            inputBox1 = (EditText) findViewById(R.id.editText1);
            inputBox2 = (EditText) findViewById(R.id.editText2);
            inputBox3 = (EditText) findViewById(R.id.editText3);
            inputBox4 = (EditText) findViewById(R.id.editText4);
            inputBox5 = (EditText) findViewById(R.id.editText5);
            inputBox6 = (EditText) findViewById(R.id.editText6);
            inputBox7 = (EditText) findViewById(R.id.editText7);
            questionView = (TextView) findViewById(R.id.question);
            // Each of the seven boxes is paired with one answer array in order, from divisors for
            // box 1 through quotients for box 7, read at the same index.
            answer1 = questionBank.divisors[questionIndex];
            answer2 = questionBank.dividends[questionIndex];
            answer3 = questionBank.dividendTens[questionIndex];
            answer4 = questionBank.dividendUnitsPadded[questionIndex];
            answer5 = questionBank.dividendUnits[questionIndex];
            answer6 = questionBank.remainders[questionIndex];
            answer7 = questionBank.quotients[questionIndex];
            // After this call question 0 is on screen and questionIndex is 1.
            showQuestion();
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Strings.resetText(inputBox1);
                    Strings.resetText(inputBox2);
                    Strings.resetText(inputBox3);
                    Strings.resetText(inputBox4);
                    Strings.resetText(inputBox5);
                    Strings.resetText(inputBox6);
                    Strings.resetText(inputBox7);
                    EngDivLev2Activity activity = EngDivLev2Activity.this;
                    // getCurrentFocus can be null when no view has focus, and hiding the keyboard
                    // needs a focused view's window token, so the call is skipped then.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // Green means the box text equals the expected answer exactly; any difference,
                    // including spaces or leading zeros, gives red.
                    if (inputBox1.getText().toString().equals(answer1))
                        inputBox1.setBackgroundResource(R.drawable.bordergreen);
                    else
                        inputBox1.setBackgroundResource(R.drawable.borderred);
                    Strings.resetText(inputBox2);
                    if (inputBox2.getText().toString().equals(answer2))
                        inputBox2.setBackgroundResource(R.drawable.bordergreen);
                    else
                        inputBox2.setBackgroundResource(R.drawable.borderred);

                    if (inputBox3.getText().toString().equals(answer3))
                        inputBox3.setBackgroundResource(R.drawable.bordergreen);
                    else
                        inputBox3.setBackgroundResource(R.drawable.borderred);
                    if (inputBox4.getText().toString().equals(answer4))
                        inputBox4.setBackgroundResource(R.drawable.bordergreen);
                    else
                        inputBox4.setBackgroundResource(R.drawable.borderred);
                    if (inputBox5.getText().toString().equals(answer5))
                        inputBox5.setBackgroundResource(R.drawable.bordergreen);
                    else
                        inputBox5.setBackgroundResource(R.drawable.borderred);
                    if (inputBox6.getText().toString().equals(answer6))
                        inputBox6.setBackgroundResource(R.drawable.bordergreen);
                    else
                        inputBox6.setBackgroundResource(R.drawable.borderred);
                    if (inputBox7.getText().toString().equals(answer7))
                        inputBox7.setBackgroundResource(R.drawable.bordergreen);
                    else
                        inputBox7.setBackgroundResource(R.drawable.borderred);
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example with four questions: clicks one to three show questions 1, 2 and 3,
                    // leaving questionIndex at 4; the fourth click matches the length and ends the
                    // level instead of reading past the arrays.
                    if (questionIndex == DivisionQuestionSet.questions.length) {
                        // When isLoaded() is true, only show() is called. Otherwise the level
                        // returns straight to EngDivisionActivity.
                        if (interstitialAd.isLoaded())
                            interstitialAd.show();
                        else {
                            Intent intent = new Intent(EngDivLev2Activity.this, EngDivisionActivity.class);
                            EngDivLev2Activity.this.finish();
                            startActivity(intent);
                        }
                    } else
                        showQuestion();
                }
            });
            // Navigation after the interstitial happens here: closing the ad finishes this level
            // and opens EngDivisionActivity, which is the only exit when the next or back button
            // triggered show().
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(EngDivLev2Activity.this, EngDivisionActivity.class);
                    EngDivLev2Activity.this.finish();
                    startActivity(intent);
                }
            });
        }
    }
    /**
     * Shows the question at questionIndex with its seven answers, then advances the index and
     * empties every box and restores its neutral border so colours from the last check do not
     * carry over.
     */
    public final void showQuestion() {
        questionView.setText(DivisionQuestionSet.questions[questionIndex]);
        answer1 = questionBank.divisors[questionIndex];
        answer2 = questionBank.dividends[questionIndex];
        answer3 = questionBank.dividendTens[questionIndex];
        answer4 = questionBank.dividendUnitsPadded[questionIndex];
        answer5 = questionBank.dividendUnits[questionIndex];
        answer6 = questionBank.remainders[questionIndex];
        answer7 = questionBank.quotients[questionIndex];
        // Incrementing last keeps the answer fields tied to the displayed question and lets the
        // next button compare the index with the question count.
        questionIndex++;
        inputBox1.getText().clear();
        inputBox1.setBackgroundResource(R.drawable.border);
        inputBox2.getText().clear();
        inputBox2.setBackgroundResource(R.drawable.border);
        inputBox3.getText().clear();
        inputBox3.setBackgroundResource(R.drawable.border);
        inputBox4.getText().clear();
        inputBox4.setBackgroundResource(R.drawable.border);
        inputBox5.getText().clear();
        inputBox5.setBackgroundResource(R.drawable.border);
        inputBox6.getText().clear();
        inputBox6.setBackgroundResource(R.drawable.border);
        inputBox7.getText().clear();
        inputBox7.setBackgroundResource(R.drawable.border);
    }
    @Override
    public void onBackPressed(){
        // interstitialAd is null when onCreate took the offline branch; the check sends back
        // presses there straight to EngDivisionActivity.
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
        else{
            Intent intent = new Intent(EngDivLev2Activity.this, EngDivisionActivity.class);
            EngDivLev2Activity.this.finish();
            startActivity(intent);
        }
    }
}
