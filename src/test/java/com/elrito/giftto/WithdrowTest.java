package com.elrito.giftto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.PointsServer;

public class WithdrowTest extends ServerTest {
    private Withdrow open() throws Exception {
        Withdrow activity = Robolectric.buildActivity(Withdrow.class).setup().get();
        idleUntil(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    private static void click(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /** Clicks a redeem button, fills the payment dialog's account and sends; returns the field. */
    private EditText redeem(Withdrow activity, String button, String account) {
        click(activity.getWindow().getDecorView(), button);
        Dialog payment = ShadowDialog.getLatestDialog();
        EditText input = payment.findViewById(R.id.paymentnumberid2);
        input.setText(account);
        payment.findViewById(R.id.paymentrequestsent).performClick();
        return input;
    }

    private static AlertDialog answer(String title) throws Exception {
        idleUntil(() -> title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawalIsTakenOffTheBalance() throws Exception {
        PointsServer.Account account = signIn("50", 0, "US");
        Withdrow activity = open();
        assertEquals(50.0, activity.balance, 0);

        EditText input = redeem(activity, "Paypal 20", "me@pay.example");
        assertEquals("Paypal Email ", input.getHint().toString());
        AlertDialog thanks = answer(" Thanks... !");
        assertEquals("Your request is received", shadowOf(thanks).getMessage().toString());
        assertEquals(new BigDecimal("30"), account.bdt);
        assertEquals(List.of("Paypal me@pay.example 20"), account.withdrawals);
        idleUntil(() -> activity.balance == 30.0);
        ok(thanks);
        assertFalse(thanks.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void minimumEmptyAccountRefusalAndUnreachableServer() throws Exception {
        PointsServer.Account account = signIn("25", 0, "US");
        Withdrow activity = open();
        click(activity.getWindow().getDecorView(), "Paypal 30");
        AlertDialog minimum = answer(" Oops... !");
        assertTrue(shadowOf(minimum).getMessage().toString().contains("minimum balance"));
        ok(minimum);

        EditText input = redeem(activity, "Amazon 20", "");
        assertEquals("Amazon Email", input.getHint().toString());
        assertEquals(" Entry your Account Number", input.getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        account.bdt = new BigDecimal("5");
        input.setText("me@shop.example");
        ShadowDialog.getLatestDialog().findViewById(R.id.paymentrequestsent).performClick();
        AlertDialog sorry = answer(" Sorry... !");
        assertEquals("Your balance is too low", shadowOf(sorry).getMessage().toString());
        assertTrue(account.withdrawals.isEmpty());
        ok(sorry);
        assertFalse(activity.isFinishing());

        server.stop();
        redeem(activity, "Bkash 10", "01700000000");
        AlertDialog oops = answer(" Oops... !");
        assertTrue(shadowOf(oops).getMessage().toString().contains("NoConnectionError"));
        ok(oops);
        assertTrue(activity.isFinishing());

        open();
        assertTrue(shadowOf(answer(" Oops... !")).getMessage().toString().contains("NoConnectionError"));
    }
}
