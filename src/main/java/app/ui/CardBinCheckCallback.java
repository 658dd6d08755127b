package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardNumberKeypadActivity;

/**
 * Result of the card BIN check that CardNumberKeypadActivity posts once six digits are typed: a BIN the server
 * accepts lets the number be confirmed, otherwise its message is shown.
 */
public class CardBinCheckCallback extends BaseEventHandler {
    public final CardNumberKeypadActivity activity;

    public CardBinCheckCallback(CardNumberKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.showLoading(activity, false);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        if (activity.isFinishing()) {
            return;
        }
        activity.binChecked = response != null && response.success;
        if (!activity.binChecked && response != null && response.message != null && !response.message.isEmpty()) {
            CustomToast.show(activity, response.message, false);
        }
        String input = activity.keypad.inputBuffer;
        activity.keypad.setConfirmButtonEnabled(activity.binChecked
                && input.length() == CardNumberKeypadActivity.MAX_CARD_NUMBER_LENGTH);
    }
}
