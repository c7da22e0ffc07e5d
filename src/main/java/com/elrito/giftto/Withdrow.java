/*
 * Redemption screen: on creation it shows a loading dialog, and fetchBalance copies the user's
 * balance from the server into balance. Each button handler compares balance with a fixed
 * threshold and either opens showPaymentDialog with a method name and amount or shows an error.
 * The payment dialog collects an account string and passes it to requestWithdrawal, which posts it
 * with the session credentials and, on success, calls fetchBalance again. All alerts share one
 * AlertDialog.Builder, so each alert overwrites the icon, title, message and button set by the one
 * before it.
 */
package com.elrito.giftto;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.common.AppConfig;
import app.shared.common.SessionManager;
import app.shared.common.WithdrawFailureClickListener;
import app.shared.common.WithdrawSuccessClickListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Withdrow extends AppCompatActivity {
    /**
     * Starts at 0, so until fetchBalance succeeds every redeem button takes its error branch.
     */
    public double balance = 0;
    public ProgressDialog loadingDialog;
    /**
     * Built once in onCreate and reused by showError and both requestWithdrawal outcomes; each use
     * resets every property it relies on before calling create.
     */
    public AlertDialog.Builder alertBuilder;
    public SessionManager session;
    public AppConfig config;
    public StartAppAd startAppAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrow_activity);


        config = new AppConfig();
        session = new SessionManager(Withdrow.this);
        // StartApp is initialised before the StartAppAd below is created, loaded and shown.
        StartAppSDK.init(Withdrow.this, config.startAppId, true);
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        startAppAd.showAd();
        alertBuilder = new AlertDialog.Builder(this);
        loadingDialog = new ProgressDialog(Withdrow.this, R.style.Theme_MyDialog);
        loadingDialog.setCancelable(false);
        // Pins the loader to the bottom of the screen, matching the bottom gravity used for the
        // alerts.
        loadingDialog.getWindow().setGravity(Gravity.BOTTOM);
        loadingDialog.setMessage("Loading...");
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
        // Asynchronous; the loading dialog stays up until a fetchBalance callback dismisses it.
        fetchBalance();
    }

    /**
     * The threshold equals the amount sent: a balance of 20.0 or more opens the dialog with "20".
     */
    public void amg20(View view) {
        if (balance >= 20.0) {
            showPaymentDialog("Amzone", "20");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void amg30(View view) {

        if (balance >= 30.0) {
            showPaymentDialog("Amzone", "30");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    /**
     * Despite the name, this checks for 10.0 and sends "10"; bkash30 likewise uses 20.
     */
    public void bkash20(View view) {
        if (balance >= 10.0) {
            showPaymentDialog("Bkash", "10");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void bkash30(View view) {
        if (balance >= 20.0) {
            showPaymentDialog("Bkash", "20");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void cloase(View view) {
        finish();
    }

    public void freefire20(View view) {
        if (balance >= 20.0) {
            showPaymentDialog("Free Fire", "20");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void pay20(View view) {
        if (balance >= 20.0) {
            showPaymentDialog("Paypal", "20");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    /**
     * With a balance of 25.0, this shows the error while pay20 opens the dialog.
     */
    public void pay30(View view) {
        if (balance >= 30.0) {
            showPaymentDialog("Paypal", "30");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void paytm20(View view) {
        if (balance >= 20.0) {
            showPaymentDialog("paytm", "20");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void paytm30(View view) {
        if (balance >= 30.0) {
            showPaymentDialog("paytm", "30");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void play20(View view) {
        if (balance >= 20.0) {
            showPaymentDialog("Play Consol", "20");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    public void play30(View view) {
        if (balance >= 30.0) {
            showPaymentDialog("Play Consol", "30");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    /**
     * The only Pubg option: it requires 30.0 and sends "30".
     */
    public void pubguc(View view) {
        if (balance >= 30.0) {
            showPaymentDialog("Pubg", "30");
        } else {
            showError("You Have not reached the minimum balance to redeem your gift .");
        }
    }

    /**
     * Posts the session credentials to userDataUrl and, when error is false, parses the "bdt"
     * string into balance. A JSON error or an error reply leaves balance at its previous value; a
     * network failure dismisses the loader and shows the error text through showError.
     */
    public void fetchBalance() {
        StringRequest jsr = new StringRequest(Request.Method.POST,
                config.userDataUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        try {
                            // Dismissed before parsing so a malformed reply still clears the
                            // loader.
                            loadingDialog.dismiss();
                            JSONObject userobject = new JSONObject(response);
                            boolean error = userobject.getBoolean("error");
                            if (!error) {
                                // The server returns the amount as a string, so it goes through
                                // getString and Double.parseDouble; for example "27.5" becomes
                                // 27.5.
                                balance = Double.parseDouble(userobject.getString("bdt"));


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismiss();
                        showError(error.toString());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", session.getEmail());
                params.put("password", session.getPassword());
                return params;
            }

        };

        RequestQueue requestQueue = Volley.newRequestQueue(Withdrow.this);
        jsr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsr);


    }

    /**
     * Dismisses the loader first, in case the balance request is still pending, then opens a
     * full-screen dialog that cannot be cancelled. Only "Paypal", "Amazon"/"Amzone", "Bitcoin" and
     * "Bkash" get their own icon and hint; every other method keeps the layout's defaults. method
     * and points are captured by the send listener and passed unchanged to requestWithdrawal.
     */
    public final void showPaymentDialog(String method, String points) {

        loadingDialog.dismiss();
        Dialog dialog = new Dialog(Withdrow.this);
        dialog.setContentView(R.layout.reddem_data);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Don_to_up;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText input = dialog.findViewById(R.id.paymentnumberid2);
        ImageView image = dialog.findViewById(R.id.imageid);
        if (method.equals("Paypal")) {
            image.setImageDrawable(getResources().getDrawable(R.drawable.paypal_ic));
            input.setHint("Paypal Email ");

        } else {
            // the Amazon buttons pass "Amzone" as the method
            if (method.equals("Amazon") || method.equals("Amzone")) {
                image.setImageDrawable(getResources().getDrawable(R.drawable.amazon_icon));
                input.setHint("Amazon Email");

            } else {
                if (method.equals("Bitcoin")) {
                    image.setImageDrawable(getResources().getDrawable(R.drawable.bitcoin_ic));
                    input.setHint("Coinbase Email");

                } else {
                    if (method.equals("Bkash")) {
                        image.setImageDrawable(getResources().getDrawable(R.drawable.bkash_ic));
                        input.setHint("Bkash Number");

                    }

                }
            }
        }


        dialog.findViewById(R.id.paymentrequestsent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimming makes input made only of spaces count as empty.
                String num = input.getText().toString().trim();

                // Empty input keeps the dialog open with an inline error instead of sending a
                // request.
                if (num.isEmpty()) {
                    input.setError(" Entry your Account Number");
                    input.requestFocus();
                }
                else {
                    // The payment dialog closes and the loader appears before the request starts;
                    // requestWithdrawal's success path dismisses the loader again.
                    dialog.dismiss();
                    loadingDialog.show();
                    requestWithdrawal(num, points, method);


                }


            }
        });

        // Closing sends nothing and leaves balance unchanged.
        dialog.findViewById(R.id.closid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();

    }
    /**
     * Shows a bottom-aligned alert whose ok button cancels it and leaves the user on this screen.
     */
    public final void showError(String mesage) {
        alertBuilder.setIcon(R.drawable.bell_ic);
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        alertBuilder.setMessage("" + mesage);
        this.alertBuilder.setTitle(" Oops... !");
        alertBuilder.setCancelable(false);
        alertBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });

        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The window is only reachable after show, so gravity is applied once the dialog is
        // already on screen.
        window.setGravity(Gravity.BOTTOM);

    }

    /**
     * Posts the session email and password with the account, amount and method to withdrawUrl.
     * Both outcomes of a parsed reply show the server's "message" in a bottom alert: "Thanks... !"
     * with WithdrawSuccessClickListener when error is false, "Sorry... !" with
     * WithdrawFailureClickListener otherwise.
     */
    public void requestWithdrawal(String paying_account, String points, String method) {

        StringRequest jsr = new StringRequest(Request.Method.POST,
                config.withdrawUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing so the loader also goes away on a malformed
                        // reply.
                        loadingDialog.dismiss();
                        try {
                            JSONObject userobject = new JSONObject(response);
                            boolean error = userobject.getBoolean("error");
                            if (!error) {
                                // Re-reads the balance from the server so later threshold checks
                                // use the amount left after the withdrawal.
                                fetchBalance();
                                alertBuilder.setIcon(R.drawable.bell_ic);
                                alertBuilder.setMessage(userobject.getString("message"));
                                Withdrow.this.alertBuilder.setTitle(" Thanks... !");
                                alertBuilder.setCancelable(false);
                                // this here is the anonymous Response.Listener, not the activity;
                                // the same holds for the failure listener below.
                                alertBuilder.setPositiveButton("ok", new WithdrawSuccessClickListener(this));

                                AlertDialog alertDialog1 = alertBuilder.create();
                                alertDialog1.show();
                                Window window = alertDialog1.getWindow();
                                window.setGravity(Gravity.BOTTOM);


                            } else {

                                alertBuilder.setIcon(R.drawable.bell_ic);
                                alertBuilder.setMessage(userobject.getString("message"));
                                Withdrow.this.alertBuilder.setTitle(" Sorry... !");
                                alertBuilder.setCancelable(false);
                                alertBuilder.setPositiveButton("ok", new WithdrawFailureClickListener(this));

                                AlertDialog alertDialog1 = alertBuilder.create();
                                alertDialog1.show();
                                Window window = alertDialog1.getWindow();
                                window.setGravity(Gravity.BOTTOM);


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    // Unlike showError, this ok button also finishes the activity.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        alertBuilder.setIcon(R.drawable.bell_ic);
                        alertBuilder.setMessage(error.toString());
                        Withdrow.this.alertBuilder.setTitle(" Oops... !");
                        alertBuilder.setCancelable(false);
                        alertBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                finish();

                            }
                        });

                        AlertDialog alertDialog = alertBuilder.create();
                        alertDialog.show();
                        Window window = alertDialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);

                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                // points and method are the strings chosen by the button handler, for example "20"
                // and "Paypal".
                Map<String, String> params = new HashMap<>();
                params.put("email", session.getEmail());
                params.put("password", session.getPassword());
                params.put("paying_account", paying_account);
                params.put("points", points);
                params.put("method", method);


                return params;
            }

        };

        RequestQueue requestQueue = Volley.newRequestQueue(Withdrow.this);
        jsr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsr);

    }


}
