// Stand-in for the Audience Network SDK, which no registry here serves: every load reports
// through the listener that no ad is served.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        adListener.onError(this, new AdError("No ad is served here: the Audience Network SDK is a stand-in."));
    }

    public void show() {
    }

    public void destroy() {
    }
}
