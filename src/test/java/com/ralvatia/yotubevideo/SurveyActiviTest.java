/*
 * Checks that the first survey screen shows a banner as the first child of its ad container, and
 * that tapping either answer, yessure or nothing, starts SurveyDuaActi.
 */
package com.ralvatia.yotubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyActiviTest {

    @Test
    public void eitherAnswerOpensTheSecondSurveyBelowTheBanner() {
        for (int answer : new int[] {R.id.yessure, R.id.nothing}) {
            // A fresh activity is built per answer, since the previous round already started its
            // next screen and getNextStartedActivity removed that intent.
            SurveyActivi survey = Robolectric.buildActivity(SurveyActivi.class).setup().get();
            ViewGroup adscontainer = survey.findViewById(R.id.adscontainer);
            assertTrue(adscontainer.getChildAt(0) instanceof AdView);

            survey.findViewById(answer).performClick();

            Intent next = shadowOf(survey).getNextStartedActivity();
            assertEquals(SurveyDuaActi.class.getName(), next.getComponent().getClassName());
        }
    }
}
