/*
 * Shows the multiplication level menu once a Wi-Fi or mobile connection is confirmed, with a
 * banner ad, an interstitial and four level buttons. The network check, the no-connection dialog
 * and the ad setup follow the same steps as the level screens, and the layout and buttons exist
 * only on the connected branch. Back shows the interstitial when it has loaded and otherwise opens
 * EngMainActivity directly, and the ad listener then opens that screen once the ad is dismissed.
 */
package com.edu.pranit.a2ndclassmath;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.MultiplicationRestartListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Menu of the four multiplication levels. Each level button opens its screen and finishes this
 * one. Back and the onAdClosed() callback go to EngMainActivity.
 */
public class EngMultiplicationActivity extends AppCompatActivity {

    /**
     * Bound only on the connected branch of onCreate; they remain null while the no-connection
     * dialog is shown.
     */
    public Button level1Button;
    public Button level2Button;
    public Button level3Button;
    public Button level4Button;

    public AdView adView;

    /**
     * Null when the no-connection dialog is shown, which the null test in onBackPressed covers so
     * Back still reaches EngMainActivity.
     */
    public InterstitialAd interstitialAd;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		/* Network check */
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null with no network up, so it is tested for null before
        // use.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = false;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Only Wi-Fi or mobile counts: an active connection of any other type leaves connected
            // false and brings up the dialog.
            connected = (mobileInfo != null && mobileInfo.isConnectedOrConnecting())
                    || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
        }
        if (!connected) {

            // On this branch no layout, ad or button is set up, so the dialog is the only thing on
            // screen and its Ok button is the only handler.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new MultiplicationRestartListener(this));
            builder.show();

        } else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_eng_multiplication);

            // initialize mobile ad SDK
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
			/* Banner Ad Request */
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
			/* Interstitial Ad request */
            interstitialAd = new InterstitialAd(this);
            // Loading starts here; until it completes, isLoaded() stays false and Back skips the
            // ad.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());

            // initialize view elements
            level1Button = (Button) findViewById(R.id.LEVEL1);
            level2Button = (Button) findViewById(R.id.LEVEL2);
            level3Button = (Button) findViewById(R.id.LEVEL3);
            level4Button = (Button) findViewById(R.id.LEVEL4);

            // Calling finish() after startActivity removes the menu from the back stack, which is
            // why EngMultiLev4Activity opens a fresh menu itself on Back or at the end of the
            // quiz.
            level1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent one = new Intent(EngMultiplicationActivity.this, EngMultiLev1Activity.class);
                    startActivity(one);
                    finish();
                }
            });

            level2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent two = new Intent(EngMultiplicationActivity.this, EngMultiLev2Activity.class);
                    startActivity(two);
                    finish();
                }
            });

            level3Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent three = new Intent(EngMultiplicationActivity.this, EngMultiLev3Activity.class);
                    startActivity(three);
                    finish();
                }
            });

            level4Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent four = new Intent(EngMultiplicationActivity.this, EngMultiLev4Activity.class);
                    startActivity(four);
                    finish();
                }
            });

            // onAdClosed() leads to EngMainActivity, the same screen as the Back fallback.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent fiveIntent = new Intent(EngMultiplicationActivity.this, EngMainActivity.class);
                    finish();
                    startActivity(fiveIntent);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        /* show interstitial Ad if ready */
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            /* Go back to MainActivity */
            Intent five = new Intent(this, EngMainActivity.class);
            // A new EngMainActivity is started and this menu finished, so Back from the main
            // screen does not return here.
            startActivity(five);
            finish();
        }
    }
}
