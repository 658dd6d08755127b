/*
 * Wraps a message key and a context as a no-argument Kotlin function. When dispatchValue's reduced
 * key is 6662, it returns whatever PaymentDialogs.showMessage gives for that key and context.
 * Every other value yields null.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextValueSupplier implements Function0 {
    public final String key;
    public final Context context;

    public ContextValueSupplier(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    /**
     * The parameter key hides the field; this.key is the stored message key.
     */
    private Object dispatchValue(int key, Object... value) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaymentDialogs.showMessage(this.key, this.context);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchValue(237132);
    }

    public Object dispatch(int key, Object... value) {
        return dispatchValue(key, value);
    }
}
