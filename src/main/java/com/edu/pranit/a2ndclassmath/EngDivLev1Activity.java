/*
 * Runs one level of a division quiz where each question has five answer boxes. onCreate first
 * requires an active wifi or mobile connection; without one it shows only a dialog, builds no
 * screen and leaves every view and ad field null. With a connection it requests a banner and an
 * interstitial ad, binds the views and shows the first question. showQuestion and the next button
 * share questionIndex, which points at the question to show next, while the answer fields hold the
 * answers of the question on screen. Leaving the level, by the next button after the last question
 * or by back, shows the interstitial if it has loaded and otherwise opens EngDivisionActivity
 * directly; closing the ad also opens it.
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

import app.quiz.english.division.DivisionLevel1QuestionSet;
import app.quiz.EngDivLev1ExitListener;
import app.util.Strings;

public class EngDivLev1Activity extends AppCompatActivity {
    public TextView questionView;
    public Button submitButton;
    public Button nextButton;
    /**
     * The answer arrays are read through this instance, while the question texts come from the
     * static DivisionLevel1QuestionSet.questions; both use the same questionIndex, so every answer
     * array must be at least as long as questions.
     */
    public DivisionLevel1QuestionSet questionBank = new DivisionLevel1QuestionSet();
    public EditText inputBox1, inputBox2, inputBox3, inputBox4, inputBox5;
    /**
     * Expected text for each box of the question on screen, compared with equals, so a match must
     * be exact character for character.
     */
    public String answer1, answer2, answer3, answer4, answer5;
    /**
     * Index of the next question to show, not of the one on screen: with three questions, onCreate
     * shows question 0 and leaves this at 1.
     */
    public int questionIndex = 0;
    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The level is only available with an active mobile or wifi connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Two checks must both pass: some network must be active and connected or connecting, and
        // then the wifi or the mobile network itself must be connected or connecting, so an active
        // network of another type alone leaves isConnected false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                isConnected = true;
        }
        // In this branch no layout is set and none of the fields below are assigned, so
        // onBackPressed must cope with a null interstitialAd.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new EngDivLev1ExitListener(this));
            builder.show();
        } else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_eng_div_lev1);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            // The interstitial is requested as soon as the level opens, so it has the whole level
            // to load before the next or back button asks whether it is ready.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());
            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);
            inputBox1 = (EditText) findViewById(R.id.editText1);
            inputBox2 = (EditText) findViewById(R.id.editText2);
            inputBox3 = (EditText) findViewById(R.id.editText3);
            inputBox4 = (EditText) findViewById(R.id.editText4);
            inputBox5 = (EditText) findViewById(R.id.editText5);
            questionView = (TextView) findViewById(R.id.question);
            answer1 = questionBank.firstAnswers[questionIndex];
            answer2 = questionBank.secondAnswers[questionIndex];
            answer3 = questionBank.thirdAnswers[questionIndex];
            answer4 = questionBank.fourthAnswers[questionIndex];
            answer5 = questionBank.fifthAnswers[questionIndex];
            // Puts question 0 on screen and advances questionIndex to 1.
            showQuestion();
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Strings.resetText(inputBox1);
                    Strings.resetText(inputBox2);
                    Strings.resetText(inputBox3);
                    Strings.resetText(inputBox4);
                    Strings.resetText(inputBox5);
                    EngDivLev1Activity activity = EngDivLev1Activity.this;
                    // The keyboard is hidden only when some view has focus, because
                    // hideSoftInputFromWindow needs that view's window token.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // A box turns green only on an exact text match, so an answer typed with a
                    // leading space or an extra leading zero turns red.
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
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With three questions, the second and third clicks show questions 1 and 2 and
                    // raise questionIndex to 3; the fourth click finds 3 equal to the length and
                    // leaves the level.
                    if (questionIndex == DivisionLevel1QuestionSet.questions.length) {
                        // When isLoaded() is true, show() is called, and the return to
                        // EngDivisionActivity is left to onAdClosed() in the listener registered
                        // below.
                        if (interstitialAd.isLoaded())
                            interstitialAd.show();
                        else {
                            Intent intent = new Intent(EngDivLev1Activity.this, EngDivisionActivity.class);
                            EngDivLev1Activity.this.finish();
                            startActivity(intent);
                        }
                    } else
                        showQuestion();
                }
            });
            // This listener is set after loadAd but before any show() can happen, because show()
            // is only reached from clicks or back presses that arrive after onCreate returns.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(EngDivLev1Activity.this, EngDivisionActivity.class);
                    EngDivLev1Activity.this.finish();
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Displays the question at questionIndex, loads its five answers, then advances the index and
     * resets every box to empty text with the neutral border, clearing any green or red left by
     * the previous check.
     */
    public final void showQuestion() {
        questionView.setText(DivisionLevel1QuestionSet.questions[questionIndex]);
        answer1 = questionBank.firstAnswers[questionIndex];
        answer2 = questionBank.secondAnswers[questionIndex];
        answer3 = questionBank.thirdAnswers[questionIndex];
        answer4 = questionBank.fourthAnswers[questionIndex];
        answer5 = questionBank.fifthAnswers[questionIndex];
        // The increment comes after all reads, so the answers match the question just shown and
        // the next button's bound check sees the count of questions already displayed.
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
    }
    @Override
    public void onBackPressed(){
        // The null check covers the offline path, where onCreate never created the interstitial;
        // in that case back goes straight to EngDivisionActivity.
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
        else{
            Intent intent = new Intent(EngDivLev1Activity.this, EngDivisionActivity.class);
            EngDivLev1Activity.this.finish();
            startActivity(intent);
        }
    }
}
