/*
 * Handles a click on the card-registration control by choosing one of three routes. If the
 * activity is not available, it starts the card-registration activity. If the activity is
 * available and its state says a password is needed, it opens the alternate screen. Otherwise it
 * calls the in-app registration request. onClick and dispatch share one private selector switch.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentAvailableAppCardActivity;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity;

public class CardRegistrationClickListener2 implements View.OnClickListener {
    public final PaymentAvailableAppCardActivity activity;

    public CardRegistrationClickListener2(PaymentAvailableAppCardActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCase(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // When available is false, neither activityState nor the password check is
                // consulted.
                if (activity.available) {
                    // A null activityState skips the comparison and goes straight to
                    // requestCardRegistration.
                    if (activity.activityState != null) {
                        CardRegistInfo info = activity.activityState;
                        int salt = CipherSalt.value();
                        int salt2 = CipherSalt.value();
                        // equals returns false for a null registPasswordNeed, so a null field also
                        // opens the alternate screen. The break then skips
                        // requestCardRegistration.
                        if (!KeyedDecoder.decode("#", (short) (~-31115 & salt | ~salt & ~0x798a),
                                (short) (~-1453 & salt2 | ~salt2 & ~0x5ac)).equals(info.registPasswordNeed)) {
                            ActivityLauncher7.openAlternateScreen(activity);
                            break;
                        }
                    }
                    PaymentAvailableAppCardActivity.requestCardRegistration(activity);
                } else {
                    // The intent is built from the base context with a null second argument, and
                    // the transition is applied only after startActivity.
                    Intent intent = PaymentMethodCardRegistrationActivity.Companion.createIntent(activity.getBaseContext(), null);
                    activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(activity);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchCase(1123832, view);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchCase(selector, args);
    }
}
