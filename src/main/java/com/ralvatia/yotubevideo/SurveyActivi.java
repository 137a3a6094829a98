/*
 * SurveyActivi is the first survey screen. onCreate initializes Audience Network, places a
 * Facebook banner in the adscontainer layout and wires the two answer views. Both answers open
 * SurveyDuaActi in the same way, so the choice does not change where the user goes next. onDestroy
 * releases whichever Facebook ads exist.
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
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SurveyActivi extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    com.google.android.gms.ads.InterstitialAd mInterstitial;

    com.google.android.gms.ads.AdView mAdView;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    String year, day, month;

    private Boolean showProgress = false;
    final private String TAG = SurveyActivi.class.getSimpleName();

    private ProgressDialog pd;
    /**
     * Field initializers run top to bottom, and showProgress is set before this one, so this
     * starts as false.
     */
    Boolean isInternetPresen = showProgress;
    Boolean isInternetPresent = true;
    AdRequest mAdRequest = null;
    private Intent intent;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        day = new SimpleDateFormat("dd").format(new Date());
        month = new SimpleDateFormat("MM").format(new Date());
        year = new SimpleDateFormat("yyyy").format(new Date());

        setContentView(R.layout.activity_survey);

        //facebook

        AudienceNetworkInitializeHelper.initialize(this);


        // Called after setContentView because it looks up adscontainer in the inflated layout.
        loadBannerAd();


        // Created here but not shown by any code in this class.
        pd = new ProgressDialog(this);
        TextView yessure = findViewById(R.id.yessure);

        // Opens the second survey screen; this screen stays open underneath.
        yessure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                intent = new Intent(SurveyActivi.this, SurveyDuaActi.class);
                // With CLEAR_TOP, an existing SurveyDuaActi in the task is brought forward and
                // anything above it is closed, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        TextView nothing = findViewById(R.id.nothing);

        // Same destination and flags as the other answer, so both choices lead to the same screen.
        nothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent = new Intent(SurveyActivi.this, SurveyDuaActi.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }



//      AD NETWORKS

    public void loadBannerAd() {
        // Builds a 50 dp high Facebook banner with the unit id from the fan_banner string, adds it
        // to the layout and requests an ad.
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
                // Shows the interstitial as soon as it has loaded.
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
        // interstitialAd is set only by adsFacebook, which onCreate does not call, so it can
        // still be null here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // adView is created in loadBannerAd, which onCreate calls; the check covers an onCreate
        // that failed before reaching it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}
