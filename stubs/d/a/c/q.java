package d.a.c;

/** Stand-in for Volley's Response under its minified name: its two listener types. */
public class q {
    /** Response.Listener */
    public interface b_2 {
        void a(Object response);
    }

    /** Response.ErrorListener */
    public interface a_2 {
        void a(u error);
    }
}
