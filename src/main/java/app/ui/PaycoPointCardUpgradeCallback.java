/*
 * Result callback for the point-card ID input screen. Both handled outcomes first hide the
 * progress dialog. A failure with resultCode -1 shows the point-card error dialog, and any other
 * failure shows an alert with the message passed in. A success clears the number keypad, then
 * starts the card password activity with the card master number and the activity's inflow path,
 * source name and referrer.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;
import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradeCardPasswordActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

public class PaycoPointCardUpgradeCallback implements ResultCallback15 {

    public final PaycoPointCardInputIdCardActivity activity;

    public PaycoPointCardUpgradeCallback(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
        this.activity = paycoPointCardInputIdCardActivity;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 6149: {
                // Unboxing throws NullPointerException if args[0] is null.
                int resultCode = (Integer) args[0];
                String message = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                ProgressDialogs.hideProgress();
                // Only -1 gets the point-card error dialog, with its own dismiss and click
                // listeners. Every other code falls through to the generic alert below.
                if (resultCode == -1) {
                    PointCardDialogs2.showPointCardErrorDialog(this.activity, new ErrorDismissListener(), new CardInputIdClickListener(this));
                    break;
                }
                // The alert shows the message passed in, and its callback is a ProgressRunnable
                // that wraps this callback.
                PaycoAlertDialog.createWithCallbacks(this.activity, message, null, false, null, null, new ProgressRunnable(this));
                break;
            }
            case 8493: {
                PaycoPointCardMasterNumber number = (PaycoPointCardMasterNumber) (Object) args[0];
                ProgressDialogs.hideProgress();
                // The keypad is cleared before the next screen starts.
                this.activity.numberKeypad.clearInput();
                PaycoPointCardInputIdCardActivity current = this.activity;
                // number must not be null, because getCardMasterNo is called on it directly.
                PaycoPointCardUpgradeCardPasswordActivity.start(current, current.inflowPath, number.getCardMasterNo(), this.activity.sourceName, this.activity.referrer);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFailure(int i, String str, Bundle bundle) {
        handle(188099, i, str, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(457303, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
