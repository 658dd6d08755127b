/*
 * Declares retry, back and menu navigation callbacks plus a generic opcode dispatch.
 */
package app.ui;

public interface NavigationCallback {
    void onRetry();
    void onBackPressed();
    void navigate(MenuType.MENU menu);
    Object dispatch(int code, Object... args);
}
