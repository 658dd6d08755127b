/*
 * Relays each countdown tick to the presenter: onTick boxes the remaining milliseconds into the
 * argument array, and handle unboxes them and calls startCountdown with the stored activity.
 */
package app.ui;

import android.app.Activity;

public class LongValueCallback implements TickListener {
    public final SendMoneyAccountPresenter sdk;
    public final Activity activity;

    public LongValueCallback(SendMoneyAccountPresenter sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 827:
                {
                    // The cast to Long works because onTick's long is autoboxed when passed as a
                    // varargs Object; a dispatch call passing another type would throw
                    // ClassCastException.
                    long millisUntilFinished = (Long) args[0];
                    this.sdk.startCountdown(this.activity, millisUntilFinished);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        handle(1177437, millisUntilFinished);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
