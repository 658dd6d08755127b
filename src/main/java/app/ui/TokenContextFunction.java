/*
 * Zero-argument Kotlin function that captures a token and a Context and, when invoked, returns the
 * result of PaymentDialogs.showPopup for them.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class TokenContextFunction implements Function0 {

    public final String token;
    public final Context context;

    public TokenContextFunction(String token, Context context) {
        this.token = token;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return PaymentDialogs.showPopup(token, context);
    }

    private Object dispatchInvoke(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only a remainder of 6662 returns invoke's result; other selectors return null, which
            // callers cannot tell apart from a null popup result.
            case 6662:
                return invoke();
            default:
                return null;
        }
    }

    public Object dispatch(int switchingCounter, Object... args) {
        return dispatchInvoke(switchingCounter, args);
    }
}
