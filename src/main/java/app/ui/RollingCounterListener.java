/*
 * Receives rolling counter moves as start, end, index and direction values.
 */
package app.ui;

public interface RollingCounterListener {
    Object dispatch(int id, Object... args);

    void onRolled(int start, int end, int idx, int direction);
}
