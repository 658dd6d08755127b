/*
 * A Kotlin no-argument callback. invoke passes a fixed code to handleAction, and that method's
 * case 6662 starts a payment flow from the holder's request, using the stored context as the
 * Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ActivityStartAction implements Function0 {
    public final Context context;
    public final CardRegistrationPresenter2 holder;

    public ActivityStartAction(CardRegistrationPresenter2 cardRegistrationPresenter2, Context context) {
        this.holder = cardRegistrationPresenter2;
        this.context = context;
    }

    private Object handleAction(int i, Object... objArr) {
        // Case 6662 casts context to Activity, so a context that is not an Activity throws
        // ClassCastException there. Every other remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaymentNavigator2.startFlow(this.holder.request, (Activity) this.context);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleAction(540382, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }
}
