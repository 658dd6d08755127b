/*
 * Decides auto-login from LoginManager's stored refresh token.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;

public final class LoginChecker {

    private LoginChecker() {
    }

    /**
     * True exactly when the refresh token is neither null nor empty.
     */
    public static boolean shouldAutoLogin(Intent intent) {
        return !TextUtils.isEmpty(LoginManager.getInstance().getRefreshToken());
    }
}
