/*
 * Takes the video list another screen passes in the "LIST" intent extra and shows it in a
 * vertically stacked RecyclerView through VideoAdapter, one card per entry.
 */
package com.ralvatia.yotubevideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the videos that Splashdd hands on in the "LIST" extra, one card each.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The list arrives as a plain Serializable, so this cast is unchecked, which is why
        // onCreate carries the suppression.
        List<Video> ListOfVideo = (List<Video>) getIntent().getSerializableExtra("LIST");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VideoAdapter(ListOfVideo, this));
    }
}
