package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextValueSupplier2 implements Function0 {
    public final String key;
    public final Context context;

    public ContextValueSupplier2(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    // routes a call id to its handler
    private Object handleCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ SeedProviderX.nextInt())) {
            case 6662:
                return HintHelper.showHint(key, context);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleCall(1183272);
    }

    public Object dispatch(int callId, Object... args) {
        return handleCall(callId, args);
    }
}
