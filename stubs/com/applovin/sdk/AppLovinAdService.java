package com.applovin.sdk;

/** Stand-in for an ad service (AppLovin): no ad is ever served. */
public class AppLovinAdService {
    /** Error code of a load that found no ad. */
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(NO_FILL);
    }
}
