/*
 * Callback contract for a confirm or cancel choice, with a variant-keyed dispatch entry point.
 */
package app.ui;

public interface CancelListener {
    void onConfirm();

    void onCancel();

    Object dispatch(int variant, Object... args);
}
