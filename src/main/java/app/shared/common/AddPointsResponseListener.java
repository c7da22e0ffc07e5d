package app.shared.common;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the server's message on points added or refused. */
public class AddPointsResponseListener implements Response.Listener<String> {
    private final Context context;

    public AddPointsResponseListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        try {
            String message = new JSONObject(response).getString("message");
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
