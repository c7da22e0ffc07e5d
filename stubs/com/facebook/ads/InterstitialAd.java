package com.facebook.ads;

import android.content.Context;

/** Stand-in for an ad service (Audience Network): no ad is ever served. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
