/*
 * Passes each boolean state change straight to the positive button of the popup, reached through
 * the held view model's activity: true enables the button and false disables it.
 */
package app.ui;

public final class ButtonStateCallback implements PaymentStateListener3 {

    public final PolicyViewModel popupHolder;

    public ButtonStateCallback(PolicyViewModel popup) {
        this.popupHolder = popup;
    }

    @Override
    public final void onStateChanged(boolean it) {
        if (it) {
            popupHolder.activity.popup.setPositiveButtonEnable(true);
            return;
        }
        popupHolder.activity.popup.setPositiveButtonEnable(false);
    }
}
