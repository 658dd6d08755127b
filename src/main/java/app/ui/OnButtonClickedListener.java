package app.ui;

/**
 * Receives the confirm and cancel buttons of a transit-card security keypad.
 */
public interface OnButtonClickedListener {
    void onConfirmClicked();

    void onCancelClicked();
}
