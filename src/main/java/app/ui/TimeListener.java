/*
 * Callback that receives a long time value on each tick, plus a generic coded dispatch.
 */
package app.ui;

public interface TimeListener {
    void onTick(long time);

    Object dispatch(int code, Object... args);
}
