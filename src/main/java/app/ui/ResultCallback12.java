/*
 * Declares dismiss and retry callbacks alongside the selector-based dispatch it inherits.
 */
package app.ui;

public interface ResultCallback12 extends Dispatchable {
    void onDismiss();
    void onRetry();

    @Override
    Object dispatch(int selector, Object... args);
}
