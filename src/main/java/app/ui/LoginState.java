/*
 * Eagerly created singleton whose isLoggedIn asks LoginManager on every call, so the answer is
 * never cached.
 */
package app.ui;

public final class LoginState {

    private static final LoginState INSTANCE = new LoginState();

    private LoginState() {
    }

    public static LoginState getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return LoginManager.getInstance().isLogin();
    }
}
