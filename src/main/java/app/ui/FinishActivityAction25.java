package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function that, when invoked, navigates using the card registration
 * presenter's request and returns null.
 */
public final class FinishActivityAction25 implements Function0 {

    public final CardRegistrationPresenter2 owner;
    public final Context context;

    public FinishActivityAction25(CardRegistrationPresenter2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        CardRegistrationPresenter2 presenter = this.owner;
        Context context = this.context;
        // The stored context must be an Activity, otherwise this cast throws ClassCastException.
        PaymentNavigator2.navigateTo(presenter.request, (Activity) context);
        return null;
    }
}
