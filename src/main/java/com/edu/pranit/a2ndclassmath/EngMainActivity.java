/*
 * Serves as the English chapter menu. On creation it checks for a wifi or mobile connection, and
 * if there is none it shows only an exit dialog without loading any layout. When connected it
 * inflates the menu, loads a banner ad and an interstitial ad, and wires six chapter buttons that
 * each open their own screen and finish this one. The interstitial sits on the exit path: back
 * shows it if it has loaded, and closing it starts Select_LangActivity; otherwise back goes there
 * directly.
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

import app.quiz.EngMainExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngMainActivity extends AppCompatActivity {
    public AdView adView;
    public Button chapter1Button;
    public Button chapter2Button;
    public Button chapter3Button;
    public Button chapter4Button;
    public Button chapter5Button;
    public Button chapter6Button;
    /**
     * Assigned only on the connected path of onCreate, so it stays null when the no-connection
     * dialog is shown, which is why onBackPressed checks for null.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = false;
        // Both tests must pass. For example, an active network that is connected while neither the
        // wifi nor the mobile info reports connected or connecting leaves isConnected false.
        // getNetworkInfo can return null for a network type the device lacks, hence the null
        // checks.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // The active network only counts if wifi or mobile data is up
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean isWifiConn = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
            boolean isMobileConn = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
            isConnected = isMobileConn || isWifiConn;
        }
        // In this branch setContentView is never called, so the buttons and ads below stay unset
        // and the screen shows only the dialog, whose Ok button gets an EngMainExitListener built
        // with this activity.
        if (!isConnected) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("No Internet Connection");
            alertDialogBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialogBuilder.setPositiveButton("Ok", new EngMainExitListener(this));
            alertDialogBuilder.show();
        }
        else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            // The layout must be set before any findViewById call, or those calls return null and
            // the setOnClickListener calls below throw.
            setContentView(R.layout.activity_eng_main);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            // Loading starts at creation so the interstitial may already be ready when back is
            // pressed; isLoaded stays false until loading finishes.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());
            chapter1Button = (Button) findViewById(R.id.Ch1);
            chapter2Button = (Button) findViewById(R.id.Ch2);
            chapter3Button = (Button) findViewById(R.id.Ch3);
            chapter4Button = (Button) findViewById(R.id.Ch4);
            chapter5Button = (Button) findViewById(R.id.Ch5);
            chapter6Button = (Button) findViewById(R.id.Ch6);

            // Each chapter button starts its screen and then finishes this one, so the menu is not
            // left under the chapter screen in the back stack.
            chapter1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EngMainActivity.this,EngMain2Activity.class));
                    finish();
                }
            });

            chapter2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EngMainActivity.this,EngAddition2Activity.class));
                    finish();
                }
            });

            chapter3Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EngMainActivity.this,EngSubtraction3Activity.class));
                    finish();
                }
            });

            chapter4Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EngMainActivity.this,EngSubtraction4Activity.class));
                    finish();
                }
            });

            chapter5Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EngMainActivity.this,EngMultiplicationActivity.class));
                    finish();
                }
            });

            chapter6Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EngMainActivity.this,EngDivisionActivity.class));
                    finish();
                }
            });

            // Runs after the interstitial shown by onBackPressed is dismissed, and completes the
            // move to Select_LangActivity that the ad delayed.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(EngMainActivity.this, Select_LangActivity.class);
                    finish();
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBackPressed(){
        // Both checks are needed: interstitialAd is null on the offline path, and an ad that has
        // not finished loading cannot be shown, so in either case the user goes straight to
        // Select_LangActivity.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else{
            startActivity(new Intent(this,Select_LangActivity.class));
            finish();
        }
    }
}
