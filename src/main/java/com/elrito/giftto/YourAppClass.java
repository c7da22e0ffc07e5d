package com.elrito.giftto;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import d.j.g1;

public class YourAppClass extends Application {

   public void onCreate() {
      super.onCreate();

      g1.f_2 b = g1.d(this);
      g1.n_2 displayOption = g1.n_2.Notification;
      b.i = false;
      b.j = displayOption;
      b.g = true;
      if (g1.C.i) {
         b.j = g1.C.j;
      }
      g1.C = b;
      g1.f_2 current = g1.C;
      Context context = current.a;
      current.a = null;
      try {
         ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         Bundle bundle = ai.metaData;
         String str1 = bundle.getString("onesignal_google_project_number");
         if (str1 != null && str1.length() > 4) {
            str1 = str1.substring(4);
         }
         g1.a(context, str1, bundle.getString("onesignal_app_id"));
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }
}
