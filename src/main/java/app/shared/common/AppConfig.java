package app.shared.common;

import android.content.Context;

/** The server's URLs and the ad and push ids. The server's base URL is the system property app.server. */
public class AppConfig {
    private final String baseUrl = System.getProperty("app.server", "http://127.0.0.1:8080/");
    public String userDataUrl = baseUrl + "user_data";
    public String addPointsUrl = baseUrl + "add_points";
    public String withdrawUrl = baseUrl + "withdraw";
    public String startAppId = "YOUR_STARTAPP_APP_ID";
    public String fcmAppId = "YOUR_FCM_APP_ID";
    public String facebookInterstitialId = "YOUR_PLACEMENT_ID";

    /** The offers are for the US and the UK only. */
    public boolean isAllowedCountry(Context context) {
        String country = new SessionManager(context).getLocation();
        return country.equals("US") || country.equals("GB");
    }
}
