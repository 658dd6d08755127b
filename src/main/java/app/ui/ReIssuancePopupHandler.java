/*
 * Intercepts an activity event by starting WelfarePointCardReIssuancePopupActivity from the given
 * activity and reporting the event handled with true. intercept and dispatch both route through
 * handleActivity, and the action name and payload play no part in what happens.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity;

public class ReIssuancePopupHandler implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String action, Bundle payload) {
        return (Boolean) this.handleActivity(302005, activity, action, payload);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return this.handleActivity(opCode, args);
    }

    private Object handleActivity(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String action = (String) args[1];
                Bundle payload = (Bundle) args[2];
                // The popup is started with null as its second argument, so nothing from the
                // payload is passed on.
                WelfarePointCardReIssuancePopupActivity.start(activity, null);
                return true;
            }
            default:
                return null;
        }
    }
}
