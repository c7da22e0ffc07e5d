package app.shared.common;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Shows a failed points request's error. */
public class AddPointsErrorListener implements Response.ErrorListener {
    private final Context context;

    public AddPointsErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
