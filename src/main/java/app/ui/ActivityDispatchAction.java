/*
 * Wraps one deferred action as a Kotlin Function0. invoke starts a screen through
 * ActivityLauncher3.launch, passing the handler's presenter and the stored context, and then
 * returns null. The context must be an Activity, or the cast throws ClassCastException. dispatch
 * offers the same call through a numeric action id.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ActivityDispatchAction implements Function0 {

    public ActivityDispatchAction(CardRegistHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher3.launch(this.handler.presenter, (Activity) this.context);
        return null;
    }

    public Object dispatch(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }

    public final CardRegistHandler handler;
    public final Context context;
}
