package app.shared.common;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user, kept in SharedPreferences by the sign-in part. */
public class SessionManager {
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getEmail() {
        return preferences.getString("email", "");
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    /** The user's country code. */
    public String getLocation() {
        return preferences.getString("location", "");
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
