package com.facebook.ads;

import android.content.Context;

/** Stand-in for an ad service (Audience Network): no ad is ever served. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
