/*
 * Shows a saved link in a WebView and runs a 300-second countdown; when it ends, submitReward
 * posts the saved win rate as points with the type "youtube_video". fetchCoins loads the balance
 * and writes it into coinid. loadingDialog is shared: it is shown in onCreate, toggled by
 * page-load progress and dismissed by every request callback. The countdown is cancelled and
 * cleared on back, up and destroy, so onFinish cannot submit a reward after the user has left.
 */
package com.elrito.giftto;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.shared.common.AppConfig;
import app.shared.common.SessionManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Youtubevideo extends AppCompatActivity {
    public SessionManager session;
    public AppConfig config;
    public StartAppAd startAppAd;
    public WebView webView;
    public CircularProgressBar progressBar;
    public TextView countdownText;
    public CountDownTimer countDownTimer;
    public Toolbar toolbar;
    public ProgressDialog loadingDialog;
    public InterstitialAd interstitialAd;

    /**
     * Posts the email, password, points, type, stored location and fcmAppId to addPointsUrl. A
     * network failure is shown as a toast.
     */
    public final void submitReward(String add_point, String type) {
        StringRequest jsr = new StringRequest(Request.Method.POST,
                config.addPointsUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            loadingDialog.dismiss();
                            JSONObject userobject = new JSONObject(response);
                            // the result is only parsed, nothing is shown
                            userobject.getBoolean("error");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismiss();
                        showToast(error.toString());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", session.getEmail());
                params.put("points", add_point);
                params.put("way", type);
                params.put("locationa", session.getLocation());
                params.put("FCM_APP_ID", config.fcmAppId);
                params.put("password", session.getPassword());


                return params;
            }

        };

        RequestQueue requestQueue = Volley.newRequestQueue(Youtubevideo.this);
        jsr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsr);
    }

    /**
     * The loader is dismissed before super finishes the activity, and the timer is then cancelled
     * so it cannot fire submitReward afterwards.
     */
    @Override
    public void onBackPressed() {
        loadingDialog.dismiss();
        super.onBackPressed();
        if (countDownTimer!=null){
           countDownTimer.cancel();
            countDownTimer=null;
        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp is initialised and its splash disabled before the layout is set.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        setContentView(R.layout.activity_youtubevideo);
        session = new SessionManager(Youtubevideo.this);
        config = new AppConfig();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // Shows the up arrow, which reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loadingDialog = new ProgressDialog(Youtubevideo.this, R.style.Theme_MyDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
        this.progressBar = findViewById(R.id.circularProgressBar);
        this.countdownText = findViewById(R.id.circletextic);
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        startAppAd.showAd();
        webView = findViewById(R.id.webviewid);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Falls back to the YouTube home page when no link has been saved.
        String link = session.getPreferences().getString("save_youtube_link", "https://www.youtube.com/");
        webView.loadUrl(link);
        webView.setWebChromeClient(new WebChromeClient() {
            // The loader is shown for every progress value below 100 and dismissed at 100, so it
            // follows each page load in the WebView.
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    loadingDialog.show();

                }
                if (progress == 100) {
                    loadingDialog.dismiss();
                }
            }
        });
        // A plain WebViewClient keeps link navigation inside the WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        showToast("Please play this video and show it ! Other we are not pay you .");
        AudienceNetworkAds.initialize(this);
        // The interstitial is loaded here and released in onDestroy.
        interstitialAd = new InterstitialAd(this, config.facebookInterstitialId);
        interstitialAd.loadAd();
        // The countdown starts right away, whether or not the video is playing.
        startTimer();
        fetchCoins();


    }





    /**
     * Returning true lets the options menu show, but no menu items are added here.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    /**
     * Releases the interstitial and stops the timer before the superclass tears down the activity.
     */
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Up finishes the activity and stops the timer so no reward is submitted after leaving.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            if (countDownTimer!=null){
                countDownTimer.cancel();
                countDownTimer=null;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void testclick(View view) {
        showToast("test click");
    }

    /**
     * Counts down 300 seconds with a tick about every second, writing the whole seconds left to
     * countdownText and progressBar, whose maximum is 300. For example, 120500 ms left shows "120"
     * and fills the bar to 120 out of 300.
     */
    public void startTimer() {
        int maxRate = 300;
        this.progressBar.setProgressMax(maxRate);
        this.countDownTimer = new CountDownTimer(maxRate * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                Youtubevideo.this.countdownText.setText("" + (millisUntilFinished / 1000));
                Youtubevideo.this.progressBar.setProgress(millisUntilFinished / 1000);
                Log.v("tag", "timer" + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                Youtubevideo.this.countdownText.setText("00");
                // Uses the saved rate string as the points value, or "0.01" when none is saved.
                String add_point = session.getPreferences().getString("save_youtube_win_rate", "0.01");

                submitReward(add_point, "youtube_video");
            }
        }.start();
    }

    /**
     * Posts the session credentials to userDataUrl and, when error is false, shows the "bdt"
     * string after a taka sign in coinid. A JSON error leaves the view unchanged, and a network
     * failure is shown as a toast.
     */
    public void fetchCoins() {

        StringRequest jsr = new StringRequest(Request.Method.POST, config.userDataUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    // Dismissed before parsing so the loader also clears on a malformed reply.
                    loadingDialog.dismiss();
                    JSONObject userobject = new JSONObject(response);
                    boolean error = userobject.getBoolean("error");
                    if (!error) {
                        String balance = userobject.getString("bdt");
                        TextView coinid = findViewById(R.id.coinid);
                        coinid.setText(" ৳ "+balance);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                showToast(error.toString());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", session.getEmail());
                params.put("password", session.getPassword());
                return params;
            }

        };
        RequestQueue requestQueue = Volley.newRequestQueue(Youtubevideo.this);
        jsr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsr);


    }

    public void showToast(String msg) {
        // Concatenating with "" makes a null message display as "null".
        Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show();
    }

}
