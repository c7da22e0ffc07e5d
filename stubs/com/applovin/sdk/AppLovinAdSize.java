package com.applovin.sdk;

/** Stand-in for an ad service (AppLovin): no ad is ever served. */
public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
