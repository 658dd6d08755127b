/*
 * When invoked, posts a START_FAIL PaymentResult6 on the default EventBus, then resumes the
 * owner's callback if one is set, and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class StartFailNotifier implements Function0 {
    public final PaymentResultHandler4 owner;

    public StartFailNotifier(PaymentResultHandler4 owner) {
        this.owner = owner;
    }

    @Override

    public final Object invoke() {
        EventBus.getDefault().post(new PaymentResult6(PaymentResult6.ResType.START_FAIL));
        // Read into a local once, so the null check and the resume call use the same reference.
        PaymentTaskController callback = owner.callback;
        if (callback != null) {
            callback.resume();
        }
        return null;
    }
}
