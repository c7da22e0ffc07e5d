package com.applovin.sdk;

/** Stand-in for an ad service (AppLovin): no ad is ever served. */
public interface AppLovinAd {
}
