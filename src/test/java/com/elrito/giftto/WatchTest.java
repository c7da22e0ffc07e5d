package com.elrito.giftto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PointsServer;

public class WatchTest extends ServerTest {
    @Test
    public void claimAddsTwentyPoints() throws Exception {
        PointsServer.Account account = signIn("10", 0, "US");
        Watch_activity activity = Robolectric.buildActivity(Watch_activity.class).setup().get();
        idleUntil(() -> !activity.loadingDialog.isShowing());
        assertTrue(activity.timerText.getText().toString().startsWith("Wait : "));
        assertFalse(activity.watchLayout.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Watch Now", activity.timerText.getText().toString());
        assertTrue(activity.watchLayout.isClickable());

        activity.watchLayout.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("20 points added", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("30"), account.bdt);
        assertEquals(ShadowDialog.getLatestDialog(), activity.loadingDialog);
    }

    @Test
    public void waitRefusesAClaimAndCloses_otherCountriesGetTheNotice_loadErrorIsShown() throws Exception {
        PointsServer.Account account = signIn("10", System.currentTimeMillis(), "US");
        Watch_activity waiting = Robolectric.buildActivity(Watch_activity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != waiting.loadingDialog);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) wait.findViewById(R.id.timer)).getText().toString().matches("\\d\\d:\\d\\d  Left"));

        waiting.watchLayout.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Next claim in "));
        assertEquals(new BigDecimal("10"), account.bdt);

        wait.findViewById(R.id.closid).performClick();
        assertFalse(wait.isShowing());
        assertTrue(waiting.isFinishing());

        signIn("10", 0, "BD");
        Watch_activity abroad = Robolectric.buildActivity(Watch_activity.class).setup().get();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("  Notice !", shadowOf(notice).getTitle().toString());
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(abroad.isFinishing());

        server.stop();
        Watch_activity offline = Robolectric.buildActivity(Watch_activity.class).setup().get();
        idleUntil(() -> !offline.loadingDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
    }
}
