/*
 * Checks the splash screen's scrape. Against the search server it must hand MainActivity exactly
 * JUMLAH_VIDEO videos whose title, duration, thumbnail and watch URL match the catalogue. Against
 * a port with nothing listening it must still open MainActivity, with an empty list. RunApp reuses
 * handedOn.
 */
package com.ralvatia.yotubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import search.SearchServer;

@RunWith(RobolectricTestRunner.class)
public class SplashddTest {
    /**
     * Only the first test starts a server; stopServer handles its absence and clears search.server
     * either way so no later test inherits a host.
     */
    private HttpServer server;

    /**
     * Lets the splash's 500 ms delay pass, then waits for the scrape to hand on the next screen.
     */
    static Intent handedOn(Splashdd splash) throws InterruptedException {
        // The delay runs on Robolectric's virtual clock, so it is advanced explicitly rather than
        // waited out.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent next = null;
        // The hand-on arrives in real time, so this polls at most 400 rounds of 50 ms, about 20 s,
        // before returning null; idling each round runs whatever was posted to the main looper
        // meanwhile.
        for (int tries = 0; next == null && tries < 400; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("search.server");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void collectsTheCappedListFromTheResultPagesAndOpensTheList() throws Exception {
        server = SearchServer.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("search.server", host);
        Map<String, String[]> catalogue = new HashMap<>();
        // Rows are keyed by video id, and each array keeps id, title and duration at indexes 0, 1
        // and 2.
        for (String line : Files.readAllLines(Paths.get("stubs/search/catalogue.tsv"))) {
            catalogue.put(line.split("\t")[0], line.split("\t"));
        }

        Splashdd splash = Robolectric.buildActivity(Splashdd.class).setup().get();
        Intent next = handedOn(splash);

        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        List<Video> list = (List<Video>) next.getSerializableExtra("LIST");
        // With four tiles per result page, collecting 10 videos means reading at least three
        // pages.
        assertEquals(Constant.JUMLAH_VIDEO, list.size());
        for (int i = 0; i < list.size(); i++) {
            // The catalogue's matches are ff01, ff02, ... in its order.
            String[] video = catalogue.get(String.format("ff%02d", i + 1));
            assertEquals(video[1], list.get(i).getJudulVideo());
            // The server writes durations with dots, so "3:45" is served as "3.45" and must come
            // back with its colon.
            assertEquals(video[2], list.get(i).getDurasi());
            // Every served thumbnail carries a trailing ?sqp= query, and on the third and fourth
            // tile of a page it sits in data-thumb, not src; the expected value has neither.
            assertEquals(host + "/vi/" + video[0] + "/hqdefault.jpg", list.get(i).getImageVideo());
            assertEquals(host + "/watch?v=" + video[0], list.get(i).getUrlVideo());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void skipsEveryPageThatFailsAndOpensAnEmptyList() throws Exception {
        // Binding port 0 and then closing the socket yields a port that most likely has nothing
        // listening, so every page request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("search.server", "http://127.0.0.1:" + socket.getLocalPort());
        }

        Splashdd splash = Robolectric.buildActivity(Splashdd.class).setup().get();
        Intent next = handedOn(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((List<Video>) next.getSerializableExtra("LIST")).isEmpty());
    }
}
