/*
 * Shows the chapter menu after the same connectivity test used by the quiz screens: a banner ad
 * and six buttons, each of which opens one chapter activity and finishes this one. If the test
 * fails, only an alert is shown, and its OK button is handled by MainToLangListener. The
 * interstitial is loaded here but shown only from onBackPressed; closing it, or backing out when
 * no ad is loaded, moves to Select_LangActivity.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.quiz.MainToLangListener;
import app.util.Strings;

public class MainActivity extends AppCompatActivity {

    /**
     * Views exist only after the online branch inflates activity_main; in the alert branch these
     * stay null and no listeners are attached.
     */
    public Button chapter1Button, chapter2Button, chapter3Button, chapter4Button, chapter5Button, chapter6Button;
    public InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //checking if internet is on or off
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only if a default network exists and reports connected or connecting; null from
        // getActiveNetworkInfo means no network at all.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        //boolean value returned from isConnected is true if active network is present and is connected or is connecting
        //above the info tells whether the active network is saying to be connected or connecting

        //but it is also neccessary to check weather this active network is wifi or Mobile data or both
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean isWifi = wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting();
        boolean isMobile = mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting();

        boolean wifiOn = false;

        // Either Wi-Fi or mobile data being up sets wifiOn, so both the active-network test and
        // this type test must pass for the menu to load.
        if (isWifi || isMobile){
            wifiOn = true;
        }

        //final result is to use both the booleans to check if one of the wifi or mobile data are on

        if (isConnected && wifiOn) {

            Toast.makeText(MainActivity.this, "Welcome", Toast.LENGTH_SHORT).show();
            // Inflated only here, so every findViewById below depends on this branch having been
            // taken.
            setContentView(R.layout.activity_main);

            MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            chapter1Button = (Button) findViewById(R.id.Ch1);
            chapter2Button = (Button) findViewById(R.id.Ch2);
            chapter3Button = (Button) findViewById(R.id.Ch3);
            chapter4Button = (Button) findViewById(R.id.Ch4);
            chapter5Button = (Button) findViewById(R.id.Ch5);
            chapter6Button = (Button) findViewById(R.id.Ch6);

            interstitialAd = new InterstitialAd(this);
            // Loaded when the menu opens so that a back press later may find it ready; the result
            // of the helper is built into the AdRequest.
            interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd, "YOUR_ADMOB_INTERSTITIAL_ID").build());

            // Each chapter button starts its activity and then finishes this one, so back from a
            // chapter screen does not return to this menu instance.
            chapter1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intToCh1 = new Intent(MainActivity.this, Main2Activity.class);
                    startActivity(intToCh1);
                    finish();
                }
            });
            chapter2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intToCh2 = new Intent(MainActivity.this, Addition2Activity.class);
                    startActivity(intToCh2);
                    finish();
                }
            });
            chapter3Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intToCh3 = new Intent(MainActivity.this, Subtraction3Activity.class);
                    startActivity(intToCh3);
                    finish();
                }
            });
            chapter4Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intToCh4 = new Intent(MainActivity.this, Subtraction4Activity.class);
                    startActivity(intToCh4);
                    finish();
                }
            });
            chapter5Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intToCh5 = new Intent(MainActivity.this, MarMultiplicationActivity.class);
                    startActivity(intToCh5);
                    finish();
                }
            });
            chapter6Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intToCh6 = new Intent(MainActivity.this, MarDivisionActivity.class);
                    startActivity(intToCh6);
                    finish();
                }
            });

            // Closing the interstitial is the only way onBackPressed's ad path leaves this screen,
            // and it goes to the language screen, not to a chapter.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent moveToLanguageActivity = new Intent(MainActivity.this, Select_LangActivity.class);
                    finish();
                    startActivity(moveToLanguageActivity);
                }
            });
        }
        else
        {
            //since now we have to get notification for both the case if user is off net and if user is not on wifi
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

            // The OK action is delegated to MainToLangListener, which is given this activity.
            builder.setPositiveButton("Ok", new MainToLangListener(MainActivity.this));
            builder.show();


        }

    }
    @Override
    public void onBackPressed() {

        // interstitialAd stays null in the alert branch, so without the null check back would
        // throw there; with it, back goes straight to language selection.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            // Code to show language
            Intent intToLang = new Intent(this, Select_LangActivity.class);
            // Here startActivity runs before finish(); both calls run on this still-live activity,
            // so either order opens the new screen.
            startActivity(intToLang);
            finish();
        }
    }
}
