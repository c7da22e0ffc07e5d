package app.shared.common;

import android.content.Context;
import android.widget.Toast;

import d.a.c.q;
import d.a.c.u;

/** Shows a failed points request's error. */
public class AddPointsErrorListener implements q.a_2 {
    private final Context context;

    public AddPointsErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(u error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
