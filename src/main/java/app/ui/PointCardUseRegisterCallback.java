/*
 * Runs when the card-use entry is cleared: it removes focus from the card password view, hides the
 * number keypad and refreshes the submit button. onCardUseCleared goes through
 * handleCardUseCleared, keyed by callId modulo a constant XOR MersenneRandom.nextInt(); any other
 * remainder does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;

public final class PointCardUseRegisterCallback implements ActivityTask {
    public final PaycoPointCardUseRegisterActivity activity;

    public PointCardUseRegisterCallback(PaycoPointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCardUseCleared() {
        handleCardUseCleared(431980);
    }

    private Object handleCardUseCleared(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430: {
                PaycoPointCardUseRegisterActivity activity = this.activity;
                activity.cardPasswordView.clearFocus();
                activity.numberKeypad.hide();
                PaycoPointCardUseRegisterActivity.refreshSubmitButton(activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return handleCardUseCleared(callId, args);
    }
}
