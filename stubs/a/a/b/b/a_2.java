package a.a.b.b;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import d.a.c.p;

/** Stand-in for Volley's Volley class under its minified name: c(Context) is newRequestQueue. */
public class a_2 {
    public static p c(Context context) {
        return new p(Volley.newRequestQueue(context));
    }
}
