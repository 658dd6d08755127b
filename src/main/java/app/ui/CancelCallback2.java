package app.ui;

/**
 * Callback pair for confirmed and canceled outcomes, with a selector-based dispatch entry.
 */
public interface CancelCallback2 {
    void onConfirmed();
    void onCanceled();
    Object dispatch(int selector, Object... args);
}
