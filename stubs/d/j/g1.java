package d.j;

import android.content.Context;

/** Stand-in for a push-notification SDK's init under its minified name. Push is a service: nothing is sent;
 * init keeps what it was given. */
public class g1 {
    /** The current init builder. */
    public static f_2 C = new f_2(null);
    public static String projectNumber;
    public static String appId;

    /** Starts an init builder. */
    public static f_2 d(Context context) {
        return new f_2(context);
    }

    /** Inits push with the project number and app id. */
    public static void a(Context context, String googleProjectNumber, String oneSignalAppId) {
        projectNumber = googleProjectNumber;
        appId = oneSignalAppId;
    }

    /** In-focus display option. */
    public enum n_2 { Notification }

    /** Init builder: a the context, j the in-focus display option, i whether j was chosen, g whether to
     * unsubscribe when notifications are disabled. */
    public static class f_2 {
        public Context a;
        public boolean g;
        public boolean i;
        public n_2 j;

        f_2(Context context) {
            a = context;
        }
    }
}
