package d.a.c;

import com.android.volley.RequestQueue;

/** Stand-in for Volley's RequestQueue under its minified name: hands each request to a real queue. */
public class p {
    private final RequestQueue queue;

    public p(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(o<?> request) {
        queue.add(request);
    }
}
