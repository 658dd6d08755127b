/*
 * Kotlin Function0 that, when invoked, hides the loading indicator and starts an action request
 * for the stored key and value, with an ActionResultCallback built from the handler and activity
 * taking the result. invoke and dispatch both go through dispatchInternal, and the work runs only
 * when the code reaches case 6662.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class PaymentStartAction implements Function0 {

    public final PaycoActionHandler handler;
    public final Activity activity;
    public final String key;
    public final String value;

    public PaymentStartAction(PaycoActionHandler paycoActionHandler, Activity activity, String key, String value) {
        this.handler = paycoActionHandler;
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 6662: {
                PaycoActionHandler handler = this.handler;
                Activity activity = this.activity;
                String key = this.key;
                String value = this.value;
                // Hidden first, so the indicator is already off when ActionRequester starts.
                LoadingIndicator.setShowing(activity, false);
                ActionRequester.start(activity, key, value, new ActionResultCallback(handler, activity));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns null in every case, which fills Function0's Object return.
        return dispatchInternal(6662);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
