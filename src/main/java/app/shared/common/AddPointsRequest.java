package app.shared.common;

import android.content.Context;

import d.a.c.q;
import d.a.c.w.k_2;

import java.util.HashMap;
import java.util.Map;

/** Posts points earned the given way for the signed-in user. */
public class AddPointsRequest extends k_2 {
    private final SessionManager session;
    private final String fcmAppId = new AppConfig().fcmAppId;
    private final String points;
    private final String way;

    public AddPointsRequest(Context context, int method, String url, q.b_2 listener, q.a_2 errorListener,
                            String points, String way) {
        super(method, url, listener, errorListener);
        this.session = new SessionManager(context);
        this.points = points;
        this.way = way;
    }

    @Override
    public Map<String, String> d() {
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
