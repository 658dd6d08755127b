/*
 * A Kotlin Function0 callback that opens the card password setting screen for the activity held by
 * CardRegistrationPresenter3. It passes the activity's sourceType and a new empty Bundle. invoke
 * and dispatch share a handler whose branch depends on the action code's remainder, and unmatched
 * codes return null.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;

import kotlin.jvm.functions.Function0;

public final class CardRegistrationLauncher implements Function0 {
    public final CardRegistrationPresenter3 owner;
    private Object handleInvoke(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The activity is read through owner when the callback runs, so the value the
                // presenter holds at that moment is used.
                AppCardRegistrationActivity activity = this.owner.activity;
                IntentRouter.startCardPwSetting(activity, activity.sourceType, new Bundle());
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(1025582);
    }

    public CardRegistrationLauncher(CardRegistrationPresenter3 owner) {
        this.owner = owner;
    }

    public Object dispatch(int action, Object... args) {
        return handleInvoke(action, args);
    }
}
