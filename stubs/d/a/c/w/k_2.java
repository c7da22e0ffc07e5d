package d.a.c.w;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import d.a.c.o;
import d.a.c.q;

import java.nio.charset.Charset;

/** Stand-in for Volley's StringRequest under its minified name: the body as a string to the listener. */
public class k_2 extends o<String> {
    private final q.b_2 listener;

    public k_2(int method, String url, q.b_2 listener, q.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }
}
