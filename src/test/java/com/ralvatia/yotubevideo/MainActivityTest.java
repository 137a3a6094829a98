/*
 * Feeds MainActivity a two-video list through the "LIST" extra and checks that the RecyclerView
 * lays out one card per video, showing each video's title and duration in list order.
 */
package com.ralvatia.yotubevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsACardForEachVideoWithItsTitleAndDuration() {
        ArrayList<Video> list = new ArrayList<>();
        for (String[] video : new String[][] {{"First", "3:45"}, {"Second", "0:59"}}) {
            // Only title and duration are asserted, so the image and watch URLs just need to be
            // well-formed loopback addresses.
            Video item = new Video(video[0], "http://127.0.0.1:9/" + video[0] + ".jpg", "http://127.0.0.1:9/watch");
            item.setDurasi(video[1]);
            list.add(item);
        }
        // ArrayList is Serializable, so the list can travel as the extra that MainActivity reads
        // back with getSerializableExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("LIST", list);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling the main looper lets the RecyclerView finish its layout pass, so both card views
        // exist before they are counted and read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recyclerView = main.findViewById(R.id.recyclerView);
        assertEquals(2, recyclerView.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(list.get(i).getJudulVideo(), ((TextView) recyclerView.getChildAt(i).findViewById(R.id.textViewJudulVideo)).getText().toString());
            assertEquals(list.get(i).getDurasi(), ((TextView) recyclerView.getChildAt(i).findViewById(R.id.textDuratio)).getText().toString());
        }
    }
}
