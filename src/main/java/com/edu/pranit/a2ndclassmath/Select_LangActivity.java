/*
 * Shows a language choice screen with a banner ad and sends the user to MainActivity or
 * EngMainActivity, depending on which of the two wired buttons is tapped. Each path finishes this
 * screen, so it is not kept behind the chosen one.
 */
package com.edu.pranit.a2ndclassmath;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Select_LangActivity extends AppCompatActivity {
    public Button marathiButton;
    public Button englishButton;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(R.layout.activity_select__lang);
        //mobile ads intilisation
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
//banr advertisement
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //buttons and their listeners
        marathiButton = (Button) findViewById(R.id.Marathi);
        englishButton = (Button) findViewById(R.id.English);
        Button ch3Button=(Button) findViewById(R.id.Ch3);
        Button ch4Button=(Button) findViewById(R.id.Ch4);
        // Each listener starts its target and then finishes this screen, so pressing back there
        // does not return to the language choice.
        marathiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Select_LangActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Select_LangActivity.this, EngMainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
