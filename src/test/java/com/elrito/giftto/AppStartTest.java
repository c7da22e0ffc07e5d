package com.elrito.giftto;

import static org.junit.Assert.assertEquals;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startInitsPushWithTheManifestsIds() {
        assertEquals(YourAppClass.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertEquals("YOUR_GOOGLE_PROJECT_NUMBER", OneSignal.projectNumber);
    }
}
