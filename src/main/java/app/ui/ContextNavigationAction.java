/*
 * Kotlin no-argument callback that opens payment navigation for the presenter's requestId, with
 * the captured context as the host Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextNavigationAction implements Function0 {
    public final CardRegistrationPresenter2 owner;
    public final Context context;

    public ContextNavigationAction(CardRegistrationPresenter2 cardRegistrationPresenter2, Context context) {
        this.owner = cardRegistrationPresenter2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The context must be an Activity or the cast throws; requestId is read when the callback
        // runs, not when it is built.
        PaymentNavigator2.navigate(this.owner.requestId, (Activity) this.context);
        return null;
    }
}
