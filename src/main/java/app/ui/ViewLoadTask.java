/*
 * Defers a call to PaymentDialogs.showCodeDialog with the captured text, context and int value as
 * a Kotlin Function0; invoke goes through handle and returns that call's result.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ViewLoadTask implements Function0 {
    public final String text;
    public final Context context;
    public final int value;

    public ViewLoadTask(String str, Context context, int i) {
        this.text = str;
        this.context = context;
        this.value = i;
    }

    /**
     * A remainder other than 6662 returns null, so invoke then yields null without showing
     * anything.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaymentDialogs.showCodeDialog(this.text, this.context, this.value);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(685942, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
