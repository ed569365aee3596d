/*
 * Shows the division level menu after the same Wi-Fi or mobile connectivity check used by the
 * levels, loading a banner and an interstitial once online. The level buttons each open one level
 * activity and finish this menu. The interstitial is shown only from onBackPressed, and its close
 * callback or the no-ad fallback takes the user to MainActivity.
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

import app.quiz.MarDivisionExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MarDivisionActivity extends AppCompatActivity {


    /**
     * Bound only on the online path of onCreate.
     */
    public Button levelOneButton,levelTwoButton,levelThreeButton;
    /**
     * Remains null after an offline start, which the null check in onBackPressed handles.
     */
    public InterstitialAd mInterstitialAd;
    public AdView mAdView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isconnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());

        if (isconnected) {
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Requires Wi-Fi or mobile to be connected or connecting in addition to an active
            // network; otherwise the menu is treated as offline.
            if ((mobileInfo != null) && (mobileInfo.isConnectedOrConnecting()) ||
                    (wifiInfo != null) && (wifiInfo.isConnectedOrConnecting())) {

            } else {
                isconnected = false;
            }
        }
        // Returning before setContentView leaves no buttons or ads; the Ok press is handled by
        // MarDivisionExitListener with this activity.
        if (!isconnected) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("No Internet Connection");
            builder1.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

            builder1.setPositiveButton("Ok", new MarDivisionExitListener(this));
            builder1.show();


            return;
        }
        Toast.makeText(MarDivisionActivity.this, "Welcome", Toast.LENGTH_SHORT).show();
        setContentView(R.layout.activity_mar_division);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // Set up ads
        this.mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        this.mAdView.loadAd(adRequest);
        this.mInterstitialAd = new InterstitialAd(this);
        // Loads in the background; onBackPressed shows it only if this load has completed.
        this.mInterstitialAd.loadAd(Strings.setAdUnitAndNewRequest(mInterstitialAd, "ca-app-pub-0000000000000000/0000000000").build());


        levelOneButton = (Button) findViewById(R.id.LEVEL1);
        levelTwoButton = (Button) findViewById(R.id.LEVEL2);
        levelThreeButton = (Button) findViewById(R.id.LEVEL3);
        Button levelFourButton =(Button) findViewById(R.id.LEVEL4);
        // Each level button starts its level and then finishes the menu, so the menu is not kept
        // underneath; levels 2 and 3 come back by starting a new MarDivisionActivity.
        levelOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarDivisionActivity.this, MarDivLev1Activity.class);
                startActivity(intent);
                finish();
            }
        });
        levelTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarDivisionActivity.this, MarDivLev2Activity.class);
                startActivity(intent);
                finish();
            }
        });
        levelThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarDivisionActivity.this, MarDivLev3Activity.class);
                startActivity(intent);
                finish();
            }
        });


        // Registered before any back press can show the ad, so closing it always continues to
        // MainActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MarDivisionActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Without a loaded interstitial, including after an offline start, back goes to
        // MainActivity at once.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(MarDivisionActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
