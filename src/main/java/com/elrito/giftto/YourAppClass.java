/*
 * Initialises OneSignal once at application start-up by building an init builder, installing it as
 * OneSignal.mInitBuilder and then calling OneSignal.init with values read from the app's manifest
 * metadata.
 */
package com.elrito.giftto;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.onesignal.OneSignal;

public class YourAppClass extends Application {

   public void onCreate() {
      super.onCreate();

      OneSignal.Builder builder = OneSignal.startInit(this);
      // Shows in-focus pushes as notifications unless the previously installed builder asked to
      // carry its own display option over.
      builder.mDisplayOptionCarryOver = false;
      builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
      builder.mUnsubscribeWhenNotificationsAreDisabled = true;
      if (OneSignal.mInitBuilder.mDisplayOptionCarryOver) {
         builder.mDisplayOption = OneSignal.mInitBuilder.mDisplayOption;
      }
      OneSignal.mInitBuilder = builder;
      // The context is read from the builder and then cleared from the static builder before init
      // uses it.
      Context context = OneSignal.mInitBuilder.mContext;
      OneSignal.mInitBuilder.mContext = null;
      try {
         ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         Bundle bundle = ai.metaData;
         String projectNumber = bundle.getString("onesignal_google_project_number");
         // Values longer than four characters lose their first four; a ten-character value keeps
         // its last six.
         if (projectNumber != null && projectNumber.length() > 4) {
            projectNumber = projectNumber.substring(4);
         }
         OneSignal.init(context, projectNumber, bundle.getString("onesignal_app_id"));
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }
}
