/*
 * Intercepts an activity route for a signed-user welfare card issuance result and opens that
 * result screen with the fixed arguments null, false and true. handle unboxes the Boolean the
 * dispatcher returns, which is true after the launch.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

public class WelfareIssuanceResultHandler implements ActivityInterceptor {
    private Object dispatchResult(int opcode, Object... args) {
        // The branch is chosen by the opcode's remainder modulo (0x586c8949 XOR
        // MersenneRandom.next()); unmatched remainders return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String host = (String) args[1];
                Bundle parseQuery = (Bundle) args[2];
                WelfarePointCardSignedUserIssuanceResultActivity.launchResultScreen(activity, null, false, true);
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean handle(Activity activity, String host, Bundle parseQuery) {
        return ((Boolean) dispatchResult(957025, activity, host, parseQuery)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchResult(i, objArr);
    }
}
