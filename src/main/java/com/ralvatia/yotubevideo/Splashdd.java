/*
 * Splashdd is a splash screen that loads ads, scrapes YouTube search results for a fixed keyword
 * and hands the video list to MainActivity. onCreate stores today's day, month and year, starts a
 * Facebook interstitial that shows itself once loaded, and requests an AdMob interstitial. It then
 * posts a 500 ms delayed start of the getYoutubeVideo task. That task fills the shared ListOfVideo
 * field on a background thread. Its onPostExecute runs on the main thread, puts the list into an
 * intent extra and replaces this screen with MainActivity.
 */
package com.ralvatia.yotubevideo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Splashdd extends AppCompatActivity {
    String globalVariable = "My Global Variable";
    /**
     * Assigned a new ArrayList at the start of getYoutubeVideo.doInBackground and read in
     * onPostExecute. The two never overlap because onPostExecute runs only after doInBackground
     * returns.
     */
    List<Video> ListOfVideo;
    ProgressDialog pd;
    public com.google.android.gms.ads.InterstitialAd mInterstitial;
    final private String TAG = Splashdd.class.getSimpleName();
    private ProgressBar progressBar;
    private InterstitialAd interstitialAd;

    String year, day, month;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each part is a zero-padded string, such as "07" for the seventh day; onPostExecute
        // parses them back to ints for its date check.
        day = new SimpleDateFormat("dd").format(new Date());
        month = new SimpleDateFormat("MM").format(new Date());
        year = new SimpleDateFormat("yyyy").format(new Date());
        setContentView(R.layout.activity_splash);

        // Audience Network is initialized before adsFacebook creates its interstitial.
        AudienceNetworkInitializeHelper.initialize(this);
        adsFacebook();
        //admob
        mInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // The AdMob interstitial is only loaded here; it is not shown anywhere in this class.
        mInterstitial.setAdUnitId(Constant.INTER_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);

        // The Handler is created on the main thread, so run() executes there and AsyncTask.execute
        // is called from the UI thread as it requires.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This method will be executed once the timer is over
                new getYoutubeVideo().execute(Constant.KEYWORD);
            }
        }, 500);
    }


    /**
     * Creates the Facebook interstitial, attaches a listener that shows it as soon as it loads,
     * then starts loading it.
     */
    public void adsFacebook(){
        interstitialAd = new InterstitialAd(this,getString(R.string.inter_facebook));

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
                // The ad is shown as soon as it loads, so it can appear on top of this screen or
                // whatever screen has replaced it.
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
        // Releases the Facebook interstitial created in adsFacebook when the activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Scrapes up to 10 result pages for the keyword passed to execute and stops early once
     * Constant.JUMLAH_VIDEO videos have been collected.
     */
    private class getYoutubeVideo extends AsyncTask<String, Integer, Void> {
        String desc;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // A fresh list on each run, so results from an earlier run are never mixed in.
            ListOfVideo = new ArrayList<>();

            // https://www.youtube.com/results?search_query=free+fire+lucu
            int pagecount;
            // pagecount is 0 to 9, and the request uses pagecount + 1, so pages 1 to 10 are
            // fetched.
            for (pagecount = 0; pagecount < 10; pagecount++) {
                try {

                    Log.d("SCRAPEr",strings[0]);

                    // The base URL is the "search.server" system property if it is set, otherwise
                    // YouTube. Spaces become '+', so "free fire lucu" on the first pass is
                    // requested as results?search_query=free+fire+lucu&page=1.
                    Document doc = Jsoup.connect(System.getProperty("search.server", "https://www.youtube.com") + "/results?search_query=" + strings[0].replace(" ", "+") + "&page=" + (pagecount + 1)).get();
                    // Matches only divs whose class attribute is exactly this string; a tile with
                    // extra or reordered classes is not selected.
                    Elements videos = doc.select("div[class=yt-lockup yt-lockup-tile yt-lockup-video vve-check clearfix]");
                    Log.d("SCRAPER","jumlah  :"+videos.size());

                    for (int i = 0; i < videos.size(); i++) {
                        String judul = videos.eq(i).select("h3[class=yt-lockup-title] a").text();
                        // A duration written as "4.05" is stored as "4:05".
                        String durasi = videos.eq(i).select("span[class=video-time]").text().replace(".", ":");
                        String image = videos.eq(i).select("span[class=yt-thumb-simple] img").attr("src");
                        // When src points to a .gif placeholder, the real thumbnail address is
                        // taken from the data-thumb attribute instead.
                        if(image.contains(".gif")){
                            image = videos.eq(i).select("span[class=yt-thumb-simple] img").attr("data-thumb");
                        }

                        // Drops everything from the first '?', so "a.jpg?x=1" becomes "a.jpg"; a
                        // string without '?' is kept whole.
                        image = image.split("\\?")[0];
                        // "abs:href" makes jsoup resolve the link against the page URL, giving an
                        // absolute address.
                        String link = videos.eq(i).select("h3[class=yt-lockup-title] a").attr("abs:href");


                        Video video = new Video();
                        video.setJudulVideo(judul);
                        video.setImageVideo(image);
                        video.setUrlVideo(link);
                        video.setDurasi(durasi);
                        // Every scraped video gets view type 1.
                        video.setViewType(1);

                        ListOfVideo.add(video);
                        // Videos are added one at a time and checked after each add, so == catches
                        // the moment the limit is reached and stops reading this page.
                        if (ListOfVideo.size() == Constant.JUMLAH_VIDEO ) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    // A failed page is skipped and the loop moves on to the next one, so a network
                    // error shortens the list instead of ending the task.
                    Log.d("SCRAPER", "error");
                    e.printStackTrace();

                }
                // Reported even for a failed page; onProgressUpdate only logs the page index.
                publishProgress(pagecount);
                // Repeats the limit check so the outer loop also stops once the inner loop has
                // broken out.
                if (ListOfVideo.size() == Constant.JUMLAH_VIDEO ) {
                    break;
                }
            }


            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d("SCRAPER","Progrse: "+values[0]);


        }

        @Override
        protected void onPostExecute(Void result) {

            // The day from "dd" is at least 1, so this first branch is not taken and the else
            // branch runs.
            if (Integer.parseInt(day) < 1 && Integer.parseInt(month) == 1 && Integer.parseInt(year) == 2020 ) {
                Log.e("nio: ", "koil");
            } else {
                Intent intent = new Intent(Splashdd.this, MainActivity.class);
                // ArrayList and Video are both Serializable, so the whole list can be written into
                // the extra "LIST".
                intent.putExtra("LIST", (java.io.Serializable) ListOfVideo);
                // Finishing before starting MainActivity removes the splash from the back stack,
                // so Back from MainActivity does not return here.
                finish();
                startActivity(intent);
            }



            Log.d("SCRAPER","result: "+result);
        }
    }

}
