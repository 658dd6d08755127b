/*
 * Kotlin no-argument callback that, when invoked, starts account payment-method registration from
 * the stored activity with request code 210 and the default inflow path.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity;

import kotlin.jvm.functions.Function0;

public final class OpenAccountRegistrationAction implements Function0 {
    public final Activity activity;

    public OpenAccountRegistrationAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher7.openRegistrationForResult(activity, 210, ActivityNavigator2.AppInflowPath.DEFAULT.getInflowPath(), PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT);
        // Function0 needs an Object result; nothing is produced, so null is returned.
        return null;
    }
}
