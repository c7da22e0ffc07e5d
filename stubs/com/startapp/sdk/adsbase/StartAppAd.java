package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for an ad service (StartApp): no ad is ever served. */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd() {
    }

    /** Shows the loaded ad, if any: never one here. */
    public boolean showAd() {
        return false;
    }
}
