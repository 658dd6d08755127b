/*
 * A Kotlin Function0 that captures a name, a context and a position. When invoked, it passes them
 * to PaymentDialogs.showCodeNotice and returns that call's result. invoke routes through
 * invokeCall, which picks the case from the code modulo a value derived from MersenneRandom and
 * returns null for any other remainder.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class DelayedCallAction2 implements Function0 {
    public final String name;
    public final Context context;
    public final int position;

    private Object invokeCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaymentDialogs.showCodeNotice(this.name, this.context, this.position);
            default:
                return null;
        }
    }


    @Override
    public final Object invoke() {
        return invokeCall(795112);
    }

    public DelayedCallAction2(String str, Context context, int i) {
        this.name = str;
        this.context = context;
        this.position = i;
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeCall(i, objArr);
    }
}
