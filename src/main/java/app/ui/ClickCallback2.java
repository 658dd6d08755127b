/*
 * Lifecycle hooks plus a generic entry point that dispatches by integer code.
 */
package app.ui;

public interface ClickCallback2 {
    void onCreate();

    void onResume();

    void onDestroy();

    Object dispatch(int code, Object... args);
}
