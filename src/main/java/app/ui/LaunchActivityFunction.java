/*
 * Adapts a payment launch to a Kotlin no-argument callback. invoke routes a fixed code through
 * handle, and the matching branch calls PaymentNavigator2.launch with the presenter's request and
 * the stored context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LaunchActivityFunction implements Function0 {
    public final CardRegistrationPresenter2 holder2;
    public final Context context;

    public LaunchActivityFunction(CardRegistrationPresenter2 presenter, Context context) {
        this.holder2 = presenter;
        this.context = context;
    }

    private void invoke2() {
        // The stored Context is cast to Activity, so a context that is not an Activity makes this
        // throw ClassCastException.
        PaymentNavigator2.launch(this.holder2.request, (Activity) this.context);
    }

    @Override
    public final Object invoke() {
        return (Object) handle(103702);
    }

    // 호출 코드에 따라 동작을 고른다
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(). Any remainder other than 6662 falls
        // to default and returns null without launching anything.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                invoke2();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
