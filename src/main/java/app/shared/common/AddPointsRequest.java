package app.shared.common;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Posts points earned the given way for the signed-in user. */
public class AddPointsRequest extends StringRequest {
    private final SessionManager session;
    private final String fcmAppId = new AppConfig().fcmAppId;
    private final String points;
    private final String way;

    public AddPointsRequest(Context context, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                            String points, String way) {
        super(method, url, listener, errorListener);
        this.session = new SessionManager(context);
        this.points = points;
        this.way = way;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", session.getEmail());
        params.put("points", points);
        params.put("way", way);
        params.put("locationa", session.getLocation());
        params.put("FCM_APP_ID", fcmAppId);
        params.put("password", session.getPassword());
        return params;
    }
}
