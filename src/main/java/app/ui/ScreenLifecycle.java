/*
 * Contract for screens told when they are shown or hidden, plus generic opcode dispatch.
 */
package app.ui;

public interface ScreenLifecycle {
    void onShow();

    void onHide();

    Object dispatch(int opcode, Object... args);
}
