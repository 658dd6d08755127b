/*
 * Kotlin Function0 that, when invoked, returns what PaymentDialogs.showNote yields for the stored
 * key and context. invoke and call pass through dispatch, whose branch depends on the opcode's
 * remainder against a MersenneRandom-derived divisor, and other remainders give null.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ResourceLookupFunction implements Function0 {
    public final String key;
    public final Context context;

    public ResourceLookupFunction(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaymentDialogs.showNote(this.key, this.context);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(30922);
    }

    public Object call(int op, Object... args) {
        return dispatch(op, args);
    }
}
