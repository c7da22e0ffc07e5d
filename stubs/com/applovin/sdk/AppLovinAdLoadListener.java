package com.applovin.sdk;

/** Stand-in for an ad service (AppLovin): no ad is ever served. */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
