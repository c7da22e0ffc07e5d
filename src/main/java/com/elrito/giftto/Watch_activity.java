/*
 * Shows a five-second wait screen, then lets the user tap to request a reward and view
 * interstitial ads. onCreate shows a loading dialog, calls checkWatchAds to ask the server whether
 * the reward can be claimed yet, preloads an AppLovin interstitial into loadedAd, shows a StartApp
 * ad and starts the countdown that unlocks watchLayout. Tapping the unlocked layout calls watchid,
 * which posts the reward request and then calls showInterstitial. If the country check fails, a
 * notice is shown whose buttons both close the activity.
 */
package com.elrito.giftto;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.common.AddPointsErrorListener;
import app.shared.common.AddPointsRequest;
import app.shared.common.AddPointsResponseListener;
import app.shared.common.AppConfig;
import app.shared.common.SessionManager;
import app.shared.common.WaitDialogCloseListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Watch_activity extends AppCompatActivity {
    /**
     * Created and started once in onCreate; its onFinish is what makes watchLayout clickable.
     */
    public CountDownTimer countDownTimer;
    public TextView timerText;
    public LinearLayout watchLayout;
    public SessionManager session;
    public AppConfig config;
    public ProgressDialog loadingDialog;
    public StartAppAd startAppAd;
    /**
     * Filled asynchronously by the AppLovin load callback in onCreate; it stays null if loading
     * fails or has not finished, and showInterstitial checks for that.
     */
    public AppLovinAd loadedAd;


    /**
     * Both buttons dismiss and finish the activity, and the dialog cannot be cancelled, so the
     * only way out of the notice is to leave this screen.
     */
    public void showNotice(String notice) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.drawable.bell_ic);
        alert.setMessage(" "+ notice);
        alert.setTitle("  Notice !");
        alert.setCancelable(false);
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        alert.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alert.show();
    }


    /**
     * The single View parameter matches the signature Android requires for an android:onClick
     * handler declared in a layout.
     */
    public void close(View view) {
        finish();

    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp's splash is switched off before the layout is set and before any StartApp ad is
        // loaded in this method.
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_watch_activity);
        session = new SessionManager(Watch_activity.this);
        config =new  AppConfig();
        loadingDialog = new ProgressDialog(Watch_activity.this, R.style.Theme_MyDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        // The transparent window background leaves only the progress content visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
        // The request is asynchronous; the loading dialog shown just above stays up until either
        // callback in checkWatchAds dismisses it.
        checkWatchAds();
        // A failed load is ignored, so loadedAd stays null and showInterstitial then skips the
        // AppLovin ad.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int i) {

            }
        });
        StartAppSDK.init(this, config.startAppId, true);
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        startAppAd.showAd();
        timerText = findViewById(R.id.timerid);
        watchLayout = findViewById(R.id.watchlayout);
        // The notice only overlays the screen; the remaining setup below still runs, and its
        // buttons are what close the activity.
        if (!config.isAllowedCountry(this)) {
            showNotice("This Offer Not Available on your Country .Used VPN And Selected US or UK");
        }
        // The layout starts unclickable so watchid cannot fire until the countdown's onFinish
        // enables it.
        watchLayout.setClickable(false);
        // Runs for 5000 ms with a tick about every 1000 ms.
        countDownTimer = new CountDownTimer(5000,1000) {

            @Override
            public void onTick(long timeleft) {
                // Integer division drops the fraction, so 3400 ms left shows "Wait : 3".
                timerText.setText("Wait : "+timeleft / 1000);

            }

            @Override
            public void onFinish() {

                timerText.setText("Watch Now");
                watchLayout.setClickable(true);

            }
        }.start();




    }

    /**
     * Posts the session email and password to userDataUrl. If the reply has error false and
     * watch_ads is anything other than "Claim", the value is shown as "<value> Left" in a
     * full-screen dialog that cannot be cancelled and is closed only through
     * WaitDialogCloseListener. A reply with error true, or watch_ads equal to "Claim", shows
     * nothing and leaves the screen usable.
     */
    public void checkWatchAds() {


        StringRequest stringrequest = new StringRequest(Request.Method.POST, config.userDataUrl, new Response.Listener<String>() {


            @Override
            public void onResponse(String response) {
                try {
                    // Dismissed before parsing so the loader also goes away when the JSON is
                    // malformed and the catch below runs.
                    loadingDialog.dismiss();
                    JSONObject userobject = new JSONObject(response);
                    // getBoolean throws JSONException when "error" is missing or not a boolean,
                    // which lands in the catch and shows nothing.
                    if (!userobject.getBoolean("error")) {
                        String watchAds = userobject.getString("watch_ads");
                        if (!watchAds.equals("Claim")) {
                            Dialog dialog1 = new Dialog(Watch_activity.this);
                            dialog1.setContentView(R.layout.waiter_layout);
                            dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog1.getWindow().getAttributes().windowAnimations = R.style.Don_to_up;
                            TextView textView=dialog1.findViewById(R.id.timer);
                            textView.setText(watchAds+" Left");
                            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Here this is the anonymous Response.Listener, not the activity, so
                            // that is the object handed to WaitDialogCloseListener.
                            dialog1.findViewById(R.id.closid).setOnClickListener(new WaitDialogCloseListener(this, dialog1));
                            dialog1.setCancelable(false);
                            dialog1.show();

                        }


                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                // On a network or HTTP failure the user only sees the error's text; no wait dialog
                // is shown.
                Toast.makeText(Watch_activity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley sends these pairs as the form-encoded POST body.
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", session.getEmail());
                params.put("password", session.getPassword());
                return params;
            }
        };

        // A new request queue is built on every call rather than shared.
        RequestQueue requestQueue = Volley.newRequestQueue(Watch_activity.this);
        // Allows 50 seconds per attempt, with Volley's default retry count and backoff multiplier.
        stringrequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringrequest);
    }

    public void reloadStartAppAd() {
        startAppAd.loadAd();
        startAppAd.showAd();
    }
    /**
     * First reloads and shows a StartApp ad, then builds an AppLovin interstitial dialog. The
     * display listener does nothing. If the AppLovin load listener reports a failure, it shows the
     * StartApp ad again. The dialog is only rendered when loadedAd was received in onCreate;
     * otherwise this method shows only the StartApp ad.
     */
    public void showInterstitial() {
        reloadStartAppAd();
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {}

            @Override
            public void adHidden(AppLovinAd ad) {}
        });
        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {

            }

            @Override
            public void failedToReceiveAd(int i) {
                startAppAd.showAd();
            }
        });
        if (loadedAd != null) {
            interstitialAd.showAndRender(loadedAd);
        }

    }

    /**
     * The reward request and the ads run independently: the request is queued, and
     * showInterstitial is called at once without waiting for the server's reply, which
     * AddPointsResponseListener and AddPointsErrorListener handle.
     */
    public void watchid(View view) {


        // The strings "20" and "watch_adsc" are passed to AddPointsRequest as they stand, along
        // with the activity for its listeners.
        StringRequest stringRequest = new AddPointsRequest(Watch_activity.this, Request.Method.POST, config.addPointsUrl, new AddPointsResponseListener(Watch_activity.this), new AddPointsErrorListener(Watch_activity.this), "20", "watch_adsc");
        RequestQueue requestQueue = Volley.newRequestQueue(Watch_activity.this);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
        showInterstitial();


    }


}
