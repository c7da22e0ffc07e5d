package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK's init. Push is a service: nothing is sent; init keeps what it was given. */
public class OneSignal {
    /** The current init builder. */
    public static Builder mInitBuilder = new Builder(null);
    public static String projectNumber;
    public static String appId;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId) {
        projectNumber = googleProjectNumber;
        appId = oneSignalAppId;
    }

    public enum OSInFocusDisplayOption { Notification }

    /** The init builder's settings. */
    public static class Builder {
        public Context mContext;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption;

        Builder(Context context) {
            mContext = context;
        }
    }
}
