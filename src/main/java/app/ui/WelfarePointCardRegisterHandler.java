/*
 * Handles an intercepted activity request by starting the welfare point card usage registration
 * screen from the given activity. The message and extras are ignored.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public class WelfarePointCardRegisterHandler implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String message, Bundle extras) {
        WelfarePointCardUseRegisterActivity.start(activity, null);
        // Always returns true for every request.
        return true;
    }
}
