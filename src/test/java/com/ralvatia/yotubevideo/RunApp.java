/*
 * Runs the whole flow end to end. It starts the search server on a free loopback port and points
 * the app at it through the search.server property. It then launches whatever activity the
 * manifest names as launcher, taps an answer on both surveys, waits for the splash to hand on the
 * list, and prints each card's title and duration.
 */
package com.ralvatia.yotubevideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import search.SearchServer;

/**
 * Starts the app under Robolectric against the search stand-in, taps the first answer on each
 * survey screen and prints the cards of the list screen. Run: mvn -q test -Dtest=RunApp
 * (-Dsearch.catalogue=FILE serves another catalogue).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        HttpServer server = SearchServer.start();
        // Set before any screen is built so the splash searches this server; getPort reports the
        // port that binding to port 0 picked.
        System.setProperty("search.server", "http://127.0.0.1:" + server.getAddress().getPort());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class comes from the launch intent rather than being named here, so the run
        // starts wherever the manifest points.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());

        Activity survey = Robolectric.buildActivity(launcher, launch).setup().get();
        survey.findViewById(R.id.yessure).performClick();
        // Each screen is built from the intent the previous one started, so extras carry over as
        // they would on a device.
        Activity surveyDua = Robolectric.buildActivity(SurveyDuaActi.class, shadowOf(survey).getNextStartedActivity()).setup().get();
        surveyDua.findViewById(R.id.under13).performClick();
        Splashdd splash = Robolectric.buildActivity(Splashdd.class, shadowOf(surveyDua).getNextStartedActivity()).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SplashddTest.handedOn(splash)).setup().get();
        // The server is stopped only after handedOn returns, because the splash fetches result
        // pages until it hands on the list.
        server.stop(0);

        RecyclerView recyclerView = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            // Only rows inside the viewport get views, so each position is scrolled to and the
            // looper idled before findViewByPosition can return its card.
            recyclerView.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View card = recyclerView.getLayoutManager().findViewByPosition(i);
            System.out.println(((TextView) card.findViewById(R.id.textViewJudulVideo)).getText() + "  "
                    + ((TextView) card.findViewById(R.id.textDuratio)).getText());
        }
    }
}
