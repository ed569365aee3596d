/*
 * Runs a multiplication drill backed by MultiplicationQuestions, behind the same connectivity gate
 * as the English menu: without wifi or mobile data only an exit dialog appears. Each question has
 * three answer fields. Submit compares each field's text with its stored answer and colours its
 * border green or red, and next shows the following question. questionIndex is shared between
 * showNextQuestion and the next button and points one past the question on screen. When the
 * questions run out, or back is pressed, the interstitial is shown if it has loaded and its close
 * handler returns to EngMultiplicationActivity; otherwise that screen opens at once.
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

import app.quiz.EngMultiLev1ExitListener;
import app.quiz.MultiplicationQuestions;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngMultiLev1Activity extends AppCompatActivity {
    public AdView adView;
    public InterstitialAd interstitialAd;
    public Button submitButton;
    public Button nextButton;
    public EditText answerField1;
    public EditText answerField2;
    public EditText answerField3;
    public TextView questionView;
    /**
     * The instance supplies firstDigits, secondDigits and products, while questions is read
     * statically from the class.
     */
    public MultiplicationQuestions questionBank = new MultiplicationQuestions();
    public String answer1;
    public String answer2;
    public String answer3;
    /**
     * Index of the next question to load, not the one on screen; showNextQuestion reads at this
     * index and then increments it.
     */
    public int questionIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // The active network only counts if wifi or mobile data is up
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean isWifiConn = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
            boolean isMobileConn = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
            isConnected = isMobileConn || isWifiConn;
        }
        // Offline, no layout is set and interstitialAd stays null, which is why onBackPressed
        // tests for null.
        if (!isConnected) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("No Internet Connection");
            alertDialogBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialogBuilder.setPositiveButton("Ok", new EngMultiLev1ExitListener(this));
            alertDialogBuilder.show();
        }
        else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_eng_multi_lev1);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());

            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);
            answerField1 = (EditText) findViewById(R.id.editText1);
            answerField2 = (EditText) findViewById(R.id.editText2);
            answerField3 = (EditText) findViewById(R.id.editText3);
            questionView = (TextView) findViewById(R.id.question);
            // These three reads are replaced at once by showNextQuestion, which reads the same
            // index 0 entries.
            answer1 = questionBank.firstDigits[questionIndex];
            answer2 = questionBank.secondDigits[questionIndex];
            answer3 = questionBank.products[questionIndex];

            // Shows question 0 and leaves questionIndex at 1.
            showNextQuestion();

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Check the text in the EditText control against the correct answer.
                    Strings.resetText(answerField1);
                    Strings.resetText(answerField2);
                    Strings.resetText(answerField3);
                    // The keyboard is hidden only if some view holds focus; when getCurrentFocus
                    // returns null the step is skipped.
                    Activity activity = EngMultiLev1Activity.this;
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Each field is judged on its own with String.equals, so the match must be
                    // exact on the text left after Strings.resetText. A right first answer turns
                    // green even when the other fields turn red.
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
                }
            });

            //Responds to the press of the nextButton showing
            //the next question in the sequence.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because questionIndex is one past the shown question, equality with
                    // questions.length means the last question is on screen. With three questions,
                    // onCreate shows 0 and sets 1, next shows 1 and sets 2, next shows 2 and sets
                    // 3, and the next press finds 3 == 3 and leaves instead of reading past the
                    // array.
                    if (questionIndex == MultiplicationQuestions.questions.length){
                        // If the ad has not loaded yet the activity leaves directly; otherwise
                        // leaving waits for onAdClosed.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        else{
                            Intent intent = new Intent(EngMultiLev1Activity.this, EngMultiplicationActivity.class);
                            finish();
                            startActivity(intent);
                        }
                    }
                    else {
                        showNextQuestion();
                    }
                }
            });

            // Shared by the end of the quiz and by onBackPressed: whichever of them showed the ad,
            // closing it finishes this screen and opens EngMultiplicationActivity.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(EngMultiLev1Activity.this, EngMultiplicationActivity.class);
                    finish();
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows the question at questionIndex and loads its answers, then advances the index.
     * firstDigits, secondDigits and products must each be at least as long as questions. Fields are
     * cleared and their borders reset to neutral so the last result does not carry over.
     */
    public final void showNextQuestion() {
        questionView.setText(MultiplicationQuestions.questions[questionIndex]);
        answer1 = questionBank.firstDigits[questionIndex];
        answer2 = questionBank.secondDigits[questionIndex];
        answer3 = questionBank.products[questionIndex];
        // Incrementing here, before the fields are cleared, keeps questionIndex one past the shown
        // question, and the next button's end test relies on that.
        questionIndex++;
        answerField1.getText().clear();
        answerField1.setBackgroundResource(R.drawable.border);
        answerField2.getText().clear();
        answerField2.setBackgroundResource(R.drawable.border);
        answerField3.getText().clear();
        answerField3.setBackgroundResource(R.drawable.border);
    }

    /**
     * Back leaves the drill at any point, even mid-question. It goes through the interstitial when
     * that has loaded and straight to EngMultiplicationActivity otherwise, and the null check
     * covers the offline path.
     */
    @Override
    public void onBackPressed(){
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else{
            Intent intent = new Intent(EngMultiLev1Activity.this, EngMultiplicationActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
