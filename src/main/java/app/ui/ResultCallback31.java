/*
 * Callback contract that reports a failure, or a progress update, with an integer code and a
 * message.
 */
package app.ui;

public interface ResultCallback31 extends ManagedComponent {
    void notifyFailure(int i, String message);

    void notifyProgress(int i, String message, int i2);

    @Override
    Object dispatch(int i, Object... ojbs);
}
