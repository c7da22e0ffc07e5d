package com.elrito.giftto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.shared.common.SessionManager;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PointsServer;

/** Screens against the stand-in server on loopback, signed in as its one account. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected PointsServer server;

    @Before
    public void startServer() throws Exception {
        server = new PointsServer(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected PointsServer.Account signIn(String bdt, long lastAdClaim, String country) {
        new SessionManager(RuntimeEnvironment.getApplication()).getPreferences().edit()
                .putString("email", "user@example.com").putString("password", "secret")
                .putString("location", country).commit();
        return server.addAccount("user@example.com", "secret", bdt, lastAdClaim);
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
