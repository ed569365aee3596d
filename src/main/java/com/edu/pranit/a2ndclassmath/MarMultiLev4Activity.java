/*
 * Runs one quiz screen of multiplication problems, each answered in sixteen separate input boxes
 * that are checked against sixteen parallel answer arrays in a MultiplicationBankSmall. onCreate
 * first requires a mobile or wifi connection; without one it shows only an exit dialog and builds
 * no views. With one, it loads a banner and an interstitial ad, binds the views and shows the
 * first problem through loadQuestion. Submit colours each box green or red by exact string match.
 * Next advances currentIndex until every problem has been shown. Next at the end and Back both
 * leave through the interstitial when it is loaded, and backPressed then picks the destination in
 * onAdClosed.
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

import app.quiz.MarMultiLev4ExitListener;
import app.quiz.MultiplicationBankSmall;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Holds the whole quiz state in public fields. All of them except questions and currentIndex stay
 * null when the connection check fails, because the views are bound only in the connected branch.
 */
public class MarMultiLev4Activity extends AppCompatActivity {
    /**
     * Sixteen answer boxes, where box k is compared with expectedAnswerk. The layout ids editText1
     * to editText16 and the answerDigits arrays A to P must therefore stay in matching order.
     */
    public EditText answerInput1;
    public EditText answerInput2;
    public EditText answerInput3;
    public EditText answerInput4;
    public EditText answerInput5;
    public EditText answerInput6;
    public EditText answerInput7;
    public EditText answerInput8;
    public EditText answerInput9;
    public EditText answerInput10;
    public EditText answerInput11;
    public EditText answerInput12;
    public EditText answerInput13;
    public EditText answerInput14;
    public EditText answerInput15;
    public EditText answerInput16;
    /**
     * Shows the problem text at the index that loadQuestion last read.
     */
    public TextView questionText;
    public AdView adView;


    public Button submitButton;
    public Button nextButton;
    /**
     * Shared by the Next handler, the Back handler and its own onAdClosed callback. It stays null
     * if onCreate took the no-connection branch.
     */
    public InterstitialAd interstitialAd;
    /** Set by Back, so that closing the ad returns to the menu as Back without the ad does. */
    public boolean backPressed;

    /**
     * Supplies both the problems and the sixteen answer arrays. Every answer array must be at
     * least as long as problems, or loadQuestion throws ArrayIndexOutOfBoundsException on the last
     * indices.
     */
    public MultiplicationBankSmall questions = new MultiplicationBankSmall();
    /**
     * Index of the next problem to load, not the one on screen. loadQuestion reads at currentIndex
     * and then increments it, so while problem i is shown currentIndex equals i + 1.
     */
    public int currentIndex = 0;
    /**
     * Expected text for each box of the shown problem, refreshed by loadQuestion and read only by
     * the Submit handler. It is compared with equals, so a null entry makes that box red whatever
     * is typed.
     */
    public String expectedAnswer1;
    public String expectedAnswer2;
    public String expectedAnswer3;
    public String expectedAnswer4;
    public String expectedAnswer5;
    public String expectedAnswer6;
    public String expectedAnswer7;
    public String expectedAnswer8;
    public String expectedAnswer9;
    public String expectedAnswer10;
    public String expectedAnswer11;
    public String expectedAnswer12;
    public String expectedAnswer13;
    public String expectedAnswer14;
    public String expectedAnswer15;
    public String expectedAnswer16;


    /**
     * Checks connectivity before anything else. In the failing branch setContentView is never
     * called and the view fields stay null, which is why onBackPressed tests interstitialAd for
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either a mobile or a wifi connection is required to continue.
        boolean isConnected = false;
        // getActiveNetworkInfo returns null when no network is active, hence the null test before
        // isConnectedOrConnecting.
        ConnectivityManager connect = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connect.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // getNetworkInfo can return null for a transport the device lacks, so each result is
            // null-checked. An active network of any other type still leaves isConnected false.
            NetworkInfo mobileNetwork = connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetwork = connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                isConnected = true;
            }
        }
        if (!isConnected)

        {
            AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
            alertBox.setTitle("No Internet Connection");
            alertBox.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            // The dialog's only button delegates to MarMultiLev4ExitListener, which receives this
            // activity. Nothing else runs in this branch, so no layout sits behind the dialog.
            alertBox.setPositiveButton("Ok", new MarMultiLev4ExitListener(this));
            alertBox.show();
        } else {

            Toast.makeText(MarMultiLev4Activity.this, "Welcome", Toast.LENGTH_SHORT).show();

            // Must come before every findViewById below, since lookups made before a layout is set
            // return null.
            setContentView(R.layout.activity_mar_multi_lev4);

            // Ads are initialized before the banner and interstitial requests are made.
            MobileAds.initialize(MarMultiLev4Activity.this, "ADMOB_APP_ID");
            adView = (AdView) findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
            interstitialAd = new InterstitialAd(MarMultiLev4Activity.this);
            // Strings.setAdUnitAndNewRequest receives the interstitial and a unit id string and
            // returns a builder, whose build() result is loaded here. The ad may still be loading
            // when the user first presses Next or Back; isLoaded() is then false, and both
            // handlers navigate directly.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ADMOB_INTERSTITIAL_UNIT_ID").build());


            submitButton = (Button) findViewById(R.id.submit);
            nextButton = (Button) findViewById(R.id.next);
            answerInput1 = (EditText) findViewById(R.id.editText1);
            answerInput2 = (EditText) findViewById(R.id.editText2);
            answerInput3 = (EditText) findViewById(R.id.editText3);
            answerInput4 = (EditText) findViewById(R.id.editText4);
            answerInput5 = (EditText) findViewById(R.id.editText5);
            answerInput6 = (EditText) findViewById(R.id.editText6);
            answerInput7 = (EditText) findViewById(R.id.editText7);
            answerInput8 = (EditText) findViewById(R.id.editText8);
            answerInput9 = (EditText) findViewById(R.id.editText9);
            answerInput10 = (EditText) findViewById(R.id.editText10);
            answerInput11 = (EditText) findViewById(R.id.editText11);
            answerInput12 = (EditText) findViewById(R.id.editText12);
            answerInput13 = (EditText) findViewById(R.id.editText13);
            answerInput14 = (EditText) findViewById(R.id.editText14);
            answerInput15 = (EditText) findViewById(R.id.editText15);
            answerInput16 = (EditText) findViewById(R.id.editText16);
            questionText = (TextView) findViewById(R.id.question);


            // These sixteen reads use currentIndex 0, the same index that loadQuestion reads just
            // after. They are therefore replaced with equal values a moment later.
            expectedAnswer1 = (questions.answerDigitsA)[currentIndex];

            expectedAnswer2 = (questions.answerDigitsB)[currentIndex];

            expectedAnswer3 = (questions.answerDigitsC)[currentIndex];

            expectedAnswer4 = (questions.answerDigitsD)[currentIndex];

            expectedAnswer5 = (questions.answerDigitsE)[currentIndex];

            expectedAnswer6 = (questions.answerDigitsF)[currentIndex];

            expectedAnswer7 = (questions.answerDigitsG)[currentIndex];

            expectedAnswer8 = (questions.answerDigitsH)[currentIndex];

            expectedAnswer9 = (questions.answerDigitsI)[currentIndex];

            expectedAnswer10 = (questions.answerDigitsJ)[currentIndex];

            expectedAnswer11 = (questions.answerDigitsK)[currentIndex];

            expectedAnswer12 = (questions.answerDigitsL)[currentIndex];

            expectedAnswer13 = (questions.answerDigitsM)[currentIndex];

            expectedAnswer14 = (questions.answerDigitsN)[currentIndex];

            expectedAnswer15 = (questions.answerDigitsO)[currentIndex];

            expectedAnswer16 = (questions.answerDigitsP)[currentIndex];

            // Shows problem 0 and leaves currentIndex at 1.
            loadQuestion();

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Strings.resetText is applied to every box before any comparison, so the
                    // checks below read whatever text each box holds after that call.
                    Strings.resetText(answerInput1);
                    Strings.resetText(answerInput2);
                    Strings.resetText(answerInput3);
                    Strings.resetText(answerInput4);
                    Strings.resetText(answerInput5);
                    Strings.resetText(answerInput6);
                    Strings.resetText(answerInput7);
                    Strings.resetText(answerInput8);
                    Strings.resetText(answerInput9);
                    Strings.resetText(answerInput10);
                    Strings.resetText(answerInput11);
                    Strings.resetText(answerInput12);
                    Strings.resetText(answerInput13);
                    Strings.resetText(answerInput14);
                    Strings.resetText(answerInput15);
                    Strings.resetText(answerInput16);

                    // Hide the soft keyboard before showing the results.
                    View view = MarMultiLev4Activity.this.getCurrentFocus();
                    // getCurrentFocus returns null when no view in the window has focus, so the
                    // keyboard is hidden only if something is focused.
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    // The comparison is exact and case-sensitive with no trimming. For an expected
                    // "4", the inputs " 4" or "04" both turn red.
                    if (answerInput1.getText().toString().equals(expectedAnswer1)) {
                        answerInput1.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput1.setBackgroundResource(R.drawable.borderred);
                    }

                    Strings.resetText(answerInput2);
                    if (answerInput2.getText().toString().equals(expectedAnswer2)) {
                        answerInput2.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput2.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput3.getText().toString().equals(expectedAnswer3)) {
                        answerInput3.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput3.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput4.getText().toString().equals(expectedAnswer4)) {
                        answerInput4.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput4.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput5.getText().toString().equals(expectedAnswer5)) {
                        answerInput5.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput5.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput6.getText().toString().equals(expectedAnswer6)) {
                        answerInput6.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput6.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput7.getText().toString().equals(expectedAnswer7)) {
                        answerInput7.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput7.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput8.getText().toString().equals(expectedAnswer8)) {
                        answerInput8.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput8.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput9.getText().toString().equals(expectedAnswer9)) {
                        answerInput9.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput9.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput10.getText().toString().equals(expectedAnswer10)) {
                        answerInput10.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput10.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput11.getText().toString().equals(expectedAnswer11)) {
                        answerInput11.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput11.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput12.getText().toString().equals(expectedAnswer12)) {
                        answerInput12.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput12.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput13.getText().toString().equals(expectedAnswer13)) {
                        answerInput13.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput13.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput14.getText().toString().equals(expectedAnswer14)) {
                        answerInput14.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput14.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput15.getText().toString().equals(expectedAnswer15)) {
                        answerInput15.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput15.setBackgroundResource(R.drawable.borderred);
                    }
                    if (answerInput16.getText().toString().equals(expectedAnswer16)) {
                        answerInput16.setBackgroundResource(R.drawable.bordergreen);
                    } else {
                        answerInput16.setBackgroundResource(R.drawable.borderred);
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked example with three problems. onCreate shows index 0 and sets
                    // currentIndex to 1, and two Next presses show indices 1 and 2, leaving
                    // currentIndex at 3. The third press finds 3 equal to the length and leaves
                    // the screen instead of reading past the arrays.
                    if ((currentIndex) == (MultiplicationBankSmall.problems).length) {
                        // When isLoaded() is true, show() is called instead of navigating. The move
                        // to MarMultiLev4_2Activity then happens only in the callback registered
                        // with setAdListener() below.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            // Calling finish removes this quiz from the back stack, so Back on the
                            // next screen does not return here.
                            Intent intent = new Intent(MarMultiLev4Activity.this, MarMultiLev4_2Activity.class);
                            MarMultiLev4Activity.this.finish();
                            startActivity(intent);
                        }

                    } else {
                        // Submitting is not required before Next. The boxes are cleared and their
                        // borders reset whatever their state.
                        loadQuestion();
                    }
                }
            });
            // Registered after both click listeners, but before either can fire, since clicks
            // arrive only after onCreate returns. It repeats the same finish-and-start step as the
            // else branch above, so both routes end in MarMultiLev4_2Activity; after Back it opens
            // MarMultiplicationActivity instead.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // backPressed is only ever set to true, in onBackPressed. Any close of the ad
                    // after a Back press therefore heads to MarMultiplicationActivity.
                    Intent intent = new Intent(MarMultiLev4Activity.this, backPressed ? MarMultiplicationActivity.class : MarMultiLev4_2Activity.class);
                    MarMultiLev4Activity.this.finish();
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Moves the quiz forward one problem. It sets the question text and the sixteen expected
     * answers from index currentIndex, increments currentIndex, then empties every box and
     * restores its neutral border. Callers must keep currentIndex below problems.length: the Next
     * handler checks this, and onCreate calls it at index 0.
     */
    public final void loadQuestion() {

        // problems is also read statically in the Next handler, so this is the same array whose
        // length ends the quiz.
        questionText.setText((questions.problems)[currentIndex]);


        expectedAnswer1 = (questions.answerDigitsA)[currentIndex];
        expectedAnswer2 = (questions.answerDigitsB)[currentIndex];
        expectedAnswer3 = (questions.answerDigitsC)[currentIndex];
        expectedAnswer4 = (questions.answerDigitsD)[currentIndex];
        expectedAnswer5 = (questions.answerDigitsE)[currentIndex];
        expectedAnswer6 = (questions.answerDigitsF)[currentIndex];
        expectedAnswer7 = (questions.answerDigitsG)[currentIndex];
        expectedAnswer8 = (questions.answerDigitsH)[currentIndex];
        expectedAnswer9 = (questions.answerDigitsI)[currentIndex];
        expectedAnswer10 = (questions.answerDigitsJ)[currentIndex];
        expectedAnswer11 = (questions.answerDigitsK)[currentIndex];
        expectedAnswer12 = (questions.answerDigitsL)[currentIndex];
        expectedAnswer13 = (questions.answerDigitsM)[currentIndex];
        expectedAnswer14 = (questions.answerDigitsN)[currentIndex];
        expectedAnswer15 = (questions.answerDigitsO)[currentIndex];
        expectedAnswer16 = (questions.answerDigitsP)[currentIndex];


        // Incremented after all reads and before the boxes are cleared. The Next handler's end
        // test thus compares the count of problems already shown with the array length.
        currentIndex++;

        // Clearing the Editable and resetting the drawable removes both the typed digits and any
        // green or red border left by Submit.
        answerInput1.getText().clear();
        answerInput1.setBackgroundResource(R.drawable.border);
        answerInput2.getText().clear();
        answerInput2.setBackgroundResource(R.drawable.border);
        answerInput3.getText().clear();
        answerInput3.setBackgroundResource(R.drawable.border);
        answerInput4.getText().clear();
        answerInput4.setBackgroundResource(R.drawable.border);
        answerInput5.getText().clear();
        answerInput5.setBackgroundResource(R.drawable.border);
        answerInput6.getText().clear();
        answerInput6.setBackgroundResource(R.drawable.border);
        answerInput7.getText().clear();
        answerInput7.setBackgroundResource(R.drawable.border);
        answerInput8.getText().clear();
        answerInput8.setBackgroundResource(R.drawable.border);
        answerInput9.getText().clear();
        answerInput9.setBackgroundResource(R.drawable.border);
        answerInput10.getText().clear();
        answerInput10.setBackgroundResource(R.drawable.border);
        answerInput11.getText().clear();
        answerInput11.setBackgroundResource(R.drawable.border);
        answerInput12.getText().clear();
        answerInput12.setBackgroundResource(R.drawable.border);
        answerInput13.getText().clear();
        answerInput13.setBackgroundResource(R.drawable.border);
        answerInput14.getText().clear();
        answerInput14.setBackgroundResource(R.drawable.border);
        answerInput15.getText().clear();
        answerInput15.setBackgroundResource(R.drawable.border);
        answerInput16.getText().clear();
        answerInput16.setBackgroundResource(R.drawable.border);

    }

    /**
     * Runs both when the quiz loaded and when it stopped at the no-connection dialog. In the
     * latter case interstitialAd is null, and the else branch opens MarMultiplicationActivity
     * directly.
     */
    @Override
    public void onBackPressed() {
        // Same isLoaded() and show() pattern as the Next button. When isLoaded() is true, the
        // registered callback sees backPressed and opens MarMultiplicationActivity, not
        // MarMultiLev4_2Activity.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Must be set before show(), because onAdClosed reads it to choose the destination.
            backPressed = true;
            interstitialAd.show();
        } else {
            Intent intent;
            // Leaves for MarMultiplicationActivity whether or not any problem was answered. Here
            // startActivity comes before finish, the reverse of the Next handler's order.
            intent = new Intent(MarMultiLev4Activity.this, MarMultiplicationActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
