/*
 * Kotlin Function0 that defers a call to PaymentMessages.openLink with the name and context
 * captured at construction. Each invoke goes through dispatch to compute and returns openLink's
 * result, or null when the remainder matches no case. Nothing is cached, so every invoke repeats
 * the call.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {

    public final String name;
    public final Context context;

    public LazyValueProvider(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    private Object compute(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                return PaymentMessages.openLink(this.name, this.context);
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(55182);
    }

    public Object dispatch(int code, Object... args) {
        return this.compute(code, args);
    }
}
