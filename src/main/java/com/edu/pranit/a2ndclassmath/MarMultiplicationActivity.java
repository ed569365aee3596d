/*
 * Shows the multiplication level menu. After the same connectivity check as the drill screens, it
 * sets the layout, loads a banner and an interstitial ad, and wires four buttons that each open
 * one level activity and finish this menu. Back leaves for MainActivity, first showing the
 * interstitial if it has loaded; the interstitial's close callback then performs that move.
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

import app.quiz.MarMultiplicationExitListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MarMultiplicationActivity extends AppCompatActivity {

    /**
     * Null when onCreate took the offline branch; onBackPressed checks for that.
     */
    public InterstitialAd interstitialAd;
    public Button level1Button;
    public Button level2Button;
    public Button level3Button;
    public Button level4Button;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = false;

        // Same online test as the drill screens: the active network and either wifi or mobile must
        // report connected or connecting.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            // wifi connectivity
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (ni != null)
                isConnected |= ni.isConnectedOrConnecting();

            // mobile data connectivity
            ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null)
                isConnected |= ni.isConnectedOrConnecting();
        }

        // Offline: only the dialog appears, handled by MarMultiplicationExitListener, and no
        // buttons or ads are set up.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new MarMultiplicationExitListener(MarMultiplicationActivity.this));
            builder.show();
        } else {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT)
                    .show();
            // The layout is set before the findViewById calls below, as they would otherwise
            // return null.
            setContentView(R.layout.activity_mar_multiplication);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            adView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            interstitialAd = new InterstitialAd(MarMultiplicationActivity.this);
            // Requested at startup so it may be loaded by the time back is pressed; if it is not,
            // back skips the ad.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "ca-app-pub-0000000000000000/0000000000").build());
            level1Button = findViewById(R.id.LEVEL1);
            level2Button = findViewById(R.id.LEVEL2);
            level3Button = findViewById(R.id.LEVEL3);
            level4Button = findViewById(R.id.LEVEL4);

            // Each level button starts its activity and then finishes the menu, so back from a
            // level does not return here through the back stack. MarMultiLev4_3Activity, for one,
            // opens a new instance of this menu itself.
            level1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarMultiplicationActivity.this, MarMultiLev1Activity.class);
                    startActivity(intent);
                    finish();
                }
            });

            level2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarMultiplicationActivity.this, MarMultiLev2Activity.class);
                    startActivity(intent);
                    finish();
                }
            });

            level3Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarMultiplicationActivity.this, MarMultiLev3Activity.class);
                    startActivity(intent);
                    finish();
                }
            });

            level4Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MarMultiplicationActivity.this, MarMultiLev4Activity.class);
                    startActivity(intent);
                    finish();
                }
            });

            // Reached only after the interstitial shown by onBackPressed is closed, since nothing
            // else in this class shows it; it then moves to MainActivity and finishes the menu.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MarMultiplicationActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }

    }

    @Override
    public void onBackPressed() {

        // When isLoaded() is true only show() is called here. Otherwise the screen goes to
        // MainActivity and finishes, so back does not return to this menu.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
