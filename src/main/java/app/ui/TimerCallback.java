/*
 * Receives a countdown's start, each tick's remaining milliseconds, and finish.
 */
package app.ui;

public interface TimerCallback {
    void onStarted();

    void onTick(long millisUntilFinished);

    void onFinished();

    Object dispatch(int i, Object... o);
}
