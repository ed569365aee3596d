/*
 * Shows the division level menu when the device is online, with banner and interstitial ads. Each
 * of the three wired level buttons opens its level activity and finishes this one, and the back
 * key returns to EngMainActivity, after showing the interstitial when one has loaded. Offline,
 * only a dialog is shown, whose Ok button is handled by EngDivisionExitListener, and no views or
 * ads are set up.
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

import app.quiz.EngDivisionExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngDivisionActivity extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Assigned only on the online path; they stay null when the offline dialog is shown instead.
     */
    public Button level1Button, level2Button, level3Button;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Online only when mobile data or wifi is connected
        boolean networkAvailable = false;
        // networkAvailable is true only when the active network is connected and the wifi or
        // mobile network is connected or connecting; an active connection of another type leaves
        // it false.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
            boolean mobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
            networkAvailable = mobile || wifi;
        }

        if (networkAvailable) {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            setContentView(R.layout.activity_eng_division);

            //for using ads
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The load runs asynchronously, so a back press soon after opening may find isLoaded
            // false and go straight to EngMainActivity.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd,"ca-app-pub-0000000000000000/0000000000").build());

            level1Button = findViewById(R.id.LEVEL1);
            level2Button = findViewById(R.id.LEVEL2);
            level3Button = findViewById(R.id.LEVEL3);
            Button level4Button = findViewById(R.id.LEVEL4);


            // Starting the level and then finishing this menu keeps the menu off the back stack;
            // EngDivLev3Activity starts a fresh instance of this menu when it leaves.
            level1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EngDivisionActivity.this, EngDivLev1Activity.class);
                    startActivity(intent);
                    finish();
                }
            });

            level2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EngDivisionActivity.this, EngDivLev2Activity.class);
                    startActivity(intent);
                    finish();
                }
            });

            level3Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EngDivisionActivity.this, EngDivLev3Activity.class);
                    startActivity(intent);
                    finish();
                }
            });
            // onAdClosed() goes to EngMainActivity, the same place the back key reaches when
            // isLoaded() is false.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(EngDivisionActivity.this,EngMainActivity.class);
                    EngDivisionActivity.this.finish();
                    startActivity(intent);
                }
            });

        }

        else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(EngDivisionActivity.this);
            alertBuilder.setTitle("No Internet Connection");
            alertBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertBuilder.setPositiveButton("Ok", new EngDivisionExitListener(EngDivisionActivity.this));
            alertBuilder.show();
        }

    }
    @Override
    public void onBackPressed() {
        // The ad is never created when the activity started offline
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Showing the ad defers the move to EngMainActivity until onAdClosed runs; without a
            // loaded ad the move happens at once below.
            interstitialAd.show();
        }
        else {
            Intent intent = new Intent(this, EngMainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
