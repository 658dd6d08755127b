/*
 * Adapts an Activity into a Kotlin no-argument function that opens payment-method registration for
 * the account type, using request code 210 and the default inflow path. Both invoke and dispatch
 * route through one private selector method.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity;

import kotlin.jvm.functions.Function0;

public final class AccountRegistrationLauncher implements Function0 {
    public final Activity activity;

    public AccountRegistrationLauncher(Activity activity) {
        this.activity = activity;
    }

    private Object openAccountRegistration(int i, Object... objArr) {
        // The selector is reduced modulo a value mixed from MersenneRandom.nextInt(). Only a
        // remainder of 6662 starts registration, any other remainder does nothing, and the method
        // returns null in every case.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ActivityLauncher7.openRegistrationForResult(this.activity, 210, ActivityNavigator2.AppInflowPath.DEFAULT.getInflowPath(),
                        PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT);
                break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return openAccountRegistration(831502, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return openAccountRegistration(i, objArr);
    }
}
