/*
 * Callback interface for progress: a start signal, a long progress value, and an id-based
 * invokeMethod entry.
 */
package app.ui;

public interface ProgressListener2 {
    void onProgress(long progress);

    void onStarted();

    Object invokeMethod(int methodId, Object... args);
}
