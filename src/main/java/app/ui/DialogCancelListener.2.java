/*
 * Contract for dialog cancel and finish events, plus selector-based dispatch.
 */
package app.ui;

public interface DialogCancelListener {
    Object dispatch(int i, Object... objArr);

    void onCancel();

    void onFinished();
}
