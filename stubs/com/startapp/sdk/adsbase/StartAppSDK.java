package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for an ad service (StartApp): no ad is ever served. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
