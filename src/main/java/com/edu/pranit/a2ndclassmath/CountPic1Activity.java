/*
 * Shows the activity_count_pic1 layout and nothing else; it has no fields, listeners or state of
 * its own.
 */
package com.edu.pranit.a2ndclassmath;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CountPic1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_pic1);


    }
}
