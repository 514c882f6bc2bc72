/*
 * Reads two numbers and shows the percentage drop from the first to the second, rounded to three
 * decimal places. The result is coloured red above 10 and green at 10 or below. An interstitial ad
 * is requested once when the screen is created and shown after a successful calculation if it has
 * finished loading.
 */
package com.bravilio.OPV.formula_calculator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SecondFarmula extends AppCompatActivity {
    Button okbtn;
    /**
     * Multiplier that turns the fractional change into a percentage.
     */
    int i=100;
    TextView result;
    EditText value1,value2;
    double mytext1,mytext2;
    double firstres,secondres;
    double resultorg;
    DecimalFormat dtime;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_farmula);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        okbtn=findViewById(R.id.btnok);
        result=findViewById(R.id.textViewresult);
        value1=findViewById(R.id.editTextF_Name);
        value2=findViewById(R.id.editTextF_secondName);
        // Locale.US gives a period separator, which Double.valueOf needs when it parses the
        // formatted text back; "#.###" keeps at most three decimals.
        dtime=new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text1 = value1.getText().toString();
                String text2 = value2.getText().toString();
                // Empty fields, non-numeric text and a first value of 0 show a toast and compute nothing.
                if (!text1.matches("") && !text2.matches("")) {
                    try {
                        mytext1= Double.parseDouble(text1);
                        mytext2= Double.parseDouble(text2);
                        // The change relative to a first value of 0 is undefined.
                        if (mytext1 == 0) throw new NumberFormatException();
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), "Please Enter Numbers, The First Not Zero", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Percentage change relative to the first value: (200 - 170) / 200 * 100 =
                    // 15.0.
                    firstres=mytext1-mytext2;
                    secondres=firstres/mytext1;
                    resultorg=secondres*i;
                    resultorg=Double.valueOf(dtime.format(resultorg));
                    // The rounded value is compared, so 10.0004 becomes 10.0 and is shown in
                    // green; exactly 10 is green as well.
                    if (resultorg>10.00){
                        result.setTextColor(ContextCompat.getColor(SecondFarmula.this,R.color.colorred));
                        result.setText(String.valueOf(resultorg));
                    }
                    else if (resultorg<=10.00) {
                        result.setTextColor(ContextCompat.getColor(SecondFarmula.this,R.color.colorgreen));
                        result.setText(String.valueOf(resultorg));
                    }
                    // Runs only after a result has been displayed; an early return for bad input
                    // skips the ad.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
                else {
                    // Reached when either field is empty, before any parsing.
                    Toast.makeText(getApplicationContext(), "Please Fill Both Fields Must", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
