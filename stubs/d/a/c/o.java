package d.a.c;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.util.Map;

/** Stand-in for Volley's Request under its minified name: a real Volley request whose form params come from
 * d() and whose retry policy is field m; errors go to the minified error listener. */
public abstract class o<T> extends Request<T> {
    public RetryPolicy m = super.getRetryPolicy();
    private final q.a_2 errorListener;

    public o(int method, String url, q.a_2 errorListener) {
        super(method, url, null);
        this.errorListener = errorListener;
    }

    public Map<String, String> d() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return d();
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return m;
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.a(new u(error));
    }
}
