/*
 * Callback for a cancel action, with a generic id-based dispatch entry.
 */
package app.ui;

public interface CancelCallback5 {
    public void onCancel();

    public Object dispatch(int sid, Object ... args);
}
