/*
 * Two no-argument callbacks, one for submit and one for cancel.
 */
package app.ui;

public interface OnTwoButtonClickListener {
    void onSubmitClick();

    void onCancel();
}
