/*
 * Function0 that returns whatever PaymentDialogs.showNotice produces for the stored key and
 * Context; a selector that matches no case yields null.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextCallable implements Function0 {
    private Object runCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The key is passed first and the context second, the reverse of the constructor's
                // order.
                return PaymentDialogs.showNotice(this.key, this.context);
            default:
                return null;
        }
    }

    public final Context context;
    public final String key;

    public ContextCallable(String str, Context context) {
        this.key = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return runCall(831502, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return runCall(i, objArr);
    }
}
