/*
 * Callback that receives an integer progress value, plus a generic dispatch entry.
 */
package app.ui;

public interface StateProgressListener {
    Object dispatch(int methodId, Object... args);

    void onProgress(int i);
}
