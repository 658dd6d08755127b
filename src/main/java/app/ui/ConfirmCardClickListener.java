/*
 * Click listener that opens the payment-password activity in its card-info confirmation mode,
 * started from the held MyCardConfigureActivity. onClick passes the clicked view and a fixed
 * opcode to handle, which reduces the opcode modulo a value derived from DispatchKey. dispatch
 * exposes the same handle to other callers.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity;

public final class ConfirmCardClickListener implements View.OnClickListener {
    public final MyCardConfigureActivity activity;

    public ConfirmCardClickListener(MyCardConfigureActivity myCardConfigureActivity) {
        this.activity = myCardConfigureActivity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            // Only remainder 7872 starts the activity, and it expects args[0] to be a View. Any
            // other remainder returns null and does nothing.
            case 7872:
                View view = (View) args[0];
                MyCardConfigureActivity myCardConfigureActivity = this.activity;
                // An empty string and null are passed as the last two start arguments.
                PointCardConfigurationPaymentPasswordActivity.Companion.start(myCardConfigureActivity, PointCardConfigurationPaymentPasswordActivity.ConfigurationType.CONFIRM_CARD_INFO, "", null);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(286862, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
