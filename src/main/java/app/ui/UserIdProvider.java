/*
 * Exposes the Session singleton's token for a context as the user id.
 */
package app.ui;

import android.content.Context;

public final class UserIdProvider {

    private UserIdProvider() {
    }

    public static String getUserId(Context context) {
        return Session.getInstance().getToken(context);
    }
}
