package com.applovin.sdk;

/** Stand-in for an ad service (AppLovin): no ad is ever served. */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
