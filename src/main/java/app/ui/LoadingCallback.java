/*
 * Callback pair marking the start and the end of a load.
 */
package app.ui;

public interface LoadingCallback {

    void onLoadStarted();
    void onLoadFinished();
    Object dispatch(int key, Object... args);
}
