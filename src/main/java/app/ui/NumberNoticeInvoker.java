package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class NumberNoticeInvoker implements Function0 {
    public final String name;
    public final Context context;
    public final int mode;
    public NumberNoticeInvoker(String name, Context context, int mode) {
        this.name = name;
        this.context = context;
        this.mode = mode;
    }

    private Object invokeNotice(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaymentDialogs.showNumberNotice(this.name, this.context, this.mode);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return invokeNotice(831502);
    }

    public Object dispatch(int opcode, Object... args) {
        return invokeNotice(opcode, args);
    }
}
