/*
 * Runs the larger division drill with nine answer fields, using the same connectivity gate as the
 * other levels: when offline, it shows an exit dialog and stops before any layout or ads exist.
 * When online, it sets the layout, loads a banner and an interstitial, binds the fields and shows
 * the first LargeDivisionQuestionSet question. loadNextQuestion and the submit handler share the
 * expected1 to expected9 strings, which always belong to the question on screen, while
 * questionIndex already points at the next one. After the last question, next or back returns to
 * MarDivisionActivity, via the interstitial when it is ready.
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

import app.quiz.LargeDivisionQuestionSet;
import app.quiz.MarDivLev3ExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MarDivLev3Activity extends AppCompatActivity {


        /**
         * answer1 to answer9 map to editText1 to editText9 and are graded against expected1 to
         * expected9 by matching number.
         */
        public EditText answer1, answer2, answer3, answer4, answer5, answer6,
                answer7,answer8,answer9;
        public TextView questionView;
        public Button submitButton, nextButton;
        public LargeDivisionQuestionSet questions = new LargeDivisionQuestionSet();
        /**
         * Counts questions already loaded, which is also the index of the next one; 0 until
         * onCreate calls loadNextQuestion.
         */
        public int questionIndex = 0;
        /**
         * Filled from one index of questions, in order from divisors, dividends, dividendTens,
         * firstPartials, secondPartials, quotientsRaw, quotientsTrimmed, remainders and quotients.
         */
        public String expected1, expected2, expected3, expected4, expected5, expected6,
                expected7, expected8,expected9;
        /**
         * Null until the online path of onCreate creates it, so code that may run after an offline
         * start checks it first.
         */
        public InterstitialAd mInterstitialAd;
        public AdView mAdView;

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // isConnectedOrConnecting also counts a connection still being set up as online.
            boolean isconnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());

            if (isconnected) {
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Even with an active network, the level is treated as offline unless the Wi-Fi or
                // the mobile network is itself connected or connecting.
                if ((mobileInfo != null) && (mobileInfo.isConnectedOrConnecting()) ||
                        (wifiInfo != null) && (wifiInfo.isConnectedOrConnecting())) {

                } else {
                    isconnected = false;
                }
            }
            if (!isconnected) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("No Internet Connection");
                builder1.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

                // MarDivLev3ExitListener receives this activity and handles the Ok press;
                // returning here leaves the activity without a content view.
                builder1.setPositiveButton("Ok", new MarDivLev3ExitListener(this));
                builder1.show();

                return;
            }
            Toast.makeText(MarDivLev3Activity.this, "Welcome", Toast.LENGTH_SHORT).show();

            // Must precede every findViewById below, since the views are looked up in this layout.
            setContentView(R.layout.activity_mar_div_lev3);

            MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
            // Set up ads
            this.mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            this.mAdView.loadAd(adRequest);
            this.mInterstitialAd = new InterstitialAd(this);
            // The interstitial loads in the background from here; it is shown later, from the next
            // handler or onBackPressed, and only if isLoaded is true by then.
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
            answer8 = (EditText) findViewById(R.id.editText8);
            answer9 = (EditText) findViewById(R.id.editText9);


            questionView = (TextView) findViewById(R.id.question);
            expected1 = questions.divisors[questionIndex];
            expected2 = questions.dividends[questionIndex];
            expected3 = questions.dividendTens[questionIndex];
            expected4 = questions.firstPartials[questionIndex];
            expected5 = questions.secondPartials[questionIndex];
            expected6 = questions.quotientsRaw[questionIndex];
            expected7 = questions.quotientsTrimmed[questionIndex];
            expected8 = questions.remainders[questionIndex];
            expected9 = questions.quotients[questionIndex];

            // Puts question 0 on screen and leaves questionIndex at 1.
            loadNextQuestion();


            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All nine fields go through Strings.resetText first, so grading sees the text
                    // as that call leaves it.
                    Strings.resetText(answer1);
                    Strings.resetText(answer2);
                    Strings.resetText(answer3);
                    Strings.resetText(answer4);
                    Strings.resetText(answer5);
                    Strings.resetText(answer6);
                    Strings.resetText(answer7);
                    Strings.resetText(answer8);
                    Strings.resetText(answer9);
                    Activity activity = MarDivLev3Activity.this;
                    View view1 = activity.getCurrentFocus();
                    // Hides the soft keyboard through the focused view's window token; with
                    // nothing focused getCurrentFocus is null and this step is skipped.
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }


                    // Each field is judged independently by exact String.equals, so one submit can
                    // leave a mix of green and red borders, for example a right divisor with a
                    // wrong remainder.
                    if (answer1.getText().toString().equals(expected1)) {
                        answer1.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer1.setBackgroundResource(R.drawable.borderred);
                    }
                    Strings.resetText(answer2);
                    if (answer2.getText().toString().equals(expected2)) {
                        answer2.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer2.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answer3.getText().toString().equals(expected3)) {
                        answer3.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer3.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answer4.getText().toString().equals(expected4)) {
                        answer4.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer4.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answer5.getText().toString().equals(expected5)) {
                        answer5.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer5.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answer6.getText().toString().equals(expected6)) {
                        answer6.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer6.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answer7.getText().toString().equals(expected7)) {
                        answer7.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer7.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answer8.getText().toString().equals(expected8)) {
                        answer8.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer8.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answer9.getText().toString().equals(expected9)) {
                        answer9.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answer9.setBackgroundResource(R.drawable.borderred);
                    }
                }
            });


            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Equality with the array length means the last question was already loaded:
                    // with eight questions, the eighth load leaves questionIndex at 8 and this tap
                    // exits instead of indexing past the end.
                    if (questionIndex == LargeDivisionQuestionSet.questions.length) {
                        // If the interstitial is not ready, the level exits immediately rather
                        // than waiting.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(MarDivLev3Activity.this, MarDivisionActivity.class);
                            finish();
                            startActivity(intent);
                        }

                    } else {
                        loadNextQuestion();
                    }
                }
            });
            // Closing a shown interstitial finishes this activity and opens MarDivisionActivity,
            // completing the exit started by the next handler or onBackPressed.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    Intent intent = new Intent(MarDivLev3Activity.this, MarDivisionActivity.class);
                    finish();
                    startActivity(intent);
                }
            });

        }

        /**
         * Reads the question text and nine expected strings at questionIndex, then increments it;
         * callers must keep questionIndex below the length of questions and of every answer array,
         * or it throws ArrayIndexOutOfBoundsException.
         */
        public final void loadNextQuestion() {
            questionView.setText(LargeDivisionQuestionSet.questions[questionIndex]);
            expected1 = questions.divisors[questionIndex];
            expected2 = questions.dividends[questionIndex];
            expected3 = questions.dividendTens[questionIndex];
            expected4 = questions.firstPartials[questionIndex];
            expected5 = questions.secondPartials[questionIndex];
            expected6 = questions.quotientsRaw[questionIndex];
            expected7 = questions.quotientsTrimmed[questionIndex];
            expected8 = questions.remainders[questionIndex];
            expected9 = questions.quotients[questionIndex];
            questionIndex++;
            // Each field is emptied and given the neutral border, so grading marks from the
            // previous question do not remain.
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
            answer8.getText().clear();
            answer8.setBackgroundResource(R.drawable.border);
            answer9.getText().clear();
            answer9.setBackgroundResource(R.drawable.border);

        }

        @Override
        public void onBackPressed() {
            // The null check covers the offline start, where the interstitial was never created;
            // in that case back returns directly to MarDivisionActivity.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Intent intent = new Intent(MarDivLev3Activity.this, MarDivisionActivity.class);
                finish();
                startActivity(intent);
            }
        }
    }
