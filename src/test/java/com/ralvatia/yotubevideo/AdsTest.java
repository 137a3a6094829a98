/*
 * Builds each of the three ad-showing screens under Robolectric. It checks that a banner view sits
 * first in the ad container and that every screen logs an interstitial load failure under its own
 * tag.
 */
package com.ralvatia.yotubevideo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void everyScreenRunsItsAdsThroughTheStandIns() {
        SurveyDuaActi surveyDua = Robolectric.buildActivity(SurveyDuaActi.class).setup().get();
        assertTrue(((ViewGroup) surveyDua.findViewById(R.id.adscontainer)).getChildAt(0) instanceof AdView);
        surveyDua.adsFacebook();
        Robolectric.buildActivity(SurveyActivi.class).setup().get().adsFacebook();
        Splashdd splash = Robolectric.buildActivity(Splashdd.class).setup().get();
        assertNotNull(splash.mInterstitial);

        // Tags are the screens' simple class names, and each log must begin with the fixed prefix
        // followed by the error text that InterstitialAd.loadAd always passes to onError.
        for (String tag : new String[] {"SurveyActivi", "SurveyDuaActi", "Splashdd"}) {
            assertTrue(tag, ShadowLog.getLogsForTag(tag).stream()
                    .anyMatch(log -> log.msg.startsWith("Interstitial ad failed to load: No ad is served here")));
        }
    }
}
