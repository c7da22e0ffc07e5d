package d.a.c;

import com.android.volley.DefaultRetryPolicy;

/** Stand-in for Volley's DefaultRetryPolicy under its minified name. */
public class f_2 extends DefaultRetryPolicy {
    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
