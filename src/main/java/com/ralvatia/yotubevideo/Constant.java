package com.ralvatia.yotubevideo;

/**
 * Values shared by the screens.
 */
public class Constant {
    // Splashdd searches the result pages for this keyword.
    public static final String KEYWORD = "free fire lucu";
    // Splashdd keeps at most this many videos.
    public static final int JUMLAH_VIDEO = 10;
    // AdMob interstitial unit id (Google's sample test unit).
    public static final String INTER_ID = "ca-app-pub-3940256099942544/1033173712";
}
