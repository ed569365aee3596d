/*
 * Runs one level of a multiplication quiz in which each problem has nineteen expected strings, one
 * for each input box. onCreate goes on only when Wi-Fi or mobile data is up; it then builds the
 * screen, requests a banner and an interstitial ad, and shows the first problem through
 * loadQuestion. Submit compares each box's text with its expected string and gives the box a green
 * or red border. Next calls loadQuestion until every problem in MultiplicationBankLarge has been
 * shown, then leaves for MarMultiLev4_3Activity. loadQuestion writes questionIndex and the
 * expectedAnswer fields for the submit listener to read, and backPressed, set in onBackPressed,
 * decides where closing the interstitial leads.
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

import app.quiz.MarMultiLev42ExitListener;
import app.quiz.MultiplicationBankLarge;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * All state lives in public fields bound in onCreate. They stay null when the connectivity check
 * fails, and of the overridden methods only onBackPressed tests for that.
 */
public class MarMultiLev4_2Activity extends AppCompatActivity {

    /**
     * Nineteen answer boxes, bound in onCreate to editText1 through editText19. Box N is checked
     * against expectedAnswerN and is cleared along with it in loadQuestion.
     */
    public EditText inputBox1;
    public EditText inputBox2;
    public EditText inputBox3;
    public EditText inputBox4;
    public EditText inputBox5;
    public EditText inputBox6;
    public EditText inputBox7;
    public EditText inputBox8;
    public EditText inputBox9;
    public EditText inputBox10;
    public EditText inputBox11;
    public EditText inputBox12;
    public EditText inputBox13;
    public EditText inputBox14;
    public EditText inputBox15;
    public EditText inputBox16;
    public EditText inputBox17;
    public EditText inputBox18;
    public EditText inputBox19;


    /**
     * Shows the text of the current problem, which loadQuestion takes from
     * MultiplicationBankLarge.problems.
     */
    public TextView questionText;


    /**
     * Expected text for boxes 1 to 19 of the current problem, taken from answerDigitsA through
     * answerDigitsS in order, so A goes with box 1 and S with box 19. Submit compares with
     * String.equals, so only an exact match is correct, and a null entry in the bank makes that
     * box red for any input.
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
    public String expectedAnswer17;
    public String expectedAnswer18;
    public String expectedAnswer19;


    /**
     * Banner ad from R.id.adView, requested once in onCreate.
     */
    public AdView adView;
    /**
     * Full-screen ad, shown after the last problem or on Back. It is null when the connectivity
     * check fails, which is why onBackPressed tests it.
     */
    public InterstitialAd interstitialAd;
    /** Set by Back, so that closing the ad returns to the menu as Back without the ad does. */
    public boolean backPressed;


    /**
     * Submit only marks the boxes; Next is the only control that moves to another problem or
     * leaves the level.
     */
    public Button submitButton;
    public Button nextButton;

    // Create instance of the question bank
    public MultiplicationBankLarge questionBank = new MultiplicationBankLarge();

    // Keep track of question index
    public int questionIndex = 0;



    /**
     * The quiz is built only when the connectivity check passes. Otherwise the content view is
     * never set, and the dialog is all that appears, with MarMultiLev42ExitListener handling its
     * Ok button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This stays false unless the active network is connected or connecting and Wi-Fi or
        // mobile data is too. For example, an active network of another type, with neither Wi-Fi
        // nor mobile connected, counts as offline.
        boolean connected = false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, hence the null check
        // before it is used.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {

            // Each transport is queried separately. Either result may be null on a device without
            // that type, so both are null-checked below.
            NetworkInfo NInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either transport is enough; the two are joined by OR.
            if ((mNetwork != null && mNetwork.isConnectedOrConnecting())
                    || (NInfo != null && NInfo.isConnectedOrConnecting())) {

                connected = true;
            }

        }


        // This path never calls setContentView, so no view, ad or listener is created and every
        // view field stays null.
        if (!connected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new MarMultiLev42ExitListener(MarMultiLev4_2Activity.this));
            builder.show();
        }
        else {
            // Nothing below runs when offline, so the greeting appears only when the quiz screen
            // will be built.
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();

            // The layout must be set before the findViewById calls below, or each lookup returns
            // null and the first use throws.
            setContentView(R.layout.activity_mar_multi_lev4_2);



            // The ads library is initialized before the banner and the interstitial are requested.
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            interstitialAd = new InterstitialAd(this);
            // Strings.setAdUnitAndNewRequest receives the interstitial and its ad unit id, and
            // build() on its result gives the request passed to loadAd. Loading starts here so
            // that isLoaded() can be true by the time the last problem or Back is reached.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());

            // Each lookup depends on the ids in activity_mar_multi_lev4_2; a missing id leaves its
            // field null.
            submitButton = findViewById(R.id.submit);
            nextButton = findViewById(R.id.next);
            inputBox1 = findViewById(R.id.editText1);
            inputBox2 = findViewById(R.id.editText2);
            inputBox3 = findViewById(R.id.editText3);
            inputBox4 = findViewById(R.id.editText4);
            inputBox5 = findViewById(R.id.editText5);
            inputBox6 = findViewById(R.id.editText6);
            inputBox7 = findViewById(R.id.editText7);
            inputBox8 = findViewById(R.id.editText8);
            inputBox9 = findViewById(R.id.editText9);
            inputBox10 = findViewById(R.id.editText10);
            inputBox11 = findViewById(R.id.editText11);
            inputBox12 = findViewById(R.id.editText12);
            inputBox13 = findViewById(R.id.editText13);
            inputBox14 = findViewById(R.id.editText14);
            inputBox15 = findViewById(R.id.editText15);
            inputBox16 = findViewById(R.id.editText16);
            inputBox17 = findViewById(R.id.editText17);
            inputBox18 = findViewById(R.id.editText18);
            inputBox19 = findViewById(R.id.editText19);


            questionText = findViewById(R.id.question);

            // These read entry 0 of each answer array. loadQuestion, called just below, assigns
            // the same index 0 entries again before moving questionIndex to 1.
            expectedAnswer1 = questionBank.answerDigitsA[questionIndex];
            expectedAnswer2 = questionBank.answerDigitsB[questionIndex];
            expectedAnswer3 = questionBank.answerDigitsC[questionIndex];
            expectedAnswer4 = questionBank.answerDigitsD[questionIndex];
            expectedAnswer5 = questionBank.answerDigitsE[questionIndex];
            expectedAnswer6 = questionBank.answerDigitsF[questionIndex];
            expectedAnswer7 = questionBank.answerDigitsG[questionIndex];
            expectedAnswer8 = questionBank.answerDigitsH[questionIndex];
            expectedAnswer9 = questionBank.answerDigitsI[questionIndex];
            expectedAnswer10 = questionBank.answerDigitsJ[questionIndex];
            expectedAnswer11 = questionBank.answerDigitsK[questionIndex];
            expectedAnswer12 = questionBank.answerDigitsL[questionIndex];
            expectedAnswer13 = questionBank.answerDigitsM[questionIndex];
            expectedAnswer14 = questionBank.answerDigitsN[questionIndex];
            expectedAnswer15 = questionBank.answerDigitsO[questionIndex];
            expectedAnswer16 = questionBank.answerDigitsP[questionIndex];
            expectedAnswer17 = questionBank.answerDigitsQ[questionIndex];
            expectedAnswer18 = questionBank.answerDigitsR[questionIndex];
            expectedAnswer19 = questionBank.answerDigitsS[questionIndex];

            // Load the first question
            loadQuestion();



            // Checks the boxes against the current problem without changing questionIndex, so
            // Submit can be pressed any number of times before Next.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Strings.resetText runs on all nineteen boxes before any text is read.
                    Strings.resetText(inputBox1);
                    Strings.resetText(inputBox2);
                    Strings.resetText(inputBox3);
                    Strings.resetText(inputBox4);
                    Strings.resetText(inputBox5);
                    Strings.resetText(inputBox6);
                    Strings.resetText(inputBox7);
                    Strings.resetText(inputBox8);
                    Strings.resetText(inputBox9);
                    Strings.resetText(inputBox10);
                    Strings.resetText(inputBox11);
                    Strings.resetText(inputBox12);
                    Strings.resetText(inputBox13);
                    Strings.resetText(inputBox14);
                    Strings.resetText(inputBox15);
                    Strings.resetText(inputBox16);
                    Strings.resetText(inputBox17);
                    Strings.resetText(inputBox18);
                    Strings.resetText(inputBox19);

                    // Hides the soft keyboard from whichever view has focus. getCurrentFocus
                    // returns null when no view has focus, and then the call is skipped.
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }


                    // Each box is judged on its own. For example, "12" against "12" is green,
                    // while " 12" or an empty box against "12" is red. An empty box is green only
                    // when its expected entry is the empty string.
                    String userAnswer1 = inputBox1.getText().toString();
                    if (userAnswer1.equals(expectedAnswer1)) {


                        inputBox1.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox1.setBackgroundResource(R.drawable.borderred);

                    }



                    Strings.resetText(inputBox2);
                    String userAnswer2 = inputBox2.getText().toString();
                    if (userAnswer2.equals(expectedAnswer2)) {


                        inputBox2.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox2.setBackgroundResource(R.drawable.borderred);

                    }

                    String userAnswer3 = inputBox3.getText().toString();
                    if (userAnswer3.equals(expectedAnswer3)) {


                        inputBox3.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox3.setBackgroundResource(R.drawable.borderred);

                    }


                    String userAnswer4 = inputBox4.getText().toString();
                    if (userAnswer4.equals(expectedAnswer4)) {


                        inputBox4.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox4.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer5 = inputBox5.getText().toString();
                    if (userAnswer5.equals(expectedAnswer5)) {


                        inputBox5.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox5.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer6 = inputBox6.getText().toString();
                    if (userAnswer6.equals(expectedAnswer6)) {


                        inputBox6.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox6.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer7 = inputBox7.getText().toString();
                    if (userAnswer7.equals(expectedAnswer7)) {


                        inputBox7.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox7.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer8 = inputBox8.getText().toString();
                    if (userAnswer8.equals(expectedAnswer8)) {


                        inputBox8.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox8.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer9 = inputBox9.getText().toString();
                    if (userAnswer9.equals(expectedAnswer9)) {


                        inputBox9.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox9.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer10 = inputBox10.getText().toString();
                    if (userAnswer10.equals(expectedAnswer10)) {


                        inputBox10.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox10.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer11 = inputBox11.getText().toString();
                    if (userAnswer11.equals(expectedAnswer11)) {


                        inputBox11.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox11.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer12 = inputBox12.getText().toString();
                    if (userAnswer12.equals(expectedAnswer12)) {


                        inputBox12.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox12.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer13 = inputBox13.getText().toString();
                    if (userAnswer13.equals(expectedAnswer13)) {


                        inputBox13.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox13.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer14 = inputBox14.getText().toString();
                    if (userAnswer14.equals(expectedAnswer14)) {


                        inputBox14.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox14.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer15 = inputBox15.getText().toString();
                    if (userAnswer15.equals(expectedAnswer15)) {


                        inputBox15.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox15.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer16 = inputBox16.getText().toString();
                    if (userAnswer16.equals(expectedAnswer16)) {


                        inputBox16.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox16.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer17 = inputBox17.getText().toString();
                    if (userAnswer17.equals(expectedAnswer17)) {


                        inputBox17.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox17.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer18 = inputBox18.getText().toString();
                    if (userAnswer18.equals(expectedAnswer18)) {


                        inputBox18.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox18.setBackgroundResource(R.drawable.borderred);

                    }
                    String userAnswer19 = inputBox19.getText().toString();
                    if (userAnswer19.equals(expectedAnswer19)) {


                        inputBox19.setBackgroundResource(R.drawable.bordergreen);

                    } else {


                        inputBox19.setBackgroundResource(R.drawable.borderred);

                    }

                }


            });


            // Relies on questionIndex, which after each loadQuestion equals the number of problems
            // shown so far.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Equality means the last problem is already on screen. With three problems,
                    // onCreate loads problem 0 and sets questionIndex to 1, and two Next presses
                    // load problems 1 and 2 and reach 3. The third press then equals
                    // problems.length and leaves the level.
                    if (questionIndex == MultiplicationBankLarge.problems.length) {

                        // All questions done: go on to the next level, through the interstitial when it is ready

                        if (interstitialAd.isLoaded()) {
                            // When isLoaded() is true, this branch does not finish the activity.
                            // Moving to MarMultiLev4_3Activity is left to onAdClosed() in the
                            // listener set on interstitialAd below.
                            interstitialAd.show();
                        } else {
                            // When isLoaded() is false, the screen goes straight to the next level.
                            // This is the same destination that the listener's onAdClosed() uses.
                            Intent intent = new Intent(MarMultiLev4_2Activity.this, MarMultiLev4_3Activity.class);
                            // Finishing removes this level from the back stack, so Back from the
                            // next level does not return here.
                            MarMultiLev4_2Activity.this.finish();
                            startActivity(intent);
                        }


                    } else {
                        // Load the next question
                        loadQuestion();
                    }
                }
            });
            // The listener is set once per onCreate, and onAdClosed() finishes this one. It starts
            // MarMultiLev4_3Activity, or MarMultiplicationActivity when Back called show().
            interstitialAd.setAdListener(new AdListener() {


                @Override
                public void onAdClosed() {
                    // backPressed stays false unless onBackPressed showed the ad, so an ad shown
                    // from Next leads on to the next level.
                    Intent intent = new Intent(MarMultiLev4_2Activity.this, backPressed ? MarMultiplicationActivity.class : MarMultiLev4_3Activity.class);
                    // Finishing here matches the direct paths in the Next listener and in
                    // onBackPressed, so this level is not left on the back stack.
                    MarMultiLev4_2Activity.this.finish();
                    startActivity(intent);

                }
            });

        }
    }



    /**
     * Shows problem questionIndex, copies its nineteen expected entries, advances questionIndex,
     * then empties every box and restores its plain border so the marks from the last submit are
     * gone. questionIndex must be below problems.length and below the length of each answerDigits
     * array. onCreate calls this at 0, so an empty bank throws ArrayIndexOutOfBoundsException
     * there, and Next calls it only while questionIndex is below problems.length.
     */
    public final void loadQuestion() {
        questionText.setText(MultiplicationBankLarge.problems[questionIndex]);

        expectedAnswer1 = questionBank.answerDigitsA[questionIndex];
        expectedAnswer2 = questionBank.answerDigitsB[questionIndex];
        expectedAnswer3 = questionBank.answerDigitsC[questionIndex];
        expectedAnswer4 = questionBank.answerDigitsD[questionIndex];
        expectedAnswer5 = questionBank.answerDigitsE[questionIndex];
        expectedAnswer6 = questionBank.answerDigitsF[questionIndex];
        expectedAnswer7 = questionBank.answerDigitsG[questionIndex];
        expectedAnswer8 = questionBank.answerDigitsH[questionIndex];
        expectedAnswer9 = questionBank.answerDigitsI[questionIndex];
        expectedAnswer10 = questionBank.answerDigitsJ[questionIndex];
        expectedAnswer11 = questionBank.answerDigitsK[questionIndex];
        expectedAnswer12 = questionBank.answerDigitsL[questionIndex];
        expectedAnswer13 = questionBank.answerDigitsM[questionIndex];
        expectedAnswer14 = questionBank.answerDigitsN[questionIndex];
        expectedAnswer15 = questionBank.answerDigitsO[questionIndex];
        expectedAnswer16 = questionBank.answerDigitsP[questionIndex];
        expectedAnswer17 = questionBank.answerDigitsQ[questionIndex];
        expectedAnswer18 = questionBank.answerDigitsR[questionIndex];
        expectedAnswer19 = questionBank.answerDigitsS[questionIndex];

        // The increment comes after the reads, so questionIndex now counts the problems shown and
        // is the index the next call will use.
        questionIndex++;


        // getText().clear() empties the box's existing text in place.
        inputBox1.getText().clear();
        // Reset the background to the plain border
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

        inputBox8.getText().clear();
        inputBox8.setBackgroundResource(R.drawable.border);

        inputBox9.getText().clear();
        inputBox9.setBackgroundResource(R.drawable.border);

        inputBox10.getText().clear();
        inputBox10.setBackgroundResource(R.drawable.border);

        inputBox11.getText().clear();
        inputBox11.setBackgroundResource(R.drawable.border);
        inputBox12.getText().clear();
        inputBox12.setBackgroundResource(R.drawable.border);

        inputBox13.getText().clear();
        inputBox13.setBackgroundResource(R.drawable.border);

        inputBox14.getText().clear();
        inputBox14.setBackgroundResource(R.drawable.border);

        inputBox15.getText().clear();
        inputBox15.setBackgroundResource(R.drawable.border);

        inputBox16.getText().clear();
        inputBox16.setBackgroundResource(R.drawable.border);

        inputBox17.getText().clear();
        inputBox17.setBackgroundResource(R.drawable.border);

        inputBox18.getText().clear();
        inputBox18.setBackgroundResource(R.drawable.border);
        inputBox19.getText().clear();
        inputBox19.setBackgroundResource(R.drawable.border);

    }
    /**
     * Leads to MarMultiplicationActivity either way, directly or once the ad closes.
     */
    @Override
    public void onBackPressed() {
        // When isLoaded() is true, the activity stays open after show(). What happens next depends
        // on the listener set on interstitialAd in onCreate, which sees backPressed and opens
        // MarMultiplicationActivity rather than MarMultiLev4_3Activity.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Set before show() so the flag is already true when onAdClosed reads it.
            backPressed = true;
            interstitialAd.show();
        } else {
            // Also the path taken offline, because interstitialAd is still null then.
            Intent intent = new Intent(this, MarMultiplicationActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
