/*
 * Implements ActivityInterceptor by passing intercept's arguments to dispatch under one fixed key.
 * The matching case hands the activity to zR.rnd and returns true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity;

public class PointCardRegistrationLauncher implements ActivityInterceptor {
    @Override
    public boolean intercept(final Activity activity, final String str, final Bundle bundle) {
        // The unboxing cast throws NullPointerException if dispatch returns null, as it does for
        // any remainder other than 10885.
        return (boolean) dispatch(1199625, activity, str, bundle);
    }

    // Routes a call by its key; the divisor is derived from a runtime value.
    @Override
    public Object dispatch(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String str = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity.zR.rnd(activity, null);
                return true;
        }
        return null;
    }
}
