/*
 * Runs a six-box subtraction quiz screen, but only while Wi-Fi or mobile data is up; otherwise
 * onCreate shows an exit dialog and stops. When online it loads a banner and an interstitial ad
 * and binds the views. loadQuestion fills the question text and six expected answers from
 * SubtractionQuestions at index intQuesNum, then advances that index. Submit compares each box's
 * text with its answer and colors the box green or red, and Next loads the following question
 * until the bank runs out. After the last question, and on Back, the interstitial is shown if
 * loaded, and closing it or skipping it both finish this screen and open EngMainActivity.
 */
package com.edu.pranit.a2ndclassmath;

import android.content.Context;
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

import app.quiz.SubtractionQuestions;
import app.quiz.SubtractionToMainListener;
import app.util.Strings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngSubtraction3Activity extends AppCompatActivity {

    public TextView question;

    /**
     * Question bank read by index: questions and the six digit arrays are indexed in parallel, so
     * each digit array must be at least as long as questions.
     */
    public SubtractionQuestions subtractionQuestions=new SubtractionQuestions();


   /**
    * Expected text for boxes 1 to 6 of the current question, set by loadQuestion and compared with
    * equals on Submit.
    */
   public String answer1, answer2,answer3,answer4,answer5,answer6;
    public EditText inputBox1,inputBox2,inputBox3,inputBox4,inputBox5,inputBox6;
   public Button submit,next;
    /**
     * Index of the next question to load; once loadQuestion has run, it also equals the number of
     * questions shown so far, which the Next handler compares with questions.length.
     */
    public int intQuesNum=0;

    public InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int needInternet;

        ConnectivityManager cm2 =
                (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork2 = cm2.getActiveNetworkInfo();
        // A null active network leaves needInternet at 0, so the dialog below is shown.
        boolean isConnected2 = activeNetwork2 != null &&
                activeNetwork2.isConnectedOrConnecting();

        needInternet=0;

        if (isConnected2){

            ConnectivityManager connManager = cm2;
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mData =connManager.getNetworkInfo(connManager.TYPE_MOBILE);
            needInternet=1;

            // Being connected is not enough on its own: the flag stays 1 only if the mobile entry,
            // checked first, or the Wi-Fi entry also reports connected or connecting. For example,
            // an active network of neither type ends with needInternet 0 and the dialog.
            if ((mData != null && mData.isConnectedOrConnecting())) {
                needInternet=1;

            } else if (mWifi != null && mWifi.isConnectedOrConnecting()) {
                needInternet=1;
            }else{
                needInternet=0;
            }

        }

        if(needInternet==0){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // Dialog title, message and positive button
            alertDialogBuilder.setTitle("No Internet Connection");
            alertDialogBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialogBuilder.setPositiveButton("Ok", new SubtractionToMainListener(EngSubtraction3Activity.this));
            alertDialogBuilder.show();
            // Returning before setContentView leaves every view and the interstitialAd field null.
            // Only onBackPressed checks for that.
            return;
        }

        Toast.makeText(EngSubtraction3Activity.this,"Welcome", Toast.LENGTH_SHORT).show();


        setContentView(R.layout.activity_eng_subtraction3);

        // The SDK is initialized before either ad below is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView=(AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);


        // The interstitial is requested here so it can finish loading before the user reaches the
        // end or presses Back; build() on the helper's result produces the request.
        interstitialAd.loadAd(Strings.setAdUnitAndNewRequest(interstitialAd,"ca-app-pub-0000000000000000/0000000000").build());

        submit=(Button) findViewById(R.id.submit);
        next=(Button) findViewById(R.id.next);
        inputBox1 = (EditText) findViewById(R.id.editText1);
        inputBox2 = (EditText) findViewById(R.id.editText2);
        inputBox3 = (EditText) findViewById(R.id.editText3);
        inputBox4 = (EditText) findViewById(R.id.editText4);
        inputBox5 = (EditText) findViewById(R.id.editText5);
        inputBox6 = (EditText) findViewById(R.id.editText6);



        question=(TextView)findViewById(R.id.question);

        // These index-0 values are overwritten with the same entries by loadQuestion just below,
        // which also moves intQuesNum to 1.
        answer1=subtractionQuestions.firstDigits[0];
        answer2=subtractionQuestions.secondDigits[0];
        answer3=subtractionQuestions.thirdDigits[0];
        answer4=subtractionQuestions.fourthDigits[0];
        answer5=subtractionQuestions.fifthDigits[0];
        answer6=subtractionQuestions.sixthDigits[0];


        loadQuestion();


        submit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Each box goes through Strings.resetText before any comparison, so the
                        // checks below see the text as resetText leaves it.
                        Strings.resetText(inputBox1);Strings.resetText(inputBox2);Strings.resetText(inputBox3);Strings.resetText(inputBox4);Strings.resetText(inputBox5);Strings.resetText(inputBox6);

                        View view = EngSubtraction3Activity.this.getCurrentFocus();
                        // getCurrentFocus returns null when no view has focus, so the keyboard is
                        // hidden only when something is focused.
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager)EngSubtraction3Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }


                        // Exact, case-sensitive String match: if the expected text is "7", typing
                        // "7" turns the box green, while "07" or " 7" turns it red.
                        if (inputBox1.getText().toString().equals(answer1)) {
                            inputBox1.setBackgroundResource(R.drawable.bordergreen);
                        } else {
                            inputBox1.setBackgroundResource(R.drawable.borderred);
                        }

                        // resetText runs on inputBox2 a second time, between the first and second
                        // checks.
                        Strings.resetText(inputBox2);

                        if (inputBox2.getText().toString().equals(answer2)) {
                            inputBox2.setBackgroundResource(R.drawable.bordergreen);
                        } else {
                            inputBox2.setBackgroundResource(R.drawable.borderred);
                        }

                        if (inputBox3.getText().toString().equals(answer3)) {
                            inputBox3.setBackgroundResource(R.drawable.bordergreen);
                        } else {
                            inputBox3.setBackgroundResource(R.drawable.borderred);
                        }


                        if (inputBox4.getText().toString().equals(answer4)) {
                            inputBox4.setBackgroundResource(R.drawable.bordergreen);
                        } else {
                            inputBox4.setBackgroundResource(R.drawable.borderred);
                        }

                        if (inputBox5.getText().toString().equals(answer5)) {
                            inputBox5.setBackgroundResource(R.drawable.bordergreen);
                        } else {
                            inputBox5.setBackgroundResource(R.drawable.borderred);
                        }


                        if (inputBox6.getText().toString().equals(answer6)) {
                            inputBox6.setBackgroundResource(R.drawable.bordergreen);
                        } else {
                            inputBox6.setBackgroundResource(R.drawable.borderred);
                        }

                    }
                });

        next.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        // Example with 5 questions: onCreate loads index 0 and leaves intQuesNum
                        // at 1, four Next presses load indexes 1 to 4 and leave it at 5, and the
                        // fifth press takes this branch instead of reading past the arrays.
                        if (intQuesNum == subtractionQuestions.questions.length) {
                           if(interstitialAd.isLoaded()){
                                interstitialAd.show();
                            }else{
                                Intent myIntent = new Intent(EngSubtraction3Activity.this,EngMainActivity.class);
                                // finish() only marks this screen to close, so startActivity still
                                // runs; the user lands on EngMainActivity and this quiz leaves the
                                // back stack.
                                finish();
                                startActivity(myIntent);
                            }

                        } else {

                            loadQuestion();
                        }

                    }
                });


        // onAdClosed() sends the user to EngMainActivity in the same way as the branch where
        // isLoaded() is false.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent myIntent = new Intent(EngSubtraction3Activity.this,EngMainActivity.class);
                finish();
                startActivity(myIntent);
            }
        });

    }
    public final void  loadQuestion() {
        // Reads the question at intQuesNum before the increment, so intQuesNum must be below
        // questions.length here; Next checks this, and onCreate relies on the bank holding at
        // least one question.
        question.setText(subtractionQuestions.questions[intQuesNum]);

        answer1=subtractionQuestions.firstDigits[intQuesNum];
        answer2=subtractionQuestions.secondDigits[intQuesNum];
        answer3=subtractionQuestions.thirdDigits[intQuesNum];
        answer4=subtractionQuestions.fourthDigits[intQuesNum];
        answer5=subtractionQuestions.fifthDigits[intQuesNum];
        answer6=subtractionQuestions.sixthDigits[intQuesNum];

        intQuesNum++;

        // Clearing the text and restoring the plain border wipes the green or red marks left by
        // the previous Submit.
        inputBox1.getText().clear();
        inputBox1.setBackgroundResource(R.drawable.border);


        inputBox2.getText().clear();
        inputBox2.setBackgroundResource(R.drawable.border);

        inputBox3.getText().clear();
        inputBox3.setBackgroundResource(R.drawable.border);


        inputBox4.getText().clear();
        inputBox4.setBackgroundResource(R.drawable.border);

        inputBox5.getText().clear();
        inputBox5.setBackgroundResource(R.drawable.border);


        inputBox6.getText().clear();
        inputBox6.setBackgroundResource(R.drawable.border);



    }

    /**
     * Back never returns straight to the previous screen: it either shows the interstitial, whose
     * close listener then opens EngMainActivity, or opens that screen at once.
     */
    @Override
    public void onBackPressed() {

        // The ad is never created when onCreate stopped at the offline dialog
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            Intent myIntent = new Intent(EngSubtraction3Activity.this,EngMainActivity.class);
            finish();
            startActivity(myIntent);
        }
    }
}
