/*
 * Reads one number, multiplies it by 1.11 and shows that product and its twentieth, each rounded
 * to two decimal places, in two text views. An interstitial ad is requested once when the screen
 * is created and shown after a successful calculation if it has finished loading.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FirstFarmula extends AppCompatActivity {
    Button okbtn;
    int i=20;
    TextView result,result2;
    double mytext;
    double o=1.11;

    double x= i*o;
    DecimalFormat dtime;
    double resultorg,resultorg2;
    EditText value;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_farmula);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        okbtn=findViewById(R.id.btnok);
        result=findViewById(R.id.textViewresult);
        result2=findViewById(R.id.textViewresult2);
        // Locale.US keeps the decimal separator a period, so Double.valueOf can parse the
        // formatted text back; "#.##" keeps at most two decimals and drops trailing zeros.
        dtime = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        value =findViewById(R.id.editTextF_Name);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric entry shows a toast and computes nothing.
                try {
                    mytext= Double.parseDouble(value.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please Enter A Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                resultorg=mytext*o;
                // Formatting and parsing back rounds to two decimals, so 3 × 1.11, which is
                // slightly above 3.33 in floating point, displays as 3.33.
                resultorg=Double.valueOf(dtime.format(resultorg));
                result.setText(String.valueOf(resultorg));

                // The twentieth of the result; e.g. 20 gives 22.2 / 20 =
                // 1.11.
                resultorg2=mytext*o/i;
                resultorg2=Double.valueOf(dtime.format(resultorg2));
                result2.setText(String.valueOf(resultorg2));

                // Only a loaded ad is shown; otherwise the click only writes a debug log and the
                // results stay on screen.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });

    }
}
