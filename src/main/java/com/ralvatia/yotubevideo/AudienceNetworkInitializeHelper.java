package com.ralvatia.yotubevideo;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Every screen calls this before its ads; only the first call initialises the SDK.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
