/*
 * Stores one token string in a private SharedPreferences file named after this class, behind a
 * single instance. getToken returns null until a token has been set. The preference key is the
 * file name plus a suffix, so it cannot clash with keys built the same way in other classes.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class Session {

    private static final String PREFS = Session.class.getName();
    private static final String KEY_TOKEN = PREFS + ".token";
    private static final Session INSTANCE = new Session();

    private Session() {
    }

    public static Session getInstance() {
        return INSTANCE;
    }

    public String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public void setToken(Context context, String token) {
        // apply() writes to disk asynchronously, but the value is in memory right away for a
        // following getToken.
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is used, so an Activity or any other Context reaches the same
        // preferences file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
