/*
 * Wraps a string as a Kotlin Function0: each invoke call routes through handle with a fixed code,
 * passes the stored string to PaymentDialogs.clearCache and returns what it gives back.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StringProvider implements Function0 {

    public final String string;

    public StringProvider(String string) {
        this.string = string;
    }

    private Object handle(int opCode, Object... objArr) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaymentDialogs.clearCache(string);

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(576772);
    }


    public Object dispatch(int opCode, Object... objArr) {
        return handle(opCode, objArr);
    }


}
