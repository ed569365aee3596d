/*
 * Shows the activity_mar_div_lev4 layout and nothing else; no connectivity check, ads or listeners
 * are set up.
 */
package com.edu.pranit.a2ndclassmath;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MarDivLev4Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mar_div_lev4);
    }
}
