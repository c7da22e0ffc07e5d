package com.applovin.sdk;

import android.content.Context;

/** Stand-in for an ad service (AppLovin): no ad is ever served. */
public class AppLovinSdk {
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }
}
