package d.a.c;

import com.android.volley.VolleyError;

/** Stand-in for Volley's VolleyError under its minified name: carries the error that real Volley reported. */
public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause);
    }
}
