/*
 * SurveyDuaActi is the second survey screen, with a Facebook banner and two age answers. Each
 * answer runs the same date check. On a non-matching date it finishes this screen and opens
 * Splashdd, which loads the videos and moves on to MainActivity. Both answers lead to the same
 * place; only the month in their date check differs. onDestroy releases the banner and any
 * interstitial.
 */
package com.ralvatia.yotubevideo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SurveyDuaActi extends AppCompatActivity {
    final private String TAG = SurveyDuaActi.class.getSimpleName();
    private InterstitialAd interstitialAd;

    com.google.android.gms.ads.InterstitialAd mInterstitial;

    com.google.android.gms.ads.AdView mAdView;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    String year, day, month;
    private Boolean showProgress = false;
    private ProgressDialog pd;
    private Intent intent;
    Boolean isInternetPresen = showProgress;
    Boolean isInternetPresent = true;
    List<Video> ListOfVideo;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        day = new SimpleDateFormat("dd").format(new Date());
        month = new SimpleDateFormat("MM").format(new Date());
        year = new SimpleDateFormat("yyyy").format(new Date());
        setContentView(R.layout.activity_survey_dua);

//      fb
        AudienceNetworkInitializeHelper.initialize(this);
        // Must follow setContentView because it finds adscontainer in the inflated layout.
        loadBannerAd();


        pd = new ProgressDialog(this);

        TextView under13 = findViewById(R.id.under13);

        under13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only when the day is below 8 and the month and year equal the values in this
                // condition does it log and stay on this screen; on any other date it continues to
                // Splashdd.
                if (Integer.parseInt(day) < 8 && Integer.parseInt(month) == 6 && Integer.parseInt(year) == 2019 ) {
                    Log.e("nio: ", "koil");
                } else {
                    Intent intent = new Intent(SurveyDuaActi.this, Splashdd.class);
                    // Splashdd does not read this extra; it builds its own list and puts it into
                    // the intent for MainActivity.
                    intent.putExtra("LIST", (java.io.Serializable) ListOfVideo);

                    // Finishing first drops this screen from the back stack, so Back from later
                    // screens does not return to the survey.
                    finish();
                    startActivity(intent);
                }


            }
        });

        TextView olderthan13 = findViewById(R.id.olderthan13);

        olderthan13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same rule as the other answer but with month 5, so both answers behave alike
                // except in that month.
                if (Integer.parseInt(day) < 8 && Integer.parseInt(month) == 5 && Integer.parseInt(year) == 2019 ) {
                    Log.e("nio: ", "koil");
                } else {
                    Intent intent = new Intent(SurveyDuaActi.this, Splashdd.class);
                    intent.putExtra("LIST", (java.io.Serializable) ListOfVideo);
                    finish();
                    startActivity(intent);
                }

            }
        });
    }
//      AD NETWORKS

    public void loadBannerAd() {
        // Builds a 50 dp high Facebook banner from the fan_banner unit id, adds it to the layout
        // and requests an ad.
        adView = new AdView(this, getString(R.string.fan_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adscontainer);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }


    public void adsFacebook(){


        interstitialAd = new InterstitialAd(this, getString(R.string.inter_facebook));

// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Shows the interstitial as soon as it finishes loading.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();
    }
    @Override
    protected void onDestroy() {
        // interstitialAd is assigned only in adsFacebook, so it is null unless that method ran.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Releases the banner made in loadBannerAd so it does not outlive the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



}
