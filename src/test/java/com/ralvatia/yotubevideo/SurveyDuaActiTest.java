/*
 * Checks that on the age survey either answer, under13 or olderthan13, finishes the screen and
 * starts Splashdd.
 */
package com.ralvatia.yotubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyDuaActiTest {

    @Test
    public void eitherAgeAnswerFinishesAndOpensTheSplash() {
        for (int answer : new int[] {R.id.under13, R.id.olderthan13}) {
            // Built anew each round, so each answer is tapped on a screen that has not yet
            // finished or started anything.
            SurveyDuaActi survey = Robolectric.buildActivity(SurveyDuaActi.class).setup().get();

            survey.findViewById(answer).performClick();

            assertTrue(survey.isFinishing());
            Intent next = shadowOf(survey).getNextStartedActivity();
            assertEquals(Splashdd.class.getName(), next.getComponent().getClassName());
        }
    }
}
