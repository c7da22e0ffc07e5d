package app.shared.common;

import android.content.Context;
import android.widget.Toast;

import d.a.c.q;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the server's message on points added or refused. */
public class AddPointsResponseListener implements q.b_2 {
    private final Context context;

    public AddPointsResponseListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(Object response) {
        try {
            String message = new JSONObject((String) response).getString("message");
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
