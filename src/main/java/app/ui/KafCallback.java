/*
 * A callback with separate completion and failure paths, called by KafResultHandler.
 */
package app.ui;

public interface KafCallback {
    void onComplete();

    void onFail();
}
