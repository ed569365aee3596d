/*
 * Runs level four of the multiplication quiz once a Wi-Fi or mobile connection is confirmed: it
 * shows a problem from MultiplicationBankSmall and sixteen answer boxes, each checked against its
 * own expected string. onCreate binds the views, starts both ads and shows the first problem.
 * loadQuestion copies the current problem's sixteen expected strings from the bank's per-letter
 * arrays into fields and advances questionIndex. Submit colours each box green or red, and Next
 * loads the following problem or, once the bank is used up, leaves for EngMultiplicationActivity,
 * the same screen Back and the ad listener lead to.
 */
package com.edu.pranit.a2ndclassmath;

import android.app.Activity;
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

import app.quiz.Lev4ToMultiplicationListener;
import app.quiz.MultiplicationBankSmall;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngMultiLev4Activity extends AppCompatActivity {

	/**
	 * Banner ad, bound and loaded only on the connected branch of onCreate.
	 */
	public AdView adView;

	/**
	 * Stays null when onCreate takes the no-connection branch, which is why onBackPressed tests it
	 * for null before isLoaded(); the Next handler skips that test because it is only registered
	 * on the connected branch.
	 */
	public InterstitialAd interstitialAd;

	/**
	 * Sixteen answer boxes, matched by number to expectedAnswer1..16 and to the bank arrays
	 * answerDigitsA..P (1 to A, 16 to P); adding or removing a box means changing all three sets
	 * as well as the Submit and loadQuestion blocks.
	 */
	public EditText answerField1, answerField2, answerField3;
	public EditText answerField4, answerField5, answerField6;
	public EditText answerField7, answerField8, answerField9;
	public EditText answerField10, answerField11, answerField12;
	public EditText answerField13, answerField14, answerField15;
	public EditText answerField16;

	public TextView questionView;

	/**
	 * Expected text for each box of the problem on screen, compared with String.equals, so a match
	 * must be exact: letter case and any spaces count.
	 */
	public String expectedAnswer1, expectedAnswer2, expectedAnswer3;
	public String expectedAnswer4, expectedAnswer5, expectedAnswer6;
	public String expectedAnswer7, expectedAnswer8, expectedAnswer9;
	public String expectedAnswer10, expectedAnswer11, expectedAnswer12;
	public String expectedAnswer13, expectedAnswer14, expectedAnswer15;
	public String expectedAnswer16;

	public MultiplicationBankSmall questionBank = new MultiplicationBankSmall();
	/**
	 * Index of the next problem to load, not the one shown: loadQuestion reads at this index and
	 * then increments it, so while the first problem is on screen it is 1.
	 */
	public int questionIndex = 0;

	public Button submitButton, nextButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* Network check */
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
		// getActiveNetworkInfo() returns null when no network is up, so the null test has to come
		// before isConnectedOrConnecting().
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		boolean connected = false;
		if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
			NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// connected becomes true only when the active network is up and the Wi-Fi or mobile
			// network is connected or connecting; a device on any other network type is treated as
			// offline and gets the dialog.
			connected = (mobileInfo != null && mobileInfo.isConnectedOrConnecting())
					|| (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
		}
		if (!connected) {
			// On this branch setContentView is never called and no views, ads or listeners are set
			// up, so the dialog is all the user sees; Back here falls through to the menu because
			// interstitialAd is still null.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("No Internet Connection");
			builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
			builder.setPositiveButton("Ok", new Lev4ToMultiplicationListener(this));
			builder.show();
		} else {
			Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
			// The layout must be set before the findViewById calls below, otherwise they return
			// null and the later casts and listener setup fail.
			setContentView(R.layout.activity_eng_multi_lev4);

			// initialize mobile ad SDK
			MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
			/* Banner Ad Request */
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			/* Interstitial Ad request */
			interstitialAd = new InterstitialAd(this);
			// The interstitial only starts loading here; isLoaded() in the Next and Back handlers
			// turns true once this request completes, so leaving quickly skips the ad and goes
			// straight to the menu.
			interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());

			// initialize view elements
			submitButton = (Button) findViewById(R.id.submit);
			nextButton = (Button) findViewById(R.id.next);

			answerField1 = (EditText) findViewById(R.id.editText1);
			answerField2 = (EditText) findViewById(R.id.editText2);
			answerField3 = (EditText) findViewById(R.id.editText3);
			answerField4 = (EditText) findViewById(R.id.editText4);
			answerField5 = (EditText) findViewById(R.id.editText5);
			answerField6 = (EditText) findViewById(R.id.editText6);
			answerField7 = (EditText) findViewById(R.id.editText7);
			answerField8 = (EditText) findViewById(R.id.editText8);
			answerField9 = (EditText) findViewById(R.id.editText9);
			answerField10 = (EditText) findViewById(R.id.editText10);
			answerField11 = (EditText) findViewById(R.id.editText11);
			answerField12 = (EditText) findViewById(R.id.editText12);
			answerField13 = (EditText) findViewById(R.id.editText13);
			answerField14 = (EditText) findViewById(R.id.editText14);
			answerField15 = (EditText) findViewById(R.id.editText15);
			answerField16 = (EditText) findViewById(R.id.editText16);

			questionView = (TextView) findViewById(R.id.question);

			// set first question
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

			// Shows problem 0 and leaves questionIndex at 1.
			loadQuestion();

			// Each box is judged on its own, so one wrong digit turns only that box red; nothing
			// is scored or stored, so pressing Submit again just re-colours the boxes from their
			// current text.
			submitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Strings.resetText(answerField1);
					Strings.resetText(answerField2);
					Strings.resetText(answerField3);
					Strings.resetText(answerField4);
					Strings.resetText(answerField5);
					Strings.resetText(answerField6);
					Strings.resetText(answerField7);
					Strings.resetText(answerField8);
					Strings.resetText(answerField9);
					Strings.resetText(answerField10);
					Strings.resetText(answerField11);
					Strings.resetText(answerField12);
					Strings.resetText(answerField13);
					Strings.resetText(answerField14);
					Strings.resetText(answerField15);
					Strings.resetText(answerField16);

					// close the keyboard
					Activity activity = EngMultiLev4Activity.this;
					// getCurrentFocus() is null when no view holds focus, and hiding the keyboard
					// needs that view's window token, so the keyboard is hidden only when some
					// view is focused; the flags argument 0 adds no extra conditions.
					View currentFocus = activity.getCurrentFocus();
					if (currentFocus != null) {
						((InputMethodManager) activity.getSystemService("input_method"))
								.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
					}
		/* for 1st answer */
					// read what the user entered
					if (answerField1.getText().toString().equals(expectedAnswer1))
						answerField1.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField1.setBackgroundResource(R.drawable.borderred);
		/* for 2nd answer */
					Strings.resetText(answerField2);
					// read what the user entered
					if (answerField2.getText().toString().equals(expectedAnswer2))
						answerField2.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField2.setBackgroundResource(R.drawable.borderred);
		/* for 3rd answer */
					// read what the user entered
					if (answerField3.getText().toString().equals(expectedAnswer3))
						answerField3.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField3.setBackgroundResource(R.drawable.borderred);
		/* for 4th answer */
					// read what the user entered
					if (answerField4.getText().toString().equals(expectedAnswer4))
						answerField4.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField4.setBackgroundResource(R.drawable.borderred);
		/* for 5th answer */
					// read what the user entered
					if (answerField5.getText().toString().equals(expectedAnswer5))
						answerField5.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField5.setBackgroundResource(R.drawable.borderred);
		/* for 6th answer */
					// read what the user entered
					if (answerField6.getText().toString().equals(expectedAnswer6))
						answerField6.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField6.setBackgroundResource(R.drawable.borderred);
		/* for 7th answer */
					// read what the user entered
					if (answerField7.getText().toString().equals(expectedAnswer7))
						answerField7.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField7.setBackgroundResource(R.drawable.borderred);
		/* for 8th answer */
					// read what the user entered
					if (answerField8.getText().toString().equals(expectedAnswer8))
						answerField8.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField8.setBackgroundResource(R.drawable.borderred);
		/* for 9th answer */
					// read what the user entered
					if (answerField9.getText().toString().equals(expectedAnswer9))
						answerField9.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField9.setBackgroundResource(R.drawable.borderred);
		/* for 10th answer */
					// read what the user entered
					if (answerField10.getText().toString().equals(expectedAnswer10))
						answerField10.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField10.setBackgroundResource(R.drawable.borderred);
		/* for 11th answer */
					// read what the user entered
					if (answerField11.getText().toString().equals(expectedAnswer11))
						answerField11.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField11.setBackgroundResource(R.drawable.borderred);
		/* for 12th answer */
					// read what the user entered
					if (answerField12.getText().toString().equals(expectedAnswer12))
						answerField12.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField12.setBackgroundResource(R.drawable.borderred);
		/* for 13th answer */
					// read what the user entered
					if (answerField13.getText().toString().equals(expectedAnswer13))
						answerField13.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField13.setBackgroundResource(R.drawable.borderred);
		/* for 14th answer */
					// read what the user entered
					if (answerField14.getText().toString().equals(expectedAnswer14))
						answerField14.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField14.setBackgroundResource(R.drawable.borderred);
		/* for 15th answer */
					// read what the user entered
					if (answerField15.getText().toString().equals(expectedAnswer15))
						answerField15.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField15.setBackgroundResource(R.drawable.borderred);
		/* for 16th answer */
					// read what the user entered
					if (answerField16.getText().toString().equals(expectedAnswer16))
						answerField16.setBackgroundResource(R.drawable.bordergreen);
					else
						answerField16.setBackgroundResource(R.drawable.borderred);
				}
			});

			nextButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Because loadQuestion increments after reading, with a bank of, say, 10
					// problems the tenth call reads index 9 and leaves questionIndex at 10; the
					// next press then equals problems.length and exits instead of reading past the
					// arrays.
					if (questionIndex == MultiplicationBankSmall.problems.length) {
						// When isLoaded() is true, show() is called and this activity stays open.
						// Leaving then happens only in the onAdClosed() callback registered below.
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
						} else {
							// Without a loaded ad the menu opens at once, and finish() drops this
							// screen so Back from the menu does not return to it.
							Intent intentFour = new Intent(EngMultiLev4Activity.this, EngMultiplicationActivity.class);
							finish();
							startActivity(intentFour);
						}
					} else {
						loadQuestion();
					}
				}
			});

			// onAdClosed() repeats the exit path of the Next and Back handlers. All three must lead
			// to the same screen.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					Intent intentFour = new Intent(EngMultiLev4Activity.this, EngMultiplicationActivity.class);
					finish();
					startActivity(intentFour);
				}
			});
		}
	}

	/**
	 * Shows the problem at questionIndex, loads its sixteen expected strings, then advances the
	 * index and resets every box to empty text and the plain border, clearing the green and red
	 * marks left by Submit. It needs questionIndex below problems.length and every answerDigits
	 * array at least as long as problems, or an index is out of range; the Next handler checks the
	 * first before calling.
	 */
	public final void loadQuestion() {
		questionView.setText(MultiplicationBankSmall.problems[questionIndex]);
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

		// Incrementing after the reads and before the boxes are cleared is what leaves
		// questionIndex pointing at the next problem for the Next handler's end check.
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
		answerField7.getText().clear();
		answerField7.setBackgroundResource(R.drawable.border);
		answerField8.getText().clear();
		answerField8.setBackgroundResource(R.drawable.border);
		answerField9.getText().clear();
		answerField9.setBackgroundResource(R.drawable.border);
		answerField10.getText().clear();
		answerField10.setBackgroundResource(R.drawable.border);
		answerField11.getText().clear();
		answerField11.setBackgroundResource(R.drawable.border);
		answerField12.getText().clear();
		answerField12.setBackgroundResource(R.drawable.border);
		answerField13.getText().clear();
		answerField13.setBackgroundResource(R.drawable.border);
		answerField14.getText().clear();
		answerField14.setBackgroundResource(R.drawable.border);
		answerField15.getText().clear();
		answerField15.setBackgroundResource(R.drawable.border);
		answerField16.getText().clear();
		answerField16.setBackgroundResource(R.drawable.border);

	}

	/**
	 * Back follows the same rule as Next at the end of the quiz. If isLoaded() is false, the
	 * activity goes straight to the menu; otherwise it waits for onAdClosed().
	 */
	@Override
	public void onBackPressed() {
		/* show interstitial Ad if ready */
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			/* go to MultiplicationActivity */
			Intent fourLevel = new Intent(EngMultiLev4Activity.this, EngMultiplicationActivity.class);
			finish();
			startActivity(fourLevel);
		}
	}
}
