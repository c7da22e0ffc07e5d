package com.elrito.giftto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.widget.TextView;

import app.shared.common.SessionManager;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.PointsServer;

public class YoutubevideoTest extends ServerTest {
    @Test
    public void countRunsOutAndTheRewardIsAdded() throws Exception {
        PointsServer.Account account = signIn("50", 0, "US");
        Youtubevideo activity = Robolectric.buildActivity(Youtubevideo.class).setup().get();
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        TextView coins = activity.findViewById(R.id.coinid);
        idleUntil(() -> coins.getText().length() > 0);
        assertEquals(" ৳ 50", coins.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertEquals("00", activity.countdownText.getText().toString());
        idleUntil(() -> account.bdt.compareTo(new BigDecimal("50")) != 0);
        assertEquals(new BigDecimal("50.01"), account.bdt);
    }

    @Test
    public void savedLinkIsLoadedAndBackOrDestroyCancelsTheCount() throws Exception {
        signIn("50", 0, "US");
        ActivityController<Youtubevideo> destroyed = Robolectric.buildActivity(Youtubevideo.class).setup();
        destroyed.pause().stop().destroy();
        new SessionManager(RuntimeEnvironment.getApplication()).getPreferences().edit()
                .putString("save_youtube_link", "https://www.youtube.com/watch?v=1").commit();
        Youtubevideo activity = Robolectric.buildActivity(Youtubevideo.class).setup().get();
        assertEquals("https://www.youtube.com/watch?v=1", shadowOf(activity.webView).getLastLoadedUrl());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertNotEquals("00", activity.countdownText.getText().toString());
        assertNotEquals("00", destroyed.get().countdownText.getText().toString());
    }

    @Test
    public void networkErrorsOfBalanceAndRewardAreShown() throws Exception {
        signIn("50", 0, "US");
        server.stop();
        Robolectric.buildActivity(Youtubevideo.class).setup();
        idleUntil(() -> ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
    }
}
